/*
 * Builds the network details screen: it inflates the layout, reads a theme key and accent colour
 * from AppPreferences, tints the value text views and sets every field to a placeholder. It then
 * asks ConnectivityManager for the active network and encodes the result as a "type,subtype"
 * string, which is later split into labels. Only a Wi-Fi connection goes further: it reads
 * WifiInfo, the network interfaces and DhcpInfo to fill the address, radio and DHCP rows, then
 * reveals the hidden Wi-Fi section and summary card. On every path, each row layout gets a
 * RowClickListener with a fixed index, and showInfoDialog presents one labelled value with OK and
 * Share buttons.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.telsavan.developers3k.mydevice.R;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetworkFragment extends BaseFragment{
	/**
	 * Holds the inflated layout that onCreateView returns; every view lookup below goes through
	 * it.
	 */
	public View rootView;
	/**
	 * Set only on the Wi-Fi path, as a dotted IPv4 string or "N/A". The interface scan compares it
	 * against each interface address to find the Wi-Fi interface name.
	 */
	public String ipAddress;

	/**
	 * Default colour resource; it is replaced whenever a theme key is stored in preferences.
	 */
	public int accentColor = R.color.dark_cyan;
	/**
	 * Passed to UiFontHelper.getDialogStyle by showInfoDialog; it changes only when the stored
	 * theme is not the default one.
	 */
	public String themeKey = "DC";
	public TextView ipText;
	public TextView ssidText;
	/**
	 * Several names do not match what the views show: batteryInfoText gets the connection status,
	 * connectionTypeText the type label, powerSourceText the subtype label, temperatureText the
	 * IPv4 address, voltageText the BSSID and batteryStatusText the SSID.
	 */
	public TextView batteryInfoText,connectionTypeText,powerSourceText,temperatureText,voltageText,batteryStatusText,linkSpeedText,ipv6Text,gatewayText,subnetText,dns1Text,leaseText,interfaceText,channelText,frequencyText,wifiStandardText,securityTypeText,wifiBandText;
	public LinearLayout leaseLayout,interfaceLayout,channelLayout,frequencyLayout,wifiStandardLayout,securityTypeLayout,batteryLevelLayout, dataTypeLayout, networkTypeLayout,
			networkAddressLayout, macAddressLayout,
			ssidLayout, speedLayout, ipv6Layout, gatewayLayout, subnetLayout, dns1Layout;
	public CardView wifiSummaryCard;
	/**
	 * Recreated on each onCreateView and used only to read the theme settings.
	 */
	public AppPreferences connectionHelper;

	// The int holds the address with its first octet in the lowest byte.
	public static String ipv4ToString(int address) {
		return String.format("%d.%d.%d.%d", address & 0xff, address >> 8 & 0xff,
				address >> 16 & 0xff, address >> 24 & 0xff);
	}

	/**
	 * Returns true for null, for "" and for text made only of whitespace. Callers use it to fall
	 * back to "N/A" or the default SSID label.
	 */
	public static boolean isBlank(String value) {
		return value == null || value.trim().isEmpty();
	}

	/**
	 * Shows a dialog titled "label: value" with the given message. It logs and returns without
	 * showing anything when no host context is available.
	 */
	public final void showInfoDialog(String label, String value, String message) {
		Context context = getHostContext();
		if (context == null) {
			Log.e("NetworkFragment", "Cannot show info dialog because context is null");
			return;
		}
		DialogBuilder builder = new DialogBuilder(context, UiFontHelper.getDialogStyle(themeKey));
		String heading = label + ": " + value;
		// The builder exposes its params object, so the title and message are written straight
		// into it before show().
		DialogParams params = (DialogParams) builder.params;
		params.title = heading;
		params.message = message;
		builder.setPositiveButton("OK", null);
		// Share is wired to the negative button, and the label, value and index 1 are handed to
		// DialogActionListener.
		builder.setNegativeButton("Share", new DialogActionListener(this, label, value, 1));
		builder.show();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// frequency stays 0 when WifiInfo reports no frequency; the band label at the end depends
		// on that.
		int frequency, wifiStandard, securityType, ipi;
		int hour, minute;
		String connectionType = "", securityTypeString = "N/A", wifiStandardString = "N/A", wifiStandardShort,
				linkSpeedMbps = "N/A", interfaceids = "wlan0", ipv6;
		String channel, frequencyString, dhcpString, subnetString, dns1String, leaseString;
		rootView = inflater.inflate(R.layout.networklayout, container, false);

		connectionHelper = new AppPreferences(getHostContext());
		// themeKey is replaced only for a non-default theme, but the accent colour is taken from
		// whatever key is stored, including the default one.
		if (connectionHelper.getThemeKey() != null) {
			if (!connectionHelper.isDefaultTheme())
				themeKey = connectionHelper.getThemeKey();

			accentColor = UiFontHelper.getColorRes(connectionHelper.getThemeKey());
		}

		batteryInfoText = rootView.findViewById(R.id.batteryinfo_value);
		// The colour is applied before any value is set, so the placeholders and the later values
		// both appear in the accent colour.
		batteryInfoText.setTextColor(getHostContext().getResources().getColor(accentColor));
		connectionTypeText = rootView.findViewById(R.id.textView2);
		connectionTypeText.setTextColor(getHostContext().getResources().getColor(accentColor));
		powerSourceText = rootView.findViewById(R.id.battery_power_source_value);
		powerSourceText.setTextColor(getHostContext().getResources().getColor(accentColor));
		temperatureText = rootView.findViewById(R.id.battery_temperature_value);
		temperatureText.setTextColor(getHostContext().getResources().getColor(accentColor));
		voltageText = rootView.findViewById(R.id.battery_voltage_value);
		voltageText.setTextColor(getHostContext().getResources().getColor(accentColor));
		batteryStatusText = rootView.findViewById(R.id.battery_status_value);
		batteryStatusText.setTextColor(getHostContext().getResources().getColor(accentColor));
		linkSpeedText = rootView.findViewById(R.id.network_linkspeed_value);
		linkSpeedText.setTextColor(getHostContext().getResources().getColor(accentColor));
		ipv6Text = rootView.findViewById(R.id.network_ipv6_value);
		ipv6Text.setTextColor(getHostContext().getResources().getColor(accentColor));
		gatewayText = rootView.findViewById(R.id.network_gateway_value);
		gatewayText.setTextColor(getHostContext().getResources().getColor(accentColor));
		subnetText = rootView.findViewById(R.id.network_subnet_value);
		subnetText.setTextColor(getHostContext().getResources().getColor(accentColor));
		dns1Text = rootView.findViewById(R.id.network_dns1_value);
		dns1Text.setTextColor(getHostContext().getResources().getColor(accentColor));
		leaseText = rootView.findViewById(R.id.network_lease_value);
		leaseText.setTextColor(getHostContext().getResources().getColor(accentColor));
		interfaceText = rootView.findViewById(R.id.network_interface_value);
		interfaceText.setTextColor(getHostContext().getResources().getColor(accentColor));
		channelText = rootView.findViewById(R.id.network_channel_value);
		channelText.setTextColor(getHostContext().getResources().getColor(accentColor));
		frequencyText = rootView.findViewById(R.id.network_frequency_value);
		frequencyText.setTextColor(getHostContext().getResources().getColor(accentColor));
		wifiStandardText = rootView.findViewById(R.id.network_wifistandard_value);
		wifiStandardText.setTextColor(getHostContext().getResources().getColor(accentColor));
		securityTypeText = rootView.findViewById(R.id.network_securitytype_value);
		securityTypeText.setTextColor(getHostContext().getResources().getColor(accentColor));
		wifiSummaryCard = rootView.findViewById(R.id.wifi_summary_card);
		ssidText = rootView.findViewById(R.id.network_wifi_ssid_display);
		ipText = rootView.findViewById(R.id.network_wifi_ip_display);
		wifiBandText = rootView.findViewById(R.id.network_wifi_band_display);
		batteryLevelLayout = rootView.findViewById(R.id.battery_level);
		dataTypeLayout = rootView.findViewById(R.id.data_type);
		networkTypeLayout = rootView.findViewById(R.id.network_type);
		networkAddressLayout = rootView.findViewById(R.id.network_address_layout);
		macAddressLayout = rootView.findViewById(R.id.mac_address_layout);
		ssidLayout = rootView.findViewById(R.id.ssid_layout);
		speedLayout = rootView.findViewById(R.id.speed_layout);
		ipv6Layout = rootView.findViewById(R.id.ipv6_layout);
		gatewayLayout = rootView.findViewById(R.id.gateway_layout);
		subnetLayout = rootView.findViewById(R.id.subnet_layout);
		dns1Layout = rootView.findViewById(R.id.dns1_layout);
		leaseLayout = rootView.findViewById(R.id.lease_layout);
		interfaceLayout = rootView.findViewById(R.id.interface_layout);
		channelLayout = rootView.findViewById(R.id.channel_layout);
		frequencyLayout = rootView.findViewById(R.id.frequency_layout);
		wifiStandardLayout = rootView.findViewById(R.id.wifistandard_layout);
		securityTypeLayout = rootView.findViewById(R.id.securitytype_layout);

		// The Wi-Fi detail section and summary card start hidden, and only the successful WifiInfo
		// branch makes them visible again.
		LinearLayout hideTheLayout = rootView.findViewById(R.id.network_layer);
		hideTheLayout.setVisibility(View.GONE);
		wifiSummaryCard.setVisibility(View.GONE);
		// Placeholders guarantee that the mobile, disconnected and failure paths still show "N/A"
		// rather than layout defaults.
		temperatureText.setText("N/A");
		voltageText.setText("N/A");
		batteryStatusText.setText("N/A");
		linkSpeedText.setText("N/A");
		ipv6Text.setText("N/A");
		gatewayText.setText("N/A");
		subnetText.setText("N/A");
		dns1Text.setText("N/A");
		leaseText.setText("N/A");
		interfaceText.setText("N/A");
		channelText.setText("N/A");
		frequencyText.setText("N/A");
		wifiStandardText.setText("N/A");
		securityTypeText.setText("N/A");
		ssidText.setText("Wi-Fi");
		ipText.setText("N/A");
		wifiBandText.setText("N/A");

		// A null context marks the screen "Not Connected" and skips all network queries; the click
		// listeners below are still attached.
		Context context = getHostContext();
		if (context == null) {
			Log.e("NetworkFragment", "Context is null while loading network details");
			connectionType = "Not Connected";
			batteryInfoText.setText(connectionType);
		}
		else {
			ConnectivityManager connectivityManager =
					(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			// The type and subtype are packed into one "TYPE,SUBTYPE" string here and split apart
			// after the classification.
			if (connectivityManager != null) {
				NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
				// A missing or disconnected active network is reported as "Not Connected" before
				// the transport type is examined.
				if (activeNetwork == null || !activeNetwork.isConnected()) {
					connectionType = "Not Connected";
				} else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
					connectionType = "WIFI,WIFI";
				} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
					// Groups the mobile subtype into a generation label; for example
					// NETWORK_TYPE_LTE yields "MOBILE,4G".
					switch (activeNetwork.getSubtype()) {
						case TelephonyManager.NETWORK_TYPE_GPRS:
						case TelephonyManager.NETWORK_TYPE_EDGE:
						case TelephonyManager.NETWORK_TYPE_CDMA:
						case TelephonyManager.NETWORK_TYPE_IDEN:
						case TelephonyManager.NETWORK_TYPE_1xRTT:
						case TelephonyManager.NETWORK_TYPE_GSM:
							connectionType = "MOBILE,2G";
							break;

						case TelephonyManager.NETWORK_TYPE_UMTS:
						case TelephonyManager.NETWORK_TYPE_HSDPA:
						case TelephonyManager.NETWORK_TYPE_HSPA:
						case TelephonyManager.NETWORK_TYPE_HSUPA:
						case TelephonyManager.NETWORK_TYPE_HSPAP:
						case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
						case TelephonyManager.NETWORK_TYPE_EVDO_0:
						case TelephonyManager.NETWORK_TYPE_EVDO_A:
						case TelephonyManager.NETWORK_TYPE_EVDO_B:
						case TelephonyManager.NETWORK_TYPE_EHRPD:
							connectionType = "MOBILE,3G";
							break;

						case TelephonyManager.NETWORK_TYPE_LTE:
						case TelephonyManager.NETWORK_TYPE_IWLAN:
						// The raw subtype value 19 is grouped with the 4G labels as well.
						case 19:
							connectionType = "MOBILE,4G";
							break;

						case TelephonyManager.NETWORK_TYPE_NR:
							connectionType = "MOBILE,5G";
							break;

						default:
							// An unlisted subtype still produces a comma pair, so both labels read
							// "Unknown".
							connectionType = "Unknown,Unknown";
							break;
					}
				} else {
					// Any other transport gives "?", which has no comma; the split below then
					// yields a single part and the subtype label falls back to "Unknown".
					connectionType = "?";
				}
			}
			else
				connectionType = "Not Connected";

			// Only "Not Connected" skips the type and subtype labels; every other value is shown
			// as "Connected".
			if (connectionType.equalsIgnoreCase("Not Connected")) {
				connectionType = "Not Connected";
				batteryInfoText.setText(connectionType);
			}
			else {
				// With a limit of 2, "MOBILE,3G" becomes ["MOBILE", "3G"] and "?" becomes ["?"].
				String[] parts = connectionType.split(",", 2);
				String connectionTypeLabel = parts.length > 0 ? parts[0].trim() : "Unknown";
				String networkSubtypeLabel = parts.length > 1 ? parts[1].trim() : "Unknown";
				connectionType = "Connected";
				batteryInfoText.setText(connectionType);
				connectionTypeText.setText(connectionTypeLabel);
				powerSourceText.setText(networkSubtypeLabel);
				// Only Wi-Fi loads further detail; mobile connections stop after the type and
				// subtype labels.
				if (connectionTypeLabel.equalsIgnoreCase("WIFI")) {
					// The Wi-Fi service is requested from the application context rather than the
					// host context.
					WifiManager wifiManager = (WifiManager) context.getApplicationContext()
							.getSystemService(Context.WIFI_SERVICE);
					if (wifiManager == null) {
						Log.e("NetworkFragment", "WifiManager unavailable on this device");
					} else {
						WifiInfo wifiInfo;
						boolean permissionDenied = false;
						// A SecurityException is logged once here; permissionDenied then prevents
						// the null-WifiInfo branch from logging a second time.
						try {
							wifiInfo = wifiManager.getConnectionInfo();
						} catch (SecurityException securityException) {
							Log.e("NetworkFragment", "ACCESS_WIFI_STATE permission denied", securityException);
							wifiInfo = null;
							permissionDenied = true;
						}
						if (wifiInfo == null) {
							if (!permissionDenied) {
								Log.e("NetworkFragment", "WifiInfo unavailable");
							}
						} else {
							ipi = wifiInfo.getIpAddress();
							// An address of 0 means no IPv4 address is assigned, so "N/A" is shown
							// and the interface scan below is skipped.
							ipAddress = (ipi == 0) ? "N/A" : ipv4ToString(ipi);

							int freq = wifiInfo.getFrequency();
							// A non-positive frequency leaves frequency at 0, so the channel reads
							// "N/A" and the band suffix is skipped later.
							if (freq <= 0) {
								channel = "N/A";
								frequency = 0;
								frequencyString = "N/A";
							} else {
								frequency = freq;
								frequencyString = frequency + " MHz";
								// Checked first because 2484 lies outside the 2412–2477 formula
								// range.
								if (frequency == 2484) {
									channel = "CH 14";
								} else if (frequency >= 2412 && frequency <= 2477) {
									// Integer channel arithmetic: 2437 gives (2437 - 2407) / 5 =
									// 6, 5180 gives (5180 - 5000) / 5 = 36, and 5955 gives (5955 -
									// 5950) / 5 = 1. A frequency outside every range reads
									// "Unknown".
									channel = "CH " + ((frequency - 2407) / 5);
								} else if (frequency >= 5180 && frequency <= 5885) {
									channel = "CH " + ((frequency - 5000) / 5);
								} else if (frequency >= 5955 && frequency <= 7115) {
									channel = "CH " + ((frequency - 5950) / 5);
								} else {
									channel = "Unknown";
								}
							}

							// The short label stays "Wi-Fi" below API R and for unrecognised
							// standards, because the default case does not change it.
							wifiStandardShort = "Wi-Fi";
							// getWifiStandard exists only from API R, so older releases show
							// "N/A".
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
								wifiStandard = wifiInfo.getWifiStandard();
								switch (wifiStandard) {
									case ScanResult.WIFI_STANDARD_LEGACY:
										wifiStandardString = "Wi-Fi 802.11a/b/g (Legacy)";
										wifiStandardShort = "Wi-Fi (Legacy)";
										break;
									case ScanResult.WIFI_STANDARD_11N:
										wifiStandardString = "Wi-Fi 802.11n (Wi-Fi 4)";
										wifiStandardShort = "Wi-Fi 4";
										break;
									case ScanResult.WIFI_STANDARD_11AC:
										wifiStandardString = "Wi-Fi 802.11ac (Wi-Fi 5)";
										wifiStandardShort = "Wi-Fi 5";
										break;
									case ScanResult.WIFI_STANDARD_11AX:
										wifiStandardString = "Wi-Fi 802.11ax (Wi-Fi 6)";
										wifiStandardShort = "Wi-Fi 6";
										break;
									case ScanResult.WIFI_STANDARD_11AD:
										wifiStandardString = "Wi-Fi 802.11ad";
										wifiStandardShort = "WiGig";
										break;
									case ScanResult.WIFI_STANDARD_11BE:
										wifiStandardString = "Wi-Fi 802.11be (Wi-Fi 7)";
										wifiStandardShort = "Wi-Fi 7";
										break;
									default:
										wifiStandardString = "Unknown";
										break;
								}
							} else {
								wifiStandardString = "N/A";
							}

							// getCurrentSecurityType exists only from API S; earlier releases show
							// "N/A".
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
								securityType = wifiInfo.getCurrentSecurityType();
								switch (securityType) {
									case WifiInfo.SECURITY_TYPE_OPEN:
										securityTypeString = "Open";
										break;
									case WifiInfo.SECURITY_TYPE_WEP:
										securityTypeString = "WEP";
										break;
									case WifiInfo.SECURITY_TYPE_PSK:
										securityTypeString = "WPA/WPA2 Personal";
										break;
									case WifiInfo.SECURITY_TYPE_EAP:
										securityTypeString = "WPA/WPA2 Enterprise";
										break;
									case WifiInfo.SECURITY_TYPE_SAE:
										securityTypeString = "WPA3 Personal (SAE)";
										break;
									case WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE_192_BIT:
										securityTypeString = "WPA3 Enterprise 192-bit";
										break;
									case WifiInfo.SECURITY_TYPE_OWE:
										securityTypeString = "OWE (Enhanced Open)";
										break;
									case WifiInfo.SECURITY_TYPE_WAPI_PSK:
										securityTypeString = "WAPI-PSK";
										break;
									case WifiInfo.SECURITY_TYPE_WAPI_CERT:
										securityTypeString = "WAPI-CERT";
										break;
									case WifiInfo.SECURITY_TYPE_EAP_WPA3_ENTERPRISE:
										securityTypeString = "WPA3 Enterprise";
										break;
									default:
										securityTypeString = "Unknown";
								}
							} else {
								securityTypeString = "N/A";
							}

							// IPv6 lookup has two passes: find the interface that holds the Wi-Fi
							// IPv4 address, then take the first IPv6 address on that interface, or
							// on "wlan0" when no interface matched.
							ipv6 = "N/A";
							if (ipi != 0) {
								try {
									Enumeration<NetworkInterface> interfaceEnumeration = NetworkInterface.getNetworkInterfaces();
									// getNetworkInterfaces can return null, and that case is
									// treated like finding no match.
									if (interfaceEnumeration != null) {
										while (interfaceEnumeration.hasMoreElements()) {
											NetworkInterface candidateInterface = interfaceEnumeration.nextElement();
											Enumeration<InetAddress> addrEnumeration = candidateInterface.getInetAddresses();
											boolean matchedWifiInterface = false;

											while (addrEnumeration.hasMoreElements()) {
												InetAddress address = addrEnumeration.nextElement();
												if (address.getHostAddress() != null
														&& address.getHostAddress().equals(ipAddress)) {
													matchedWifiInterface = true;
													// Stops at the first matching address; the outer
													// loop then stops at that interface.
													break;
												}
											}

											if (matchedWifiInterface) {
												interfaceids = candidateInterface.getName();
												break;
											}
										}
									}
								} catch (SecurityException securityException) {
									Log.e("NetworkFragment", "No permission to inspect network interfaces", securityException);
								} catch (Exception exception) {
									Log.e("NetworkFragment", "Failed resolving WiFi interface name", exception);
								}
							}
							// This second pass runs even when the IPv4 address is 0, and then it
							// uses the default name.
							try {
								NetworkInterface selectedInterface = NetworkInterface.getByName(interfaceids);
								if (selectedInterface != null) {
									Enumeration<InetAddress> addrEnumeration = selectedInterface.getInetAddresses();
									while (addrEnumeration.hasMoreElements()) {
										InetAddress address = addrEnumeration.nextElement();
										if (address instanceof Inet6Address) {
											String hostAddress = address.getHostAddress();
											if (hostAddress != null) {
												// Drop the scope id suffix
												int scopeIndex = hostAddress.indexOf('%');
												// For example, "fe80::1%wlan0" has '%' at index 7,
												// which leaves "fe80::1".
												if (scopeIndex >= 0) {
													hostAddress = hostAddress.substring(0, scopeIndex);
												}
												ipv6 = hostAddress;
												// Only the first IPv6 address that has a host string
												// is kept.
												break;
											}
										}
									}
								}
							} catch (SecurityException securityException) {
								Log.e("NetworkFragment", "No permission to inspect IPv6 addresses", securityException);
							} catch (Exception exception) {
								Log.e("NetworkFragment", "Failed resolving IPv6 for interface: " + interfaceids, exception);
							}

							DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
							// Gateway, netmask and DNS use the same low-byte-first layout as the
							// IP, so ipv4ToString decodes them directly; a null DhcpInfo gives
							// "N/A" for all three.
							dhcpString = (dhcpInfo != null) ? ipv4ToString(dhcpInfo.gateway) : "N/A";
							subnetString = (dhcpInfo != null) ? ipv4ToString(dhcpInfo.netmask) : "N/A";
							dns1String = (dhcpInfo != null) ? ipv4ToString(dhcpInfo.dns1) : "N/A";
							leaseString = "N/A";
							if (dhcpInfo != null) {
								int leaseSeconds = dhcpInfo.leaseDuration;
								// A non-positive lease keeps "N/A". For example, 86400 s shows
								// "24H", 5400 s shows "1H 30M", 1800 s shows "30M", and 59 s shows
								// "0M".
								if (leaseSeconds > 0) {
									hour = leaseSeconds / 3600;
									minute = (leaseSeconds % 3600) / 60;
									if (hour > 0 && minute == 0) {
										leaseString = hour + "H";
									} else if (hour > 0) {
										leaseString = hour + "H " + minute + "M";
									} else {
										leaseString = minute + "M";
									}
								}
							}

							hideTheLayout = rootView.findViewById(R.id.network_layer);
							// The section is revealed only after every value has been computed,
							// and before the views are filled.
							hideTheLayout.setVisibility(View.VISIBLE);

							String bssidValue = wifiInfo.getBSSID();
							String ssidValue = wifiInfo.getSSID();
							String ssidDisplayName = "Wi-Fi";
							if (!isBlank(ssidValue)) {
								// The SSID arrives wrapped in double quotes, which are stripped
								// here. A blank result or the "<unknown ssid>" placeholder keeps
								// the generic "Wi-Fi" name.
								String ssidClean = ssidValue.replace("\"", "").trim();
								if (!isBlank(ssidClean) && !"<unknown ssid>".equalsIgnoreCase(ssidClean)) {
									ssidDisplayName = ssidClean;
								}
							}
							int link = wifiInfo.getLinkSpeed();

							temperatureText.setText(ipAddress);
							// The BSSID shows "N/A" when it is null or blank.
							voltageText.setText(isBlank(bssidValue) ? "N/A" : bssidValue);
							batteryStatusText.setText(ssidDisplayName);
							// Non-positive speeds show "N/A"; otherwise the unit is appended with
							// no space, as in "72Mbps".
							linkSpeedMbps = (link > 0) ? (link + "Mbps") : "N/A";
							linkSpeedText.setText(linkSpeedMbps);
							ipv6Text.setText(ipv6);
							gatewayText.setText(dhcpString);
							subnetText.setText(subnetString);
							dns1Text.setText(dns1String);
							leaseText.setText(leaseString);
							interfaceText.setText(isBlank(interfaceids) ? "N/A" : interfaceids);
							channelText.setText(channel);
							frequencyText.setText(frequencyString);
							wifiStandardText.setText(wifiStandardString);
							securityTypeText.setText(securityTypeString);
							wifiSummaryCard.setVisibility(View.VISIBLE);
							ssidText.setText(ssidDisplayName);
							ipText.setText(ipAddress);
							String wifiBandLabel = wifiStandardShort;
							// The cut-offs are below 3000 for 2.4 GHz, below 5925 for 5 GHz, and 6
							// GHz otherwise. Example: "Wi-Fi 6 (5 GHz)".
							if (frequency > 0) {
								String wifiBandFrequencyLabel;
								if (frequency < 3000) {
									wifiBandFrequencyLabel = "2.4 GHz";
								} else if (frequency < 5925) {
									wifiBandFrequencyLabel = "5 GHz";
								} else {
									wifiBandFrequencyLabel = "6 GHz";
								}
								wifiBandLabel = TextJoiner.join(new StringBuilder(wifiStandardShort).append(" ("), wifiBandFrequencyLabel, ")");
							}
							// With no frequency the label is just the short standard, for example
							// "Wi-Fi 6".
							wifiBandText.setText(wifiBandLabel);
						}
					}
				}
			}
		}

		// Each row passes its own index to RowClickListener. The indices are not in layout order:
		// the first layout gets 9 and dns1Layout gets 10.
		batteryLevelLayout.setOnClickListener(new RowClickListener(this, 9));
		dataTypeLayout.setOnClickListener(new RowClickListener(this, 0));
		networkTypeLayout.setOnClickListener(new RowClickListener(this, 1));
		networkAddressLayout.setOnClickListener(new RowClickListener(this, 2));
		macAddressLayout.setOnClickListener(new RowClickListener(this, 3));
		ssidLayout.setOnClickListener(new RowClickListener(this, 4));
		speedLayout.setOnClickListener(new RowClickListener(this, 5));
		ipv6Layout.setOnClickListener(new RowClickListener(this, 6));
		gatewayLayout.setOnClickListener(new RowClickListener(this, 7));
		subnetLayout.setOnClickListener(new RowClickListener(this, 8));
		dns1Layout.setOnClickListener(new RowClickListener(this, 10));
		leaseLayout.setOnClickListener(new RowClickListener(this, 11));
		interfaceLayout.setOnClickListener(new RowClickListener(this, 12));
		channelLayout.setOnClickListener(new RowClickListener(this, 13));
		frequencyLayout.setOnClickListener(new RowClickListener(this, 14));
		wifiStandardLayout.setOnClickListener(new RowClickListener(this, 15));
		securityTypeLayout.setOnClickListener(new RowClickListener(this, 16));
		return rootView;
	}
}
