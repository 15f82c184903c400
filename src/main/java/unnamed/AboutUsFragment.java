/*
 * Builds a view whose icons, switches and theme label are all tinted with one colour resource
 * derived from the saved theme code in AppPreferences. onCreateView inflates the layout and
 * resolves that colour once into themeColorRes. It then tints each view and attaches listeners
 * that receive this fragment plus an index telling them which control fired. Switch states are
 * restored from preferences before their listeners are set, and the theme label text is chosen
 * from the same theme code.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.telsavan.developers3k.mydevice.R;

public class AboutUsFragment extends BaseFragment {
    public View rootView;

    public AppPreferences prefs;

    /**
     * Falls back to this colour when no theme code is saved; onCreateView replaces it before any
     * view is tinted.
     */
    public int themeColorRes = R.color.dark_cyan;

    public TextView themeText;

    public Switch mainSwitch, tempSwitch;

    /**
     * Tints every compound drawable of the switch; getCompoundDrawables gives left, top, right and
     * bottom slots, and empty slots are null, hence the check.
     */
    public static void tintDrawables(Switch switchBtn, int colorResId) {
        for (Drawable drawable : switchBtn.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps the drawable's shape and alpha but replaces its colours with the
                // resolved theme colour.
                drawable.setColorFilter(new PorterDuffColorFilter(
                        switchBtn.getContext().getColor(colorResId),
                        PorterDuff.Mode.SRC_IN
                ));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.aboutuslayout, container, false);
        prefs = new AppPreferences(requireContext());

        // Resolved once here so every tint below uses the same colour.
        if (prefs.getThemeCode() != null) {
            themeColorRes = ThemeUtils.getColorRes(prefs.getThemeCode());
        }
        ImageView fbImg = rootView.findViewById(R.id.imageView4);
        // ImageView.setColorFilter with a colour int uses SRC_ATOP, so the icon keeps its shape
        // and is recoloured.
        fbImg.setColorFilter(getHostActivity().getColor(themeColorRes));
        // Indices 0 to 2 go to the three icons and 3 to the theme row, so ThemeClickListener tells
        // them apart by index alone.
        fbImg.setOnClickListener(new ThemeClickListener(this, 0));

        ImageView twitterImg = rootView.findViewById(R.id.imageView6);
        twitterImg.setColorFilter(getHostActivity().getColor(themeColorRes));
        twitterImg.setOnClickListener(new ThemeClickListener(this, 1));

        ImageView gmailImg = rootView.findViewById(R.id.imageView7);
        gmailImg.setColorFilter(getHostActivity().getColor(themeColorRes));
        gmailImg.setOnClickListener(new ThemeClickListener(this, 2));


        mainSwitch = rootView.findViewById(R.id.switch1);
        tintDrawables(mainSwitch, themeColorRes);
        mainSwitch.setTextColor(this.requireResources().getColor(themeColorRes));
        // The checked state is set before the listener is attached, so restoring it does not fire
        // SwitchCheckListener as if the user had toggled it.
        if (prefs.isSwitchEnabled()) {
            mainSwitch.setChecked(true);
        }
        mainSwitch.setOnCheckedChangeListener(new SwitchCheckListener(0, this));

        tempSwitch = rootView.findViewById(R.id.switch_temp);
        tintDrawables(tempSwitch, themeColorRes);
        tempSwitch.setTextColor(this.requireResources().getColor(themeColorRes));
        // A missing Temperature key reads as false, leaving the switch off.
        if (prefs.preferences.getBoolean("Temperature", false)) {
            tempSwitch.setChecked(true);
        }
        tempSwitch.setOnCheckedChangeListener(new SwitchCheckListener(1,this));

        themeText = rootView.findViewById(R.id.theme);
        // Same tint as tintDrawables, repeated inline because that method accepts only a Switch.
        for (Drawable drawable : themeText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(
                        themeText.getContext().getColor(themeColorRes),
                        PorterDuff.Mode.SRC_IN
                ));
            }
        }
        themeText.setTextColor(this.requireResources().getColor(themeColorRes));
        // With no saved code the label keeps the text from the layout; with a code, each known
        // code picks its colour name.
        if (prefs.getThemeCode() != null) {
            switch (prefs.getThemeCode()) {
                case "B":
                    themeText.setText(requireResources().getString(R.string.brown_text));
                    break;
                case "PB":
                    themeText.setText(requireResources().getString(R.string.prussian_text));
                    break;
                case "DC":
                    themeText.setText(requireResources().getString(R.string.dark_cyan));
                    break;
                case "R":
                    themeText.setText(requireResources().getString(R.string.ruby_text));
                    break;
                case "LB":
                    themeText.setText(requireResources().getString(R.string.light_blue_text));
                    break;
                case "PE":
                    themeText.setText(requireResources().getString(R.string.purple_text));
                    break;
                case "PY":
                    themeText.setText(requireResources().getString(R.string.pineappleYellow_text));
                    break;
                case "P":
                    themeText.setText(requireResources().getString(R.string.plum_text));
                    break;
                case "O":
                    themeText.setText(requireResources().getString(R.string.deep_orange_text));
                    break;
                case "BR":
                    themeText.setText(requireResources().getString(R.string.barnRed_text));
                    break;
                // Unknown codes show the same name as DC, while the tint above still comes from
                // whatever ThemeUtils.getColorRes returns for them.
                default:
                    themeText.setText(requireResources().getString(R.string.dark_cyan));
                    break;
            }
        }
        RelativeLayout themeLayout = rootView.findViewById(R.id.theme_layout);
        themeLayout.setOnClickListener(new ThemeClickListener(this, 3));

        return rootView;
    }

}
