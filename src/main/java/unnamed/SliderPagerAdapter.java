/*
 * Pager adapter that builds the dashboard slides from the fragment's list of layout resources and
 * wires touch, long-click and click handling on them. The first slide shows the device maker and
 * model, with a picture picked from Build.MANUFACTURER and Build.MODEL. The fourth slide gets a
 * gradient background whose style is chosen from the clock. destroyItem cancels and forgets the
 * animators the fragment stores for each slide view, so instantiateItem and destroyItem work as a
 * pair around the view they return.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telsavan.developers3k.mydevice.R;

import java.util.Locale;

public final class SliderPagerAdapter extends BasePagerAdapter {
    /**
     * Supplies the layouts, colors, size helpers and animator maps; the adapter keeps no state of
     * its own.
     */
    public final DashboardFragment fragment;

    public SliderPagerAdapter(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The page count follows slideLayouts, so every position passed to instantiateItem indexes
     * into that list.
     */
    @Override
    public int getCount() {
        return fragment.slideLayouts.size();
    }

    /**
     * instantiateItem returns the slide view itself as the page key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Returns the inflated view, which is also the key that ViewPager passes back to
     * isViewFromObject and destroyItem.
     */
    @Override
    public Object instantiateItem(ViewPager container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        int layoutRes = fragment.slideLayouts.get(position);
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // further down.
        View slide = inflater.inflate(layoutRes, container, false);

        if (slide != null) {
            // Every slide gets the same touch and long-click handling, whatever its position.
            slide.setOnTouchListener(new SliderTouchListener(1, fragment));
            slide.setOnLongClickListener(new ViewLongClickListener(fragment));
        }

        // Only positions 0 to 3 get a click listener and per-slide setup; any later page gets just
        // the shared listeners.
        if (position == 0) {
            ImageView img = slide.findViewById(R.id.imageView3);
            TextView nameTv = slide.findViewById(R.id.dash_text_devicename);
            TextView modelTv = slide.findViewById(R.id.dash_model_name);

            String manufacturer = Build.MANUFACTURER;
            // The maker is shown in upper case, so samsung becomes SAMSUNG.
            nameTv.setText(manufacturer.toUpperCase());
            modelTv.setText(DeviceUtils.getDeviceModel());

            String model = Build.MODEL;
            // Generic picture used whenever the maker or model matches none of the cases below.
            int resId = R.drawable.phone_image;
            // The maker is matched in lower case with Locale.ROOT so capitalisation differences
            // don't matter, while model strings must match exactly.
            String lower = manufacturer.toLowerCase(Locale.ROOT);
            switch (lower) {
                case "samsung":
                    // Several regional model codes map to one picture; for example, SM-A556B and
                    // SM-A5560 both pick samsung_a55, and an unlisted code keeps the generic
                    // picture.
                    switch (model) {

                        case "SM-A576B":
                            resId = R.drawable.samsung_a57;
                            break;

                        case "SM-A566S":
                        case "SM-A566B":
                        case "SM-A566E":
                        case "SM-A5660":
                            resId = R.drawable.samsung_a56x;
                            break;


                        case "SM-A556S":
                        case "SM-A556B":
                        case "SM-A556E":
                        case "SM-A5560":
                            resId = R.drawable.samsung_a55;
                            break;

                        case "SC-53G":
                        case "SM-S948U":
                        case "SM-S948W":
                        case "SM-S948U1":
                        case "SM-S948B":
                        case "SM-S948N":
                        case "SM-S9480":
                            resId = R.drawable.samsung_s26_ultra;
                            break;


                        case "SM-F966U":
                        case "SM-F966W":
                        case "SM-F966U1":
                        case "SM-F966B":
                        case "SM-F966N":
                        case "SM-F9660":
                            resId = R.drawable.samsung_fold_7;
                            break;

                        case "SM-X216B":
                        case "SM-X216R":
                        case "SM-X216N":
                        case "SM-X218U":
                            resId = R.drawable.samsung_tab_a9;
                            break;

                        case "SM-F956U":
                        case "SM-F956W":
                        case "SM-F956U1":
                        case "SM-F956B":
                        case "SM-F956N":
                            resId = R.drawable.samsung_fold_6;
                            break;

                        case "SM-G780G":
                        case "SM-G781V":
                        case "SM-G781U":
                        case "SM-G781U1":
                        case "SM-G781B":
                        case "SM-G7810":
                            resId = R.drawable.samsung_s20;
                            break;

                        case "SM-F946U":
                        case "SM-F946W":
                        case "SM-F946U1":
                        case "SM-F946B":
                        case "SM-F946N":
                            resId = R.drawable.samsung_fold_5;
                            break;

                        case "SM-F741U":
                        case "SM-F741W":
                        case "SM-F741U1":
                        case "SM-F741B":
                        case "SM-F741N":
                        case "SM-F7410":
                            resId = R.drawable.samsung_z_flip6;
                            break;

                        case "SM-S908U":
                        case "SM-S908W":
                        case "SM-S908U1":
                        case "SM-S908E":
                        case "SM-S908N":
                        case "SM-S9080":
                            resId = R.drawable.samsung_s22_ultra;
                            break;


                        case "SM-S918U":
                        case "SM-S918U1":
                        case "SM-S918B":
                        case "SM-S918N":
                        case "SM-S9180":
                            resId = R.drawable.samsung_s23_ultra;
                            break;

                        case "SM-S928B":

                        case "SM-S9280":
                            resId = R.drawable.samsung_s24_ultra;
                            break;

                        case "SM-S938U":
                        case "SM-S938U1":
                        case "SM-S938B":
                        case "SM-S938N":
                        case "SM-S9380":
                        case "SM-S938W":
                            resId = R.drawable.samsung_s25_ultra;
                            break;


                    }
                    break;
                case "huawei":
                    // Both the marketing name and the VOG codes resolve to the same picture.
                    switch (model) {
                        case "HUAWEI P30 Pro":
                        case "VOG-L29":
                        case "VOG-L04":
                        case "VOG-L09":
                            resId = R.drawable.huwaei_p30_pro;
                            break;
                    }
                    break;
                case "google":
                    // Pixel models are matched by marketing name, and several names share a
                    // picture; for example, Pixel 10 and Pixel 10a both use pixel_10_pro_xl.
                    switch (model) {
                        case "Pixel 7 Pro":
                            resId = R.drawable.google_pixel_7;
                            break;
                        case "Pixel 7":
                            resId = R.drawable.google_pixel_7;
                            break;
                        case "Pixel 8 Pro":
                            resId = R.drawable.google_pixel_8;
                            break;
                        case "Pixel 8 Pro XL":
                            resId = R.drawable.google_pixel_8;
                            break;
                        case "Pixel 9 Pro XL":
                            resId = R.drawable.google_pixel_9_pro;
                            break;
                        case "Pixel 9 Pro":
                            resId = R.drawable.google_pixel_9_pro;
                            break;
                        case "Pixel 10 Pro":
                            resId = R.drawable.pixel_10_pro_xl;
                            break;
                        case "Pixel 10 Pro XL":
                            resId = R.drawable.pixel_10_pro_xl;
                            break;
                        case "Pixel 10a":
                            resId = R.drawable.pixel_10_pro_xl;
                            break;
                        case "Pixel 10":
                            resId = R.drawable.pixel_10_pro_xl;
                            break;
                    }
                    break;
                case "xiaomi":
                    // Numeric model codes and a marketing name can map to the same picture.
                    switch (model) {
                        case "23078PND5G":
                            resId = R.drawable.xiaomi_13t_pro;
                            break;
                        case "2407FPN8ER":
                            resId = R.drawable.xiaomi_13t_pro;
                            break;
                        case "2407FPN8EG":
                            resId = R.drawable.xiaomi_13t_pro;
                            break;
                        case "2209116AG":
                            resId = R.drawable.redmi_12_pro;
                            break;
                        case "Redmi Note 12 Pro":
                            resId = R.drawable.redmi_12_pro;
                            break;

                    }
                    break;
                case "oneplus":
                    // Codes such as CPH2581 and the name OnePlus 12 resolve to the same oneplus_12
                    // picture, which covers devices that report either form.
                    switch (model) {
                        case "CPH2649":
                            resId = R.drawable.oneplus_13;
                            break;
                        case "CPH2653":
                            resId = R.drawable.oneplus_13;
                            break;
                        case "CPH2655":
                            resId = R.drawable.oneplus_13;
                            break;
                        case "CPH2465":
                            resId = R.drawable.oneplus_nord_5g;
                            break;
                        case "CPH2467":
                            resId = R.drawable.oneplus_nord_5g;
                            break;
                        case "CPH2513":
                            resId = R.drawable.oneplus_nord_5g;
                            break;
                        case "CPH2515":
                            resId = R.drawable.oneplus_nord_5g;
                            break;
                        case "CPH2581":
                            resId = R.drawable.oneplus_12;
                            break;
                        case "CPH2583":
                            resId = R.drawable.oneplus_12;
                            break;
                        case "CPH2573":
                            resId = R.drawable.oneplus_12;
                            break;
                        case "OnePlus 12":
                            resId = R.drawable.oneplus_12;
                            break;
                        case "PJZ110":
                            resId = R.drawable.oneplus_13;
                            break;
                        case "OnePlus 13":
                            resId = R.drawable.oneplus_13;
                            break;
                        case "PJD110":
                            resId = R.drawable.oneplus_12;
                            break;
                        case "PHX110":
                            resId = R.drawable.oneplus_open;
                            break;
                        case "OnePlus Open":
                            resId = R.drawable.oneplus_open;
                            break;
                        case "CPH2551":
                            resId = R.drawable.oneplus_open;
                            break;

                    }
                    break;
            }
            // Set once after the switch, so every branch, including no match, ends with a picture.
            img.setImageResource(resId);

            // Each slide passes its own position index to SlideClickListener.
            slide.setOnClickListener(new SlideClickListener(this, 0));

        } else if (position == 1) {
            slide.setOnClickListener(new SlideClickListener(this, 1));

        } else if (position == 2) {
            slide.setOnClickListener(new SlideClickListener(this, 2));

        } else if (position == 3) {

            // The style is picked from the clock: millis modulo 6 gives 0 to 5, so 1000003 % 6 = 1
            // picks LEFT_RIGHT. A positive time never gives a negative index.
            int idx = (int) (System.currentTimeMillis() % 6);
            int baseColor = fragment.mainColor;


            // mainColor and mainColorOpacity are resource ids, resolved to ARGB values through the
            // host context.
            int baseColorVal = fragment.requireHostContext().getColor(baseColor);
            int opacityBase = fragment.requireHostContext().getColor(fragment.mainColorOpacity);

            GradientDrawable.Orientation orientation;
            // Linear gradients run from the opacity color at the start edge to the main color at
            // the end.
            int[] colors = new int[]{opacityBase, baseColorVal};
            GradientDrawable gradient;

            // Indexes 0 and 5 both fall to the default bottom-to-top gradient; index 5 later also
            // gets stripes.
            switch (idx) {
                case 1:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    gradient = new GradientDrawable(orientation, colors);
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    gradient = new GradientDrawable(orientation, colors);
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    gradient = new GradientDrawable(orientation, colors);
                    break;
                case 4:
                    // The radial case reverses the colors, so the main color sits at the center
                    // and fades to the opacity color outward.
                    gradient = new GradientDrawable();
                    gradient.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    try {
                        gradient.setColors(new int[]{baseColorVal, opacityBase});
                    } catch (Throwable t) {
                        gradient.setColor(baseColorVal);
                    }
                    // The radius is given in dp and converted to pixels through the fragment.
                    gradient.setGradientRadius(fragment.dpToPx(200));
                    break;
                default:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    gradient = new GradientDrawable(orientation, colors);
                    break;
            }

            // Applied after the switch so every style gets the fragment's corner radius.
            gradient.setCornerRadius(fragment.cornerRadius());

            if (idx == 5) {
                // Lay a repeating diagonal stripe pattern over the gradient
                int lineColor = fragment.requireHostContext().getColor(baseColor);
                Resources res = fragment.getHostResources();
                int stroke = fragment.dpToPx(2);
                int gap = fragment.dpToPx(20);
                // Tile width is gap plus stroke; for example, if dpToPx(2) is 4 and dpToPx(20) is
                // 40, the tile is 44 px wide, and its height comes from 40 dp.
                int tileWidth = gap + stroke;
                int tileHeight = fragment.dpToPx(40);

                // Height never drops below 8 px, so the bitmap always gets a positive size even if
                // dpToPx returns a tiny value.
                int height = Math.max(8, tileHeight);

                Bitmap tile = Bitmap.createBitmap(tileWidth, height, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(tile);
                c.drawColor(Color.TRANSPARENT);

                // Anti-aliasing keeps the diagonal edges smooth.
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(lineColor);
                p.setStrokeWidth(stroke);
                p.setStyle(Paint.Style.STROKE);
                float startX = 0f;
                float startY = height;
                float endX = tileWidth;
                float endY = 0f;
                // The line runs from the bottom-left to the top-right corner, so when tiles
                // repeat, each stroke ends where the stroke in the tile up and to the right
                // begins, forming unbroken diagonal stripes.
                c.drawLine(startX, startY, endX, endY, p);

                BitmapDrawable tiled = new BitmapDrawable(res, tile);
                tiled.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // Alpha 140 of 255 lets the gradient show through the stripes.
                tiled.setAlpha(140);

                // The gradient comes first so it draws underneath, with the stripes drawn on top.
                Drawable background = new LayerDrawable(new Drawable[]{
                        gradient,
                        tiled
                });
                slide.setBackground(background);
            } else {
                slide.setBackground(gradient);
            }

            slide.setOnClickListener(new SlideClickListener(this, 3));
        }

        // The slide must be attached here, because it was inflated unattached and destroyItem
        // later removes it from this container.
        container.addView(slide);

        // post queues the runnable on the view's message queue, so it runs after this method
        // returns and the slide is already in the container.
        if (position == 1) {
            slide.post(new ViewPostRunnable(fragment, slide, 1));
        } else if (position == 2) {
            slide.post(new ViewPostRunnable(fragment, slide, 0));
        }

        return slide;
    }

    /**
     * Animators are tracked per slide view in two maps plus two lists; each one found is cancelled
     * and removed from both its map and its list, so this page's tracked animators stop and are
     * dropped.
     */
    @Override
    public void destroyItem(ViewPager container, Object object) {
        View v = (View) object;
        // remove returns null when no animator was registered for this view, for example on a
        // slide that never started one.
        ValueAnimator removed = fragment.sliderAnimatorsByView.remove(v);
        if (removed != null) {
            removed.cancel();
            fragment.sliderAnimators.remove(removed);
        }

        ValueAnimator removedWidget = fragment.widgetAnimators.remove(v);
        if (removedWidget != null) {
            removedWidget.cancel();
            fragment.widgetAnimatorList.remove(removedWidget);
        }

        // The view is removed last, after its animators are stopped.
        container.removeView(v);
    }
}
