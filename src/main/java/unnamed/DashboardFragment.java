/*
 * Builds the dashboard screen. It inflates the layout, points each summary card at a fixed page of
 * the host activity's main pager, and fills the storage, memory and device-test pies and the OS,
 * battery, sensor and app counts. It also sets up a four-slide pager whose slides 1 and 2 get a
 * freshly painted bitmap background on every animator frame. onSlideSelected starts those
 * animators, and the cancel methods stop them on slide change, onPause and onDestroyView. The
 * theme colours resolved in onCreateView (mainColor, mainColorOpacity) feed every pie, dot and
 * painted background, so they must be set before any of these run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import animation.PieView;

import com.telsavan.developers3k.mydevice.MainActivity;
import com.telsavan.developers3k.mydevice.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import roundedhorizontalprogress.RoundedHorizontalProgressBar;

/**
 * The fragment is its own click listener for every dashboard card, and it keeps the animator
 * bookkeeping for the slider in the collections declared below.
 */
public class DashboardFragment extends BaseFragment implements View.OnClickListener {
    public ViewPager mainPager;
    public CardView cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardCpuLive, testDeviceCard;
    public View view;
    public ViewPager sliderPager;
    public LinearLayout sliderDots;
    public TextView batteryText;
    /**
     * batteryLevel keeps its last computed percentage when a later battery read has no usable
     * level. progressCounter is reset to 0 each time loadBatteryStatus starts the progress thread.
     */
    public int batteryLevel = 0, progressCounter=0;
    public ImageView refreshIcon;
    public AppPreferences settings;
    public TextView osNameText;
    public ImageView osImage;
    public TextView appsNumberText;

    public final Handler
            mainHandler = new Handler();
    /**
     * These are colour resource ids, not colour values. They are replaced from preferences in
     * onCreateView when a colour name is stored, and are resolved with getColor wherever they are
     * drawn.
     */
    public int mainColor = R.color.dark_cyan, mainColorOpacity = R.color.dark_cyan_opacity;
    /**
     * This is the length of one animator cycle, shared by the live and widget slide animators,
     * before each repeats indefinitely.
     */
    private static final long widgetAnimationDurationMs = 5200L;
    /**
     * This is the delay before sliderRunnable runs after startSliderAutoScroll posts it.
     */
    private static final long sliderAutoScrollDelayMs = 4000L;
    private static final String TAG = "DashboardFragment";
    /**
     * onPause removes widgetRunnable from this handler. onResume runs it directly rather than
     * posting it.
     */
    public final Handler widgetHandler = new Handler();
    public RoundedHorizontalProgressBar cpuUsageBar;
    public CpuInfoAdapter cpuAdapter;
    public TextView cpuFrequencyText, cpuUsageText;
    public RecyclerView cpuFrequencyList;
    /**
     * setPaused sets this flag. While it is true, no auto-scroll callback stays queued.
     */
    public boolean isPaused = false;

    /**
     * The order matters: onSlideSelected treats position 1 as the live slide and position 2 as the
     * widget slide. The list size also sets the number of indicator dots and whether auto-scroll
     * runs at all.
     */
    public final List<Integer> slideLayouts = Arrays.asList(
            R.layout.dashboard_slider_item_device,
            R.layout.dashboard_slider_item_live_dashboard,
            R.layout.dashboard_slider_item_widgets,
            R.layout.dashboard_slider_item_os
    );
    /**
     * The live-slide animators are kept twice. The list lets cancelSliderAnimations stop every
     * one, and the map keyed by slide root lets startLiveSlideAnimation skip a root that already
     * has a running animator.
     */
    public final ArrayList<ValueAnimator> sliderAnimators = new ArrayList<>();
    public final HashMap<View, ValueAnimator> sliderAnimatorsByView = new HashMap<>();
    /**
     * The widget-slide animators use the same list-plus-map pairing, so duplicates are detected
     * per root and all of them can be cancelled together.
     */
    public final HashMap<View, ValueAnimator> widgetAnimators = new HashMap<>();
    public final ArrayList<ValueAnimator> widgetAnimatorList = new ArrayList<>();
    /**
     * This counts animation failures per root view for handleAnimationError.
     * cancelWidgetAnimations clears it.
     */
    public final HashMap<View, Integer> widgetErrorCounts = new HashMap<>();
    /**
     * widgetRunnable is run directly in onResume and removed from widgetHandler in onPause.
     */
    public final SliderTask widgetRunnable = new SliderTask(this, 0);
    public final Handler sliderHandler = new Handler();
    /**
     * sliderRunnable is the callback that startSliderAutoScroll posts to sliderHandler with a
     * delay.
     */
    public final SliderTask sliderRunnable = new SliderTask(this, 1);

    public DashboardFragment() {
    }

    /**
     * Each card id maps to a fixed page index of the activity's main pager. Those indices must
     * match the page order of that pager, which lives outside this fragment.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_view1:
                mainPager.setCurrentItem(3);
                break;

            case R.id.card_view2:
                mainPager.setCurrentItem(5);
                break;

            case R.id.card_view3:
                mainPager.setCurrentItem(2);
                break;

            case R.id.card_view4:
                mainPager.setCurrentItem(4);
                break;

            case R.id.card_view5:
                mainPager.setCurrentItem(6);
                break;

            case R.id.card_view6:
                mainPager.setCurrentItem(11);
                break;

            case R.id.test_my_device_card:
                mainPager.setCurrentItem(13);
                break;

            default:
                break;
        }

    }

    /**
     * Setup order matters here: colours are resolved before the slider dots and pies read them,
     * and the pager is wired before onSlideSelected(0) runs.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        settings = new AppPreferences(getContext());
        view = inflater.inflate(R.layout.dashboard_layout, container, false);
        refreshIcon = view.findViewById(R.id.refresh_test);
        sliderPager = view.findViewById(R.id.dashboard_slider_pager);
        sliderDots = view.findViewById(R.id.dashboard_slider_dots);
        cardView1 = view.findViewById(R.id.card_view1);
        cardView2 = view.findViewById(R.id.card_view2);
        cardView3 = view.findViewById(R.id.card_view3);
        cardView4 = view.findViewById(R.id.card_view4);
        cardView5 = view.findViewById(R.id.card_view5);
        cardView6 = view.findViewById(R.id.card_view6);
        cardCpuLive = view.findViewById(R.id.card_cpu_live);
        testDeviceCard = view.findViewById(R.id.test_my_device_card);
        batteryText = view.findViewById(R.id.battery_percentage_status);
        // The pager is looked up on the host activity, not in this fragment's view, so card clicks
        // switch the activity's top-level pages.
        mainPager = getActivity().findViewById(R.id.view_pager);

        cardView1.setOnClickListener(this);
        cardView2.setOnClickListener(this);
        cardView3.setOnClickListener(this);
        cardView4.setOnClickListener(this);
        cardView5.setOnClickListener(this);
        cardView6.setOnClickListener(this);
        cardCpuLive.setOnClickListener(this);
        testDeviceCard.setOnClickListener(this);

        settings = new AppPreferences(getContext());
        // The opacity variant is looked up from the same stored name, so both resources always
        // come from one colour choice.
        if (settings.getMainColorName() != null) {
            mainColor = UiFontHelper.getColorRes(settings.getMainColorName());
            mainColorOpacity = UiFontHelper.getOpacityColorRes(settings.getMainColorName());
        }

        // Slider setup runs only when both the pager and the dot strip exist in the inflated
        // layout. Calling onSlideSelected(0) at the end cancels any slide animation, because
        // position 0 is neither animated slide.
        if (sliderPager != null && sliderDots != null) {
            sliderPager.setAdapter(new SliderPagerAdapter(this));
            sliderPager.setPageMargin(dpToPx(10));
            sliderPager.setOnTouchListener(new SliderTouchListener(0, this));
            setupSliderDots(slideLayouts.size());
            sliderPager.addOnPageChangeListener(new SlidePageListener(this));
            onSlideSelected(0);
        }

        // Each loader gets its own try block, so one failing section leaves the rest of the
        // dashboard populated.
        try {
            updateStoragePie();
        } catch (Exception ignored) {
        }

        try {
            updateMemoryPie();
        } catch (Exception ignored) {
        }

        // In dark mode only the refresh icon is tinted. Otherwise the activity theme is set, and
        // that affects views inflated afterwards.
        try {
            if (settings.isDarkMode()) {
                if (refreshIcon != null) {
                    refreshIcon.setColorFilter(ThemeUtils.getAttrColor(getContext(), R.attr.text_color));
                }
            } else {
                getActivity().setTheme(R.style.AppTheme);
            }
        } catch (Exception ignored) {
        }

        try {
            loadOsInfo();
        } catch (Exception ignored) {
        }

        try {
            loadBatteryStatus();
        } catch (Exception ignored) {
        }

        try {
            loadSensorCount();
        } catch (Exception ignored) {
        }

        try {
            loadAppsCount();
        } catch (Exception ignored) {
        }

        // If any step of the CPU card setup throws, the whole live CPU card is hidden instead of
        // showing partial values.
        try {
            cpuFrequencyList = view.findViewById(R.id.cpuFrequencyRecyclerView);
            cpuAdapter = new CpuInfoAdapter(this);
            TextView cpuCores = view.findViewById(R.id.txtCpuCore);
            cpuCores.setText(cpuAdapter.cpuCores.toString());
            cpuFrequencyText = view.findViewById(R.id.txtCpuFrequency);
            cpuUsageBar = view.findViewById(R.id.pbCpuUsage);
            cpuUsageText = view.findViewById(R.id.txtCpuUsage);
            // This raises the scheduling priority of the calling thread, which is the thread
            // running onCreateView.
            Process.setThreadPriority(Process.THREAD_PRIORITY_MORE_FAVORABLE);
        } catch (Exception ignored) {
            // Hide the live CPU card if it cannot be set up
            cardCpuLive.setVisibility(View.GONE);
        }

        PieView testProgress = view.findViewById(R.id.graph_for_test);
        TextView testTitle = view.findViewById(R.id.test_title_count);
        // The completed-test count comes from preferences, defaults to 0, and is shown against a
        // fixed total of 15.
        int completedTests = settings.preferences.getInt("completedTest", 0);
        testTitle.setText(completedTests + "/15");
        testProgress.setPercentage((completedTests), false);
        // The sweep angle is the share of the 15 tests done. For example, 6 completed gives 6 / 15
        // × 360 = 144 degrees.
        testProgress.setPieAngle((completedTests / 15f) * 360);
        PieAnimation a = new PieAnimation(testProgress);
        a.setDuration(1000);
        testProgress.startAnimation(a);
        testProgress.setMainBackgroundColor(getResources().getColor(mainColorOpacity));
        testProgress.setPercentageBackgroundColor(getResources().getColor(mainColor));
        testProgress.setTextColor(getResources().getColor(mainColor));
        return view;

    }

    /**
     * The storage pie shows the used share of MemoryUtils' total, takes its colours from the
     * current theme resources, and animates over one second.
     */
    public final void updateStoragePie() {
        PieView storageProgress = view.findViewById(R.id.pieView3);
        // Used percent is (total − available) / total × 100, computed in float. For example, total
        // 64 and available 16 give 75%, which becomes a 270-degree angle on the next lines.
        float storagePercent = ((float) (MemoryUtils.totalMemory(getContext()) - MemoryUtils.availableMemory(getContext())) / MemoryUtils.totalMemory(getContext())) * 100;
        storageProgress.setPercentage((storagePercent), true);
        storageProgress.setPieAngle(storagePercent / 100 * 360);
        PieAnimation a = new PieAnimation(storageProgress);
        a.setDuration(1000);
        storageProgress.startAnimation(a);

        storageProgress.setMainBackgroundColor(getResources().getColor(mainColorOpacity));
        storageProgress.setPercentageBackgroundColor(getResources().getColor(mainColor));
        storageProgress.setTextColor(getResources().getColor(mainColor));
    }

    /**
     * The memory pie uses the same used-share formula as the storage pie, but reads its totals
     * from MemoryStats.
     */
    public final void updateMemoryPie() {
        PieView memoryProgress = view.findViewById(R.id.pieView4);
        // Casting to float before dividing keeps the fraction. For example, total 8 and available
        // 2 give 6 / 8 × 100 = 75%, which is a 270-degree angle.
        float memoryPercent =  ((float) (MemoryStats.getTotal() - MemoryStats.getAvailable()) / MemoryStats.getTotal()) * 100;
        float memoryAngle =  (memoryPercent/100)*360;
        memoryProgress.setPercentage(( ((float)(MemoryStats.getTotal() - MemoryStats.getAvailable()) / MemoryStats.getTotal())*100), true);
        memoryProgress.setPieAngle(memoryAngle);
        PieAnimation a = new PieAnimation(memoryProgress);
        a.setDuration(1000);
        memoryProgress.startAnimation(a);

        memoryProgress.setMainBackgroundColor(getResources().getColor(mainColorOpacity));
        memoryProgress.setPercentageBackgroundColor(getResources().getColor(mainColor));
        memoryProgress.setTextColor(getResources().getColor(mainColor));
    }

    /**
     * This three-stop diagonal gradient with the theme corner radius is returned when no themed
     * colours can be resolved, for example when the fragment is detached.
     */
    public final GradientDrawable defaultGradient() {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        Color.parseColor("#253765"),
                        Color.parseColor("#27336C"),
                        Color.parseColor("#1E2A53")
                });
        drawable.setCornerRadius(cornerRadius());
        return drawable;
    }

    /**
     * The live slide falls back to this gradient when its bitmap cannot be allocated. Its three
     * stops repeat the base layer that createLiveSlideBackground paints first.
     */
    public final GradientDrawable darkGradient() {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        Color.parseColor("#071225"),
                        Color.parseColor("#0B1B34"),
                        Color.parseColor("#0A283A")
                });
        drawable.setCornerRadius(cornerRadius());
        return drawable;
    }

    /**
     * Paints one frame of the live slide: a diagonal base gradient, a vertical tint, five wavy
     * strands of 20 points, rungs and diagonal links between the strands, and a halo plus a dot at
     * every point. Alpha fades toward the right and bottom everywhere. Only phase changes the
     * strand shape between frames; the jitter depends only on size.
     */
    public final Drawable createLiveSlideBackground(float phase, int width, int height) {
        int safeWidth = Math.max(1, width);
        int safeHeight = Math.max(1, height);
        // Rendering is capped at 900 px wide, with the height scaled to keep the aspect ratio. For
        // example, a 1080×540 slide renders at 900×450, and the returned drawable is stretched
        // back over the view's bounds.
        int renderWidth = Math.min(safeWidth, 900);
        int renderHeight = Math.max(1, Math.round((renderWidth / (float) safeWidth) * safeHeight));
        // A NaN or infinite phase is replaced by 0, so the sine terms below always get a finite
        // input.
        float safePhase = (Float.isNaN(phase) || Float.isInfinite(phase)) ? 0f : phase;

        // If allocation runs out of memory or the size is rejected, the slide gets the static dark
        // gradient instead of failing the animation frame.
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError oome) {
            Log.e(TAG, "Unable to allocate bitmap for live dashboard slider background.", oome);
            return darkGradient();
        } catch (IllegalArgumentException iae) {
            Log.e(TAG, "Invalid bitmap size for live dashboard slider background.", iae);
            return darkGradient();
        }
        Canvas canvas = new Canvas(bitmap);

        // Everything drawn between save and restore is clipped to the rounded rectangle, so
        // strokes and halos cannot paint past the corners.
        float corner = cornerRadius();
        Path rounded = new Path();
        rounded.addRoundRect(new RectF(0, 0, renderWidth, renderHeight), corner, corner, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(rounded);

        // The base shader is removed after drawing so the Paint holds no reference to it once the
        // rectangle is filled.
        Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        basePaint.setShader(new LinearGradient(
                0, 0, renderWidth, renderHeight,
                new int[]{Color.parseColor("#071225"), Color.parseColor("#0B1B34"), Color.parseColor("#0A283A")},
                new float[]{0f, 0.45f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, renderWidth, renderHeight, basePaint);
        basePaint.setShader(null);

        // A vertical tint gradient is laid over the whole base layer before any strands are drawn.
        Paint fogPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fogPaint.setShader(new LinearGradient(
                0, 0, 0, renderHeight,
                new int[]{Color.parseColor("#2500F0FF"), Color.parseColor("#0E00B3CC"), Color.parseColor("#4A000A14")},
                new float[]{0f, 0.55f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, renderWidth, renderHeight, fogPaint);

        // These two counts size the point arrays. The link loop below reads strands 0 to 4 by
        // fixed index, so strandCount must stay at least 5.
        int strandCount = 5;
        int pointsPerStrand = 20;
        float[][] px = new float[strandCount][pointsPerStrand];
        float[][] py = new float[strandCount][pointsPerStrand];
        // The seed depends only on the render size. For 900×450 it is 900 × 31 + 450 × 17 + 3117 =
        // 38667. Because of this, every frame of one slide draws the same jitter, and only the
        // phase-driven wave moves, which avoids random flicker between frames.
        Random random = new Random(renderWidth * 31L + renderHeight * 17L + 3117L);

        for (int s = 0; s < strandCount; s++) {
            // Strand s rests at 10%, 28%, 46%, 64% or 82% of the height, and its wave amplitude
            // grows from 9% to 13% of the height.
            float base = 0.10f + s * 0.18f;
            float amp = 0.09f + s * 0.010f;
            for (int i = 0; i < pointsPerStrand; i++) {
                float t = i / (float) (pointsPerStrand - 1);
                // Each strand has its own speed (0.80 + 0.15·s) and offset (0.90·s), so the
                // strands drift out of step. The 6.2·t term puts about one full wave across the
                // width.
                float wave = (float) Math.sin((0.80f + s * 0.15f) * safePhase + 6.2f * t + s * 0.90f);
                float xJitter = (random.nextFloat() - 0.5f) * renderWidth * 0.03f;
                float yJitter = (random.nextFloat() - 0.5f) * renderHeight * 0.07f;
                // x is spread evenly from 0 to the full width before jitter. y is clamped to
                // 5%–94% of the height, so a peak never touches the clipped edges.
                px[s][i] = clamp(t * renderWidth + xJitter, 0f, renderWidth);
                py[s][i] = clamp(base * renderHeight + wave * amp * renderHeight + yJitter, renderHeight * 0.05f, renderHeight * 0.94f);
            }
        }

        Paint strandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strandPaint.setStyle(Paint.Style.STROKE);
        strandPaint.setStrokeCap(Paint.Cap.ROUND);
        strandPaint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke width scales with the render width but never drops below 1.4 px on narrow
        // bitmaps.
        strandPaint.setStrokeWidth(Math.max(1.4f, renderWidth * 0.0035f));

        Paint linkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nodePaint.setStyle(Paint.Style.FILL);
        // Each point gets a larger translucent halo and a smaller bright dot. Both radii scale
        // with width and have pixel floors for small renders.
        float nodeRadius = Math.max(3.2f, renderWidth * 0.0110f);
        float nodeGlowRadius = Math.max(1.3f, renderWidth * 0.0042f);

        // The carve mask weights x at 78% and y at 22%, so segments fade mostly to the right. For
        // example, a midpoint at the top-left gives mask 1 and alpha 12 + 108 = 120, while the
        // bottom-right gives mask 0, clamped to 0.05, and alpha 17.
        for (int s = 0; s < strandCount; s++) {
            for (int i = 0; i < pointsPerStrand - 1; i++) {
                float cx = (px[s][i] + px[s][i + 1]) * 0.5f;
                float cy = (py[s][i] + py[s][i + 1]) * 0.5f;
                float horizontalMask = cx / renderWidth;
                float verticalMask = cy / renderHeight;
                float carveMask = clamp(1f - (horizontalMask * 0.78f + verticalMask * 0.22f), 0.05f, 1f);
                int alpha = (int) (12 + carveMask * 108);
                strandPaint.setColor(Color.argb(alpha, 86, 248, 255));
                canvas.drawLine(px[s][i], py[s][i], px[s][i + 1], py[s][i + 1], strandPaint);
            }
        }

        // The rung pass uses a thinner stroke. It runs over the interior indices 1 to 18 and joins
        // each strand to the next one at the same index, with alpha 12–86 from the same mask
        // formula.
        strandPaint.setStrokeWidth(Math.max(1f, renderWidth * 0.0028f));
        // The rung alphas c0–c3 are computed from segment midpoints, like the carve mask. The
        // endpoints, indices 0 and 19, get no rungs.
        for (int i = 1; i < pointsPerStrand - 1; i++) {
            float p0x = px[0][i];
            float p0y = py[0][i];
            float p1x = px[1][i];
            float p1y = py[1][i];
            float p2x = px[2][i];
            float p2y = py[2][i];
            float p3x = px[3][i];
            float p3y = py[3][i];
            float p4x = px[4][i];
            float p4y = py[4][i];

            float c0 = clamp(1f - ((p0x + p1x) / (2f * renderWidth) * 0.78f + (p0y + p1y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
            float c1 = clamp(1f - ((p1x + p2x) / (2f * renderWidth) * 0.78f + (p1y + p2y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
            float c2 = clamp(1f - ((p2x + p3x) / (2f * renderWidth) * 0.78f + (p2y + p3y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
            float c3 = clamp(1f - ((p3x + p4x) / (2f * renderWidth) * 0.78f + (p3y + p4y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
            strandPaint.setColor(Color.argb((int) (12 + c0 * 74), 77, 226, 238));
            canvas.drawLine(p0x, p0y, p1x, p1y, strandPaint);
            strandPaint.setColor(Color.argb((int) (12 + c1 * 74), 77, 226, 238));
            canvas.drawLine(p1x, p1y, p2x, p2y, strandPaint);
            strandPaint.setColor(Color.argb((int) (12 + c2 * 74), 77, 226, 238));
            canvas.drawLine(p2x, p2y, p3x, p3y, strandPaint);
            strandPaint.setColor(Color.argb((int) (12 + c3 * 74), 77, 226, 238));
            canvas.drawLine(p3x, p3y, p4x, p4y, strandPaint);

            // Diagonal links join strand k at index i to strand k+1 at index i+1, for k from 1 to
            // 3. The bound i < 18 keeps i+1 inside the 20-point arrays. These links are fainter,
            // with alpha 8–68.
            if (i < pointsPerStrand - 2) {
                float x1x = px[1][i + 1];
                float x1y = py[1][i + 1];
                float x2x = px[2][i + 1];
                float x2y = py[2][i + 1];
                float x3x = px[3][i + 1];
                float x3y = py[3][i + 1];
                float x4x = px[4][i + 1];
                float x4y = py[4][i + 1];

                float l1 = clamp(1f - ((p1x + x2x) / (2f * renderWidth) * 0.78f + (p1y + x2y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
                float l2 = clamp(1f - ((p2x + x3x) / (2f * renderWidth) * 0.78f + (p2y + x3y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
                float l3 = clamp(1f - ((p3x + x4x) / (2f * renderWidth) * 0.78f + (p3y + x4y) / (2f * renderHeight) * 0.22f), 0.05f, 1f);
                strandPaint.setColor(Color.argb((int) (8 + l1 * 60), 77, 226, 238));
                canvas.drawLine(p1x, p1y, x2x, x2y, strandPaint);
                strandPaint.setColor(Color.argb((int) (8 + l2 * 60), 77, 226, 238));
                canvas.drawLine(p2x, p2y, x3x, x3y, strandPaint);
                strandPaint.setColor(Color.argb((int) (8 + l3 * 60), 77, 226, 238));
                canvas.drawLine(p3x, p3y, x4x, x4y, strandPaint);
            }
        }

        // Nodes are drawn last, so they sit on top of all lines. The halo (alpha 10–76) is painted
        // before the brighter small dot (alpha 80–230) at the same centre.
        for (int s = 0; s < strandCount; s++) {
            for (int i = 0; i < pointsPerStrand; i++) {
                float x = px[s][i];
                float y = py[s][i];
                float localMask = clamp(1f - ((x / renderWidth) * 0.78f + (y / renderHeight) * 0.22f), 0.05f, 1f);

                linkPaint.setColor(Color.argb((int) (10 + localMask * 66), 70, 243, 255));
                canvas.drawCircle(x, y, nodeRadius, linkPaint);

                nodePaint.setColor(Color.argb((int) (80 + localMask * 150), 205, 255, 255));
                canvas.drawCircle(x, y, nodeGlowRadius, nodePaint);
            }
        }

        // Restoring pops the rounded clip before the bitmap is wrapped as a drawable.
        canvas.restore();
        return new BitmapDrawable(getResources(), bitmap);
    }

    // Fallback to solid gradient for any invalid or unsafe slider state.
    public final Drawable createWidgetSlideBackground(float phase, int width, int height) {
        // A detached fragment cannot resolve theme colours, so it gets the fixed default gradient.
        if (!isAdded()) {
            return defaultGradient();
        }
        // A slide that has not been laid out yet reports zero size, so it gets the flat themed
        // gradient instead of a bitmap.
        if (width <= 0 || height <= 0) {
            return fallbackBackground();
        }

        int safeWidth = Math.max(1, width);
        int safeHeight = Math.max(1, height);
        // Rendering is capped at 760 px wide, with the height kept in proportion. For example,
        // 1080×600 renders at 760×422, since 0.7037 × 600 = 422.2, which rounds to 422.
        int renderWidth = Math.min(safeWidth, 760);
        int renderHeight = Math.max(1, Math.round((renderWidth / (float) safeWidth) * safeHeight));
        float safePhase = (Float.isNaN(phase) || Float.isInfinite(phase)) ? 0f : phase;

        Context context = getContext();
        if (context == null) {
            return defaultGradient();
        }

        // These are the user's theme colours, resolved once per frame. Every tone below blends
        // them with fixed colours, so the slide follows the chosen theme without being dominated
        // by it.
        int colorPrimary = context.getColor(mainColor);
        int colorPrimaryOpacity = context.getColor(mainColorOpacity);
        int deepBlue = Color.parseColor("#2A3E72");
        int midBlue = Color.parseColor("#2A2E75");
        int lowBlue = Color.parseColor("#202B56");
        int steelBlue = Color.parseColor("#4583B7");
        int teal = Color.parseColor("#1F7F8C");

        // Each background stop is a two-step blend. For example, bgStart is 78% of the way from
        // the primary colour to a fixed dark tone, then 32% of the way from that result toward
        // deepBlue.
        int bgStart = blendColors(0.32f, blendColors(0.78f, colorPrimary, Color.parseColor("#081227")), deepBlue);
        int bgMid = blendColors(0.34f, blendColors(0.70f, colorPrimary, Color.parseColor("#101B3B")), midBlue);
        int bgEnd = blendColors(0.36f, blendColors(0.78f, colorPrimaryOpacity, Color.parseColor("#0A142A")), lowBlue);

        // The card tones are tinted toward white, given alpha 85 or 62, and then mixed with fixed
        // accents. These alphas set how see-through the shimmer layer is.
        int cardPrimary = blendColors(0.42f, withAlpha(blendColors(0.45f, colorPrimary, Color.WHITE), 85), withAlpha(steelBlue, 85));
        int cardAccent = blendColors(0.42f, withAlpha(blendColors(0.30f, colorPrimaryOpacity, Color.WHITE), 62), withAlpha(teal, 62));
        int textColor = blendColors(0.28f, blendColors(0.80f, colorPrimary, Color.WHITE), Color.parseColor("#E6EEFF"));
        int strokeAccent = blendColors(0.38f, blendColors(0.35f, colorPrimary, Color.WHITE), Color.parseColor("#6ED2FF"));
        int softAccent = blendColors(0.30f, blendColors(0.55f, colorPrimary, Color.WHITE), Color.parseColor("#BDEFFF"));

        // An allocation failure or an invalid size falls back to the flat themed gradient, so one
        // frame's failure still leaves a matching background.
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(renderWidth, renderHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            Log.e(TAG, "Unable to create widget slide bitmap", e);
            return fallbackBackground();
        }
        Canvas canvas = new Canvas(bitmap);

        // Drawing is clipped to the rounded slide shape, which matters here because card 4 extends
        // past the left edge.
        float corner = cornerRadius();
        Path rounded = new Path();
        rounded.addRoundRect(new RectF(0, 0, renderWidth, renderHeight), corner, corner, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(rounded);

        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setShader(new LinearGradient(
                0, 0, renderWidth, renderHeight,
                new int[]{bgStart, bgMid, bgEnd},
                new float[]{0f, 0.50f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, renderWidth, renderHeight, backgroundPaint);
        backgroundPaint.setShader(null);

        // The shimmer runs diagonally over 70% of the width and fades to the transparent primary
        // tint, so it lights only the top-left area strongly.
        Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shimmerPaint.setShader(new LinearGradient(
                0, 0, renderWidth * 0.7f, renderHeight,
                new int[]{cardPrimary, cardAccent, withAlpha(colorPrimaryOpacity, 0)},
                new float[]{0f, 0.45f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, renderWidth, renderHeight, shimmerPaint);

        // The card corner is 6% of the render width, with a 14 dp minimum so small renders still
        // show rounded cards.
        float cardRadius = Math.max(renderWidth * 0.06f, dpToPx(14));
        Paint cardHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardHighlightPaint.setStyle(Paint.Style.FILL);
        Paint cardFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardFillPaint.setStyle(Paint.Style.FILL);
        Paint cardStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardStrokePaint.setStyle(Paint.Style.STROKE);
        cardStrokePaint.setStrokeWidth(Math.max(1f, renderWidth * 0.0028f));

        // The card rectangles are given as fractions of the bitmap, so the layout scales with
        // size. Card 4 starts at −8% of the width and is partly clipped off the left edge.
        RectF[] baseCards = new RectF[5];
        baseCards[0] = new RectF(renderWidth * 0.20f, renderHeight * 0.06f, renderWidth * 0.78f, renderHeight * 0.28f);
        baseCards[1] = new RectF(renderWidth * 0.12f, renderHeight * 0.40f, renderWidth * 0.70f, renderHeight * 0.82f);
        baseCards[2] = new RectF(renderWidth * 0.73f, renderHeight * 0.36f, renderWidth * 0.94f, renderHeight * 0.58f);
        baseCards[3] = new RectF(renderWidth * 0.72f, renderHeight * 0.64f, renderWidth * 0.96f, renderHeight * 0.94f);
        baseCards[4] = new RectF(-renderWidth * 0.08f, renderHeight * 0.68f, renderWidth * 0.08f, renderHeight * 0.98f);

        // Each card drifts on its own sine/cosine path. The amplitude grows with the index: card 0
        // moves up to 1.0% of the width and 1.3% of the height, card 4 up to 1.48% and 1.9%.
        RectF[] animatedCards = new RectF[baseCards.length];
        for (int i = 0; i < baseCards.length; i++) {
            RectF base = baseCards[i];
            // Because the speeds differ per card (0.52 + 0.07·i and 0.47 + 0.09·i), the cards
            // never move in lockstep.
            float deltaX = (float) Math.sin(safePhase * (0.52f + i * 0.07f) + i * 1.13f) * renderWidth * (0.010f + i * 0.0012f);
            float deltaY = (float) Math.cos(safePhase * (0.47f + i * 0.09f) + i * 0.86f) * renderHeight * (0.013f + i * 0.0015f);
            float left = base.left + deltaX;
            float top = base.top + deltaY;
            float right = base.right + deltaX;
            float bottom = base.bottom + deltaY;
            animatedCards[i] = new RectF(left, top, right, bottom);
        }

        // Each card is drawn in three layers: a glow 2 px larger than the card, then a fill, then
        // an outline. Alpha scales with the card centre's position and with a per-card pulse.
        for (int i = 0; i < animatedCards.length; i++) {
            RectF card = animatedCards[i];
            float centerX = clamp(card.centerX() / renderWidth, 0f, 1f);
            float centerY = clamp(card.centerY() / renderHeight, 0f, 1f);
            float localMask = clamp(1f - (centerX * 0.72f + centerY * 0.28f), 0.10f, 1f);
            // layerPulse ranges from 0.70 to 1.00. For example, at depth −1 the glow alpha is
            // scaled by 0.70, so a top-left card (mask 1) gives (24 + 45) × 0.70 = 48.
            float depth = (float) Math.sin(i * 0.95f + safePhase * 1.15f);
            float layerPulse = 0.85f + 0.15f * depth;

            int cardGlowAlpha = (int) ((24 + localMask * 45) * layerPulse);
            cardHighlightPaint.setColor(withAlpha(strokeAccent, cardGlowAlpha));
            canvas.drawRoundRect(card.left - 2f, card.top - 2f, card.right + 2f, card.bottom + 2f,
                    cardRadius, cardRadius, cardHighlightPaint);

            cardFillPaint.setColor(withAlpha(textColor, (int) ((26 + localMask * 50) * (0.92f + 0.08f * layerPulse))));
            canvas.drawRoundRect(card, cardRadius, cardRadius, cardFillPaint);

            cardStrokePaint.setColor(withAlpha(strokeAccent, (int) ((36 + localMask * 66) * layerPulse)));
            canvas.drawRoundRect(card, cardRadius, cardRadius, cardStrokePaint);
        }

        // Card 0 gets two pill-shaped controls and two dots, all placed relative to its animated
        // rectangle so they move with it.
        Paint controlPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        controlPaint.setStyle(Paint.Style.FILL);
        float controlTop = animatedCards[0].top;
        float controlHeight = animatedCards[0].height() * 0.58f;
        // The controls are 58% of the card height, centred vertically by offsetting them by half
        // the remaining 42%.
        controlTop += (animatedCards[0].height() - controlHeight) * 0.5f;
        float controlLeft = animatedCards[0].left + animatedCards[0].width() * 0.07f;
        float controlGap = animatedCards[0].width() * 0.03f;
        float controlWidth = animatedCards[0].width() * 0.34f;

        RectF controlButton1 = new RectF(controlLeft, controlTop, controlLeft + controlWidth, controlTop + controlHeight);
        controlPaint.setColor(withAlpha(colorPrimary, 145));
        canvas.drawRoundRect(controlButton1, controlHeight / 2f, controlHeight / 2f, controlPaint);

        RectF controlButton2 = new RectF(controlButton1.right + controlGap, controlTop, controlButton1.right + controlGap + controlWidth, controlTop + controlHeight);
        controlPaint.setColor(withAlpha(softAccent, 96));
        canvas.drawRoundRect(controlButton2, controlHeight / 2f, controlHeight / 2f, controlPaint);

        // The dot radius is half the control height, so each dot is exactly as tall as a pill. The
        // second dot is placed 1.85 radii to the right and is 25 alpha fainter.
        float dotR = controlHeight * 0.5f;
        float dotX = controlButton2.right + controlGap + dotR;
        float dotY = controlTop + dotR;
        for (int i = 0; i < 2; i++) {
            controlPaint.setColor(withAlpha(softAccent, 110 - i * 25));
            canvas.drawCircle(dotX + i * (dotR * 1.85f), dotY, dotR, controlPaint);
        }

        // Card 1 gets three text-like bars of decreasing length, each one stroke width tall,
        // starting two stroke widths apart, plus three dots.
        RectF chartCard = animatedCards[1];
        float lineWidth = Math.max(5f, chartCard.height() * 0.09f);
        float lineGap = chartCard.width() * 0.18f;
        float line1Top = chartCard.top + chartCard.height() * 0.20f;
        controlPaint.setColor(withAlpha(softAccent, 48));
        canvas.drawRoundRect(chartCard.left + lineGap, line1Top,
                chartCard.right - lineGap, line1Top + lineWidth, lineWidth / 2f, lineWidth / 2f, controlPaint);

        // Each bar starts two line widths below the previous one, leaving a gap of one bar height
        // between them.
        float line2Top = line1Top + lineWidth * 2f;
        canvas.drawRoundRect(chartCard.left + lineGap, line2Top,
                chartCard.left + chartCard.width() * 0.55f, line2Top + lineWidth, lineWidth / 2f, lineWidth / 2f, controlPaint);

        float line3Top = line2Top + lineWidth * 2f;
        canvas.drawRoundRect(chartCard.left + lineGap, line3Top,
                chartCard.left + chartCard.width() * 0.43f, line3Top + lineWidth, lineWidth / 2f, lineWidth / 2f, controlPaint);

        // The dot radius tracks the card height but never drops below 6 px.
        float dotSize = Math.max(6f, chartCard.height() * 0.08f);
        controlPaint.setColor(withAlpha(softAccent, 170));
        canvas.drawCircle(chartCard.left + chartCard.width() * 0.11f, chartCard.top + chartCard.height() * 0.23f, dotSize, controlPaint);
        canvas.drawCircle(chartCard.left + chartCard.width() * 0.13f, chartCard.top + chartCard.height() * 0.45f, dotSize, controlPaint);
        canvas.drawCircle(chartCard.right - chartCard.width() * 0.11f, chartCard.top + chartCard.height() * 0.45f, dotSize, controlPaint);

        // Card 2 gets a two-segment line that dips and then rises, drawn with round caps.
        Paint graphPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        graphPaint.setStyle(Paint.Style.STROKE);
        graphPaint.setStrokeCap(Paint.Cap.ROUND);
        graphPaint.setStrokeWidth(Math.max(1.4f, renderWidth * 0.0032f));

        RectF graphCard = animatedCards[2];
        graphPaint.setColor(withAlpha(softAccent, 180));
        canvas.drawLine(graphCard.left + graphCard.width() * 0.26f, graphCard.top + graphCard.height() * 0.55f,
                graphCard.left + graphCard.width() * 0.42f, graphCard.top + graphCard.height() * 0.67f, graphPaint);
        canvas.drawLine(graphCard.left + graphCard.width() * 0.42f, graphCard.top + graphCard.height() * 0.67f,
                graphCard.left + graphCard.width() * 0.72f, graphCard.top + graphCard.height() * 0.36f, graphPaint);

        // A faint grid spans the whole bitmap, with alpha fading toward the right and bottom.
        Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(Math.max(0.8f, renderWidth * 0.0018f));

        float gridStepX = renderWidth * 0.22f;
        float gridStepY = renderHeight * 0.26f;
        // Vertical lines are spaced 22% of the width apart, starting at 5.5%, which gives lines at
        // 5.5%, 27.5%, 49.5%, 71.5% and 93.5%. Their alpha falls from about 45 at the left to
        // about 13 at the right edge.
        for (float x = gridStepX * 0.25f; x < renderWidth; x += gridStepX) {
            int gridAlpha = (int) (10 + clamp(1f - x / (float) renderWidth, 0.08f, 1f) * 35);
            gridPaint.setColor(withAlpha(strokeAccent, gridAlpha));
            canvas.drawLine(x, 0, x, renderHeight, gridPaint);
        }
        // Horizontal lines are spaced 26% of the height apart, starting at 9.1%, which gives four
        // lines at 9.1%, 35.1%, 61.1% and 87.1% of the height.
        for (float y = gridStepY * 0.35f; y < renderHeight; y += gridStepY) {
            int horizontalGridAlpha = (int) (8 + clamp(1f - y / (float) renderHeight, 0.08f, 1f) * 26);
            gridPaint.setColor(withAlpha(strokeAccent, horizontalGridAlpha));
            canvas.drawLine(0, y, renderWidth, y, gridPaint);
        }

        // The last layer darkens the bottom-right corner. The gradient runs from 58% of the way
        // across and down to the far corner, and CLAMP keeps everything before its start fully
        // transparent.
        Paint glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        glowPaint.setShader(new LinearGradient(
                renderWidth * 0.58f, renderHeight * 0.58f,
                renderWidth, renderHeight,
                new int[]{Color.argb(0, 15, 24, 48), Color.argb(78, 15, 24, 48)},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, renderWidth, renderHeight, glowPaint);

        // Restoring removes the rounded clip before the bitmap is wrapped.
        canvas.restore();
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * Returns a flat gradient built from the same three themed stops as the widget bitmap's
     * background, so a failed frame looks close to a normal one.
     */
    public final GradientDrawable fallbackBackground() {
        Context context = getContext();
        if (context == null) {
            return defaultGradient();
        }
        if (!isAdded()) {
            return defaultGradient();
        }

        // These blends must stay in step with bgStart, bgMid and bgEnd in
        // createWidgetSlideBackground for the fallback to match the animated background.
        int colorPrimary = context.getColor(mainColor);
        int colorPrimaryOpacity = context.getColor(mainColorOpacity);
        int bgStart = blendColors(0.32f, blendColors(0.78f, colorPrimary, Color.parseColor("#081227")), Color.parseColor("#2A3E72"));
        int bgMid = blendColors(0.34f, blendColors(0.70f, colorPrimary, Color.parseColor("#101B3B")), Color.parseColor("#2A2E75"));
        int bgEnd = blendColors(0.36f, blendColors(0.78f, colorPrimaryOpacity, Color.parseColor("#0A142A")), Color.parseColor("#202B56"));

        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{bgStart, bgMid, bgEnd});
        drawable.setCornerRadius(cornerRadius());
        return drawable;
    }

    /**
     * Interpolates each ARGB channel linearly from colorA toward colorB. Ratio 0 returns colorA,
     * ratio 1 returns colorB, and values outside 0–1 are clamped first.
     */
    public static int blendColors(float ratio, int colorA, int colorB) {
        float clamped = clamp(ratio, 0f, 1f);
        float inverse = 1f - clamped;
        // Alpha is blended as well, so mixing a translucent colour with an opaque one gives an
        // in-between alpha. For example, 0.25 between 0 and 255 gives 255 × 0.25 = 63.75, which
        // rounds to 64.
        int alpha = Math.round(Color.alpha(colorA) * inverse + Color.alpha(colorB) * clamped);
        int red = Math.round(Color.red(colorA) * inverse + Color.red(colorB) * clamped);
        int green = Math.round(Color.green(colorA) * inverse + Color.green(colorB) * clamped);
        int blue = Math.round(Color.blue(colorA) * inverse + Color.blue(colorB) * clamped);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Keeps the RGB channels and replaces the alpha, clamped to 0–255, so computed alphas such as
     * 300 become 255 and negatives become 0.
     */
    public static int withAlpha(int color, int alpha) {
        int safeAlpha = Math.max(0, Math.min(255, alpha));
        return Color.argb(safeAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Converts dp to whole pixels with the display density. For example, 7 dp at density 2.75 is
     * 19.25, which rounds to 19 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Corner radius in pixels from the corner_radius dimension. It is shared by the gradients and
     * both bitmap clips so their corners match.
     */
    public final float cornerRadius() {
        return getResources().getDimension(R.dimen.corner_radius);
    }

    /**
     * Bounds value to the range from min to max. Callers pass min ≤ max; otherwise min wins.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Keeps at most the selected slide animated. Selecting the widget slide stops the live
     * animators, selecting the live slide stops the widget animators, and any other slide stops
     * both.
     */
    public final void onSlideSelected(int position) {
        // The widget animator is started through post, so it runs after the pending layout pass
        // and the root has a size to read.
        if (position == 2) {
            cancelSliderAnimations();
            View widgetRoot = findWidgetSlideRoot();
            if (widgetRoot != null) {
                widgetRoot.post(() -> startWidgetAnimation(widgetRoot));
            }
            return;
        }
        // startLiveSlideAnimation posts its own start, so it is called directly here.
        if (position == 1) {
            cancelWidgetAnimations();
            startLiveSlideAnimation(findLiveSlideRoot());
            return;
        }
        cancelSliderAnimations();
        cancelWidgetAnimations();
    }

    /**
     * Searches the pager's current child views by id. It returns null when the widget slide is not
     * among them, and then no animation starts.
     */
    private View findWidgetSlideRoot() {
        if (sliderPager == null) {
            return null;
        }
        for (int i = 0; i < sliderPager.getChildCount(); i++) {
            View child = sliderPager.getChildAt(i);
            if (child != null && child.getId() == R.id.dashboard_widget_slide_root) {
                return child;
            }
        }
        return null;
    }

    /**
     * Like findWidgetSlideRoot, this finds the live slide by view id among the pager's present
     * children.
     */
    private View findLiveSlideRoot() {
        if (sliderPager == null) {
            return null;
        }
        for (int i = 0; i < sliderPager.getChildCount(); i++) {
            View child = sliderPager.getChildAt(i);
            if (child != null && child.getId() == R.id.dashboard_live_slide_root) {
                return child;
            }
        }
        return null;
    }

    /**
     * Starts one repeating animator for the live slide. The animator repaints the root's
     * background from a 0–1 progress value turned into a 0–2π phase.
     */
    private void startLiveSlideAnimation(View root) {
        if (root == null) {
            return;
        }

        // The slide may change or the view may detach between posting and running, so both
        // conditions are checked again inside the posted block.
        root.post(() -> {
            if (sliderPager == null || sliderPager.getCurrentItem() != 1 || !root.isAttachedToWindow()) {
                return;
            }

            // A running animator for this root is reused, so repeated selections do not stack
            // animators.
            ValueAnimator animator = sliderAnimatorsByView.get(root);
            if (animator != null && animator.isRunning()) {
                return;
            }

            // The measured size is tried first, then the laid-out size. A frame is only built once
            // there is a positive size.
            int width = root.getMeasuredWidth();
            int height = root.getMeasuredHeight();
            if (width <= 0 || height <= 0) {
                try {
                    width = root.getWidth();
                    height = root.getHeight();
                } catch (IllegalStateException ignored) {
                    return;
                }
            }
            if (width <= 0 || height <= 0) {
                return;
            }
            // The size is captured once, so every frame of this animator renders a bitmap of the
            // same dimensions.
            final int slidingWidth = width;
            final int slidingHeight = height;

            // Progress runs from 0 to 1 over 5.2 s, repeats forever, and is linear, so the phase
            // advances at a constant rate.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(widgetAnimationDurationMs);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                // Once the pager leaves slide 1, the first update cancels every live animator,
                // including this one, and draws nothing more.
                if (sliderPager == null || sliderPager.getCurrentItem() != 1) {
                    cancelSliderAnimations();
                    return;
                }

                // For example, progress 0.25 gives a phase of π/2. A RuntimeException while
                // building or applying the frame is routed to handleAnimationError; an Error is
                // logged and rethrown.
                try {
                    float progress = (float) animation.getAnimatedValue();
                    float phase = progress * (float) (Math.PI * 2f);
                    root.setBackground(createLiveSlideBackground(phase, slidingWidth, slidingHeight));
                } catch (RuntimeException exception) {
                    handleAnimationError(root, "Unable to apply live slider animation.", exception);
                } catch (Error error) {
                    Log.e(TAG, "Unexpected error while animating live slider.", error);
                    throw error;
                }
            });

            // The animator is registered in both collections before start, so a later cancel
            // reaches it even if start fails.
            sliderAnimatorsByView.put(root, valueAnimator);
            sliderAnimators.add(valueAnimator);
            try {
                valueAnimator.start();
            } catch (RuntimeException exception) {
                handleAnimationError(root, "Unable to start live slider animation.", exception);
            }
        });
    }

    /**
     * Starts the widget slide animator. The caller must pass a non-null root, because root is used
     * without a null check.
     */
    public final void startWidgetAnimation(View root) {
        if (sliderPager == null || sliderPager.getCurrentItem() != 2) {
            return;
        }
        if (!root.isAttachedToWindow()) {
            return;
        }

        // A root that already has a running widget animator keeps it, and no second animator is
        // created.
        ValueAnimator existingAnimator = widgetAnimators.get(root);
        if (existingAnimator != null && existingAnimator.isRunning()) {
            return;
        }

        // The animator's value is the phase itself, from 0 to 2π, so createWidgetSlideBackground
        // gets a full cycle every 5.2 s.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) (Math.PI * 2f));
        animator.setDuration(widgetAnimationDurationMs);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // The one-element array is a mutable holder the lambda can update. It starts at 0, so the
        // first update always draws.
        final long[] lastFrameNanos = new long[]{0L};
        animator.addUpdateListener(animation -> {
            if (sliderPager == null || sliderPager.getCurrentItem() != 2) {
                cancelWidgetAnimations();
                return;
            }

            // Limit redraws to roughly 30 frames per second.
            long frameTimeNanos = System.nanoTime();
            // Updates that arrive less than 33 ms after the last drawn frame return early and
            // leave the previous background in place.
            if (frameTimeNanos - lastFrameNanos[0] < 33_000_000L) {
                return;
            }
            lastFrameNanos[0] = frameTimeNanos;

            try {
                // Width and height are read on every frame, so a relayout changes the render size.
                // A zero size makes the builder return the flat themed gradient.
                float phase = (float) animation.getAnimatedValue();
                root.setBackground(createWidgetSlideBackground(phase, root.getWidth(), root.getHeight()));
            } catch (RuntimeException exception) {
                handleAnimationError(root, "Unable to apply widget slider animation.", exception);
            } catch (Error error) {
                Log.e(TAG, "Unexpected error while animating widget slider.", error);
                throw error;
            }
        });

        // Registration happens before start, mirroring the live animator, so
        // cancelWidgetAnimations can always reach it.
        widgetAnimators.put(root, animator);
        widgetAnimatorList.add(animator);
        try {
            animator.start();
        } catch (RuntimeException exception) {
            handleAnimationError(root, "Unable to start widget slider animation.", exception);
        }
    }

    /**
     * Cancels every live animator and empties both collections, so the next
     * startLiveSlideAnimation builds a new one.
     */
    public final void cancelSliderAnimations() {
        for (ValueAnimator animator : sliderAnimators) {
            if (animator != null) {
                animator.cancel();
            }
        }
        sliderAnimators.clear();
        sliderAnimatorsByView.clear();
    }

    /**
     * Cancels every widget animator and clears its collections.
     */
    public final void cancelWidgetAnimations() {
        for (ValueAnimator animator : widgetAnimatorList) {
            if (animator != null) {
                animator.cancel();
            }
        }
        widgetAnimatorList.clear();
        widgetAnimators.clear();
        // Clearing the error counts means a later visit to the widget slide starts again from zero
        // failures.
        widgetErrorCounts.clear();
    }

    /**
     * Logs the failure and immediately sets the flat themed background. Failures are counted per
     * root view.
     */
    public final void handleAnimationError(View root, String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
        // The count is looked up per view with a default of 0. For example, a first failure stores
        // 1, and the animator keeps running and retries on its next frame.
        int nextErrorCount = widgetErrorCounts.getOrDefault(root, 0) + 1;
        widgetErrorCounts.put(root, nextErrorCount);

        // Fallback: stop repeated retries, keep a stable but lighter background.
        root.setBackground(fallbackBackground());
        // On the second failure for the same root, its widget animator is taken out of the map,
        // cancelled and removed from the list, so the fallback background stays.
        if (nextErrorCount >= 2) {
            ValueAnimator animator = widgetAnimators.remove(root);
            if (animator != null) {
                animator.cancel();
                widgetAnimatorList.remove(animator);
            }
        }
    }

    /**
     * Creates one oval dot per slide, all in the faded colour, then highlights dot 0 through
     * updateSliderDots.
     */
    private void setupSliderDots(int count) {
        sliderDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(requireContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // These margins are raw pixels, not dp, so the dot spacing does not scale with screen
            // density.
            params.setMargins(6, 0, 6, 0);
            dot.setLayoutParams(params);
            GradientDrawable dotDrawable = new GradientDrawable();
            dotDrawable.setShape(GradientDrawable.OVAL);
            dotDrawable.setColor(requireContext().getColor(mainColorOpacity));
            int size = dpToPx(7);
            dotDrawable.setSize(size, size);
            dot.setImageDrawable(dotDrawable);
            sliderDots.addView(dot);
        }
        updateSliderDots(0);
    }

    /**
     * Rebuilds every dot's drawable, giving the dot at activeIndex the full theme colour and the
     * others the faded one. An index outside the range leaves every dot faded.
     */
    public final void updateSliderDots(int activeIndex) {
        for (int i = 0; i < sliderDots.getChildCount(); i++) {
            ImageView dot = (ImageView) sliderDots.getChildAt(i);
            int dotColor = (i == activeIndex) ? requireContext().getColor(mainColor) : requireContext().getColor(mainColorOpacity);
            GradientDrawable dotDrawable = new GradientDrawable();
            dotDrawable.setShape(GradientDrawable.OVAL);
            dotDrawable.setColor(dotColor);
            int size = dpToPx(7);
            dotDrawable.setSize(size, size);
            dot.setImageDrawable(dotDrawable);
        }
    }

    /**
     * Removing first and then posting leaves at most one pending sliderRunnable on the handler.
     */
    public final void startSliderAutoScroll() {
        sliderHandler.removeCallbacks(sliderRunnable);
        // With only one slide there is nothing to scroll to, so no callback is posted.
        if (slideLayouts.size() > 1) {
            sliderHandler.postDelayed(sliderRunnable, sliderAutoScrollDelayMs);
        }
    }

    /**
     * Pausing drops the pending auto-scroll callback. Resuming schedules a new one after the full
     * delay.
     */
    public final void setPaused(boolean paused) {
        isPaused = paused;
        if (isPaused) {
            sliderHandler.removeCallbacks(sliderRunnable);
        } else {
            startSliderAutoScroll();
        }
    }

    /**
     * Resuming restarts auto-scroll and runs widgetRunnable directly on the calling thread. Any
     * exception from it is printed rather than propagated.
     */
    @Override
    public final void onResume() {
        called = true;
        startSliderAutoScroll();
        try {
            widgetRunnable.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pausing stops the auto-scroll callback, both kinds of slide animator, and any pending
     * widgetRunnable on widgetHandler.
     */
    @Override
    public final void onPause() {
        called = true;
        sliderHandler.removeCallbacks(sliderRunnable);
        cancelSliderAnimations();
        cancelWidgetAnimations();
        try {
            widgetHandler.removeCallbacks(widgetRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tearing down the view removes the auto-scroll callback and cancels the animators, which
     * still hold references to the slide views.
     */
    @Override
    public final void onDestroyView() {
        called = true;
        sliderHandler.removeCallbacks(sliderRunnable);
        cancelSliderAnimations();
        cancelWidgetAnimations();
    }

    /**
     * Asks CoroutineUtils to load the OS details for the device's SDK level, then shows the icon
     * and name.
     */
    public final void loadOsInfo() {
        osImage = view.findViewById(R.id.dashboard_os_image);
        osNameText = view.findViewById(R.id.os_name_text);
        OsInfo osInfo = new OsInfo();
        CoroutineUtils.loadOsDetails(MainActivity.sdkInt, getContext(), osInfo);
        // The icon and name are read from static OsInfo fields, not from the instance passed in,
        // so the load call must have filled them by the time it returns.
        osImage.setBackgroundResource(OsInfo.osIconRes);
        osNameText.setText(String.format("%s %s", OsInfo.osName, MainActivity.osRelease));
    }

    /**
     * Reads the current battery state, shows the percentage, and starts a background task with the
     * battery progress bar.
     */
    public final void loadBatteryStatus() {
        // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing and returns the
        // last sticky battery intent.
        Intent intent = getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        Log.i("BatteryLevel", intent.getExtras().toString());

        if (present) {
            // The level is scaled to percent only when both extras are valid. For example, level
            // 45 on scale 50 gives 4500 / 50 = 90. When the extras are missing, the previous
            // batteryLevel is shown.
            if (level >= 0 && scale > 0) {
                batteryLevel = (level * 100) / scale;
            }
            showBatteryLevel(batteryLevel);
        } else {
            showBatteryLevel(0);
        }

        // progressCounter is reset before the task starts. The task gets this fragment and the
        // progress bar.
        ProgressBar progressBar = view.findViewById(R.id.pb);
        progressCounter = 0;
        new Thread(new BatteryProgressTask(this, 4, progressBar)).start();
    }

    /**
     * Percentages from 0 to 15 switch the text to red before the value is written.
     */
    public final void showBatteryLevel(int percentage) {
        if (percentage < 16) {
            batteryText.setTextColor(Color.parseColor("#FF0000"));
        }
        batteryText.setText(percentage + "%");
    }

    /**
     * Counts every sensor the SensorManager reports for TYPE_ALL.
     */
    public final void loadSensorCount() {
        TextView sensorNumber = view.findViewById(R.id.sensor_number);
        SensorManager sm = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensorTypes = sm.getSensorList(Sensor.TYPE_ALL);
        sensorNumber.setText(sensorTypes.size() + " " + getString(R.string.available_text));
    }

    /**
     * Counts launcher entries, meaning activities that match MAIN plus LAUNCHER. An app with
     * several launcher activities is therefore counted once per activity. Any exception leaves the
     * text unchanged.
     */
    public final void loadAppsCount() {
        appsNumberText = view.findViewById(R.id.apps_number);
        try {
            Context context = getContext();
            // The flags only affect launching; queryIntentActivities uses the action and category
            // to find matches.
            Intent appIntent = new Intent(Intent.ACTION_MAIN, null);
            appIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            PackageManager appPackage = context.getPackageManager();
            List<ResolveInfo> appList = appPackage.queryIntentActivities(appIntent, 0);
            int appNumber = 0;
            // The loop's result always equals appList.size(), one count per resolved activity.
            for (ResolveInfo app : appList) {
                appNumber++;
            }
            appsNumberText.setText(String.valueOf(appNumber + " " + getString(R.string.available_text)));
        } catch (Exception e) {
        }
    }

}
