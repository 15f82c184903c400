/*
 * Shows RAM and external storage usage as text and as animated pie charts tinted by the saved
 * theme. RAM figures come from MemoryStats. Storage figures come from StatFs on a path found by
 * parsing the mount command's output, and formatSize turns byte counts into KB, MB or GB text. If
 * storage is not mounted, card_view_cpu is hidden and card_view_error is shown; if reading storage
 * throws, card_view_cpu is just hidden.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.os.Environment;
import android.os.StatFs;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import animation.PieView;

import com.telsavan.developers3k.mydevice.R;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MemoryInfoFragment extends BaseFragment {
    public String currencyUnit = "DC";
    public ThemePreferences sysInfo;
    public long blockSize = 0;
    public long blockCount = 0;
    public int currencyColor = R.color.dark_cyan;
    public int buttonColor = R.color.dark_cyan_opacity;
    public long totalBytes;
    public long availableBytes;

    public String totalSize;
    public String availableSize;
    public String usedSize;
    public CardView mCardViewCPU;
    public CardView mCardViewError;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layout = inflater.inflate(R.layout.memorylayout, container, false);
        sysInfo = new ThemePreferences(requireContext());
        // With a saved theme, both colors follow its name, but the unit label changes only for a
        // non-default theme. With no saved theme, the dark cyan defaults stay.
        if (sysInfo.getThemeName() != null) {
            if (!sysInfo.isDefaultTheme()) {
                currencyUnit = sysInfo.getThemeName();
            }
            currencyColor = UiFontHelper.getColorRes(sysInfo.getThemeName());
            buttonColor = UiFontHelper.getOpacityColorRes(sysInfo.getThemeName());
        }
        ((ImageView) layout.findViewById(R.id.rectimage)).setColorFilter(requireContext().getColor(currencyColor), PorterDuff.Mode.SRC_IN);
        ((ImageView) layout.findViewById(R.id.rectimage1)).setColorFilter(requireContext().getColor(currencyColor), PorterDuff.Mode.SRC_IN);
        long ramTotal = MemoryStats.getTotalRam();
        long ramFreeTotal = MemoryStats.getAvailableRam();
        String ramTotalFormat = formatSize(MemoryStats.getTotalRam());
        String ramFreeTotalFormat = formatSize(MemoryStats.getAvailableRam());
        // Used RAM is total minus available.
        long ramUsedTotal = ramTotal - ramFreeTotal;
        String ramUsedTotalFormat = formatSize(ramUsedTotal);
        mCardViewCPU = layout.findViewById(R.id.card_view_cpu);
        mCardViewError = layout.findViewById(R.id.card_view_error);

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Set<String> paths = listStoragePaths();
                StatFs status = null;
                // status ends up built for whichever path the set yields last, since HashSet
                // iteration order is unspecified. An empty set leaves status null, so the next
                // call throws into the catch that hides card_view_cpu.
                for (String path : paths) {
                    status = new StatFs(path);
                }
                blockSize = status.getBlockSizeLong();
                blockCount = status.getBlockCountLong();
                // Byte counts are block counts times block size: 1,000,000 blocks of 4096 bytes
                // give 4,096,000,000 bytes.
                availableBytes = status.getAvailableBlocksLong() * blockSize;
                totalBytes = blockCount * blockSize;
                totalSize = formatSize(totalBytes);
                availableSize = formatSize(availableBytes);

                usedSize = formatSize(totalBytes - availableBytes);
                ((TextView) layout.findViewById(R.id.memory_used_value1)).setText(usedSize);
                ((TextView) layout.findViewById(R.id.memory_free_value1)).setText(availableSize);
                ((TextView) layout.findViewById(R.id.memory_total_value1)).setText(totalSize);
                PieView pieSDCard = layout.findViewById(R.id.pieView1);
                // The used share becomes a percent and then degrees of the pie: 25% used draws a
                // 90 degree slice.
                float percentage = 100f * ((float) (totalBytes - availableBytes) / (float) totalBytes);
                pieSDCard.setPercentage(percentage, true);
                pieSDCard.setPieAngle(percentage / 100f * 360f);
                // Each pie runs its own one-second PieAnimation.
                Animation anim = new PieAnimation(pieSDCard);
                anim.setDuration(1000);
                pieSDCard.startAnimation(anim);
                pieSDCard.setMainBackgroundColor(requireResources().getColor(buttonColor));
                pieSDCard.setPercentageBackgroundColor(requireResources().getColor(currencyColor));
                pieSDCard.setTextColor(requireResources().getColor(currencyColor));
            } catch (Exception e) {
                mCardViewCPU.setVisibility(View.GONE);
            }
        } else {
            mCardViewCPU.setVisibility(View.GONE);
            mCardViewError.setVisibility(View.VISIBLE);
        }

        ((TextView) layout.findViewById(R.id.memory_used_value)).setText(ramUsedTotalFormat);
        ((TextView) layout.findViewById(R.id.memory_free_value)).setText(ramFreeTotalFormat);
        ((TextView) layout.findViewById(R.id.memory_total_value)).setText(ramTotalFormat);

        PieView pieRAM = layout.findViewById(R.id.pieView);
        // The same percent-to-angle mapping as the storage pie, applied to RAM.
        float percentage = 100f * ((float) ramUsedTotal / (float) ramTotal);
        pieRAM.setPercentage(percentage, true);
        pieRAM.setPieAngle(percentage / 100f * 360f);
        Animation anim = new PieAnimation(pieRAM);
        anim.setDuration(1000);
        pieRAM.startAnimation(anim);
        pieRAM.setMainBackgroundColor(requireResources().getColor(buttonColor));
        pieRAM.setPercentageBackgroundColor(requireResources().getColor(currencyColor));
        pieRAM.setTextColor(requireResources().getColor(currencyColor));

        try {
            CardView cardView = layout.findViewById(R.id.card_view);
            // The card_view listener receives the three formatted RAM strings computed above.
            cardView.setOnClickListener(new MemoryCardClickListener
                    (this, ramUsedTotalFormat, ramFreeTotalFormat, ramTotalFormat));
            CardView ramCardview = layout.findViewById(R.id.card_view_cpu);
            ramCardview.setOnClickListener(new IndexedClickListener(6, this));
        } catch (Exception e) {
            System.out.print("inside the storage block error");
        }
        return layout;
    }

    /**
     * Divides by 1024, and again up to twice more while the value stays at or above 1024, picking
     * KB, MB or GB. The first division is on longs, so 1536 gives 1.0 KB. 3,000,000,000 gives
     * 2929687, then 2861.02, then 2.79 GB. Sizes under 1024 leave ret at 0 with no unit and return
     * "0.0".
     */
    public static String formatSize(long size) {
        long kb = 1024;
        double ret = ((double) 0);
        String text = null;
        if (size >= kb) {
            ret = (double) (size / kb);
            text = " KB";
            if (ret >= (double) kb) {
                ret /= (double) kb;
                text = " MB";
                if (ret >= (double) kb) {
                    ret /= (double) kb;
                    text = " GB";
                }
            }
        }

        // Rounding the value times 100 keeps two decimals, but Double.toString can print fewer, as
        // in 5.0.
        ret = Math.round(ret * 100) / 100.0;
        StringBuilder builder = new StringBuilder(Double.toString(ret));
        if (text != null) {
            builder.append(text);
        }
        return builder.toString();
    }

    /**
     * Runs "mount" with stderr merged into stdout, reads it all, then waits for it to exit. Any
     * failure leaves the text empty, which yields an empty set.
     */
    public static HashSet listStoragePaths() {

        HashSet<String> paths = new HashSet<String>();
        String cmd = "mount";
        String text = "";
        try {
            Process process = new ProcessBuilder().command(cmd).redirectErrorStream(true).start();
            InputStream in = process.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                text = text + new String(buffer, 0, read);
            }
            in.close();
            process.waitFor();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Keeps lines that mention vold, one of the listed filesystems and rw, matched
        // case-insensitively, unless they also mention asec.
        String[] lines = text.split("\n");
        for (String line : lines) {
            if (!line.toLowerCase(Locale.US).contains("asec")) {
                if (!line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                    continue;
                }
                String[] tokens = line.split(" ");
                for (String partition : tokens) {
                    // Absolute-path tokens without vold are rewritten before being added. Dropping
                    // /media_rw and replacing every mnt with storage turns /mnt/media_rw/USB1 into
                    // /storage/USB1.
                    if (partition.startsWith("/") && !partition.toLowerCase(Locale.US).contains("vold")) {
                        paths.add(partition.replace("/media_rw", "").replace("mnt", "storage"));
                    }
                }
            }
        }
        // The primary external storage directory is removed from the result, and the set has
        // already collapsed any duplicate paths.
        paths.remove(Environment.getExternalStorageDirectory().getPath());
        return paths;
    }
}
