/*
 * Static helpers for a system status widget and for text view and resource compatibility.
 * StatusWidgetContent composes a widget from memoryUsage, storageUsage and batteryStatus. Each of
 * these returns a ValuePair of a percentage with either a label or a charging flag, and falls back
 * to zero values on error. The text helpers pick a platform API by SDK level or compute padding
 * and spacing from font metrics. The two view alpha methods share the static
 * transitionAlphaSupported flag, which turns off the transition alpha path after the first
 * NoSuchMethodError.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.BatteryManager;
import android.os.Build;
import android.os.StatFs;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.InputType;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;

import widget.SystemStatusAppWidgetProvider;

public abstract class SystemStatusUtils {

    /**
     * Composes the widget body inside a restart group. When shouldExecute allows it, the method
     * reads the context and packed size from composition locals and collects the status values. It
     * then lays out a full-size box with 12 padding, whose content lambda renders StatusWidgetBody
     * with the status, size, modifier and a refresh action. Otherwise it skips to the group end.
     * The restart scope, if any, is given a lambda that captures the same modifier and changed
     * value.
     */
    public static final void StatusWidgetContent(StatusWidgetStyle modifier, WidgetComposer composer, int changed) {
        WidgetComposerImpl composerImpl = (WidgetComposerImpl) composer;
        composerImpl.startRestartGroup(2004376981);
        // Bit 4 is set if the modifier changed, bit 2 if not. For example, an unchanged modifier
        // with changed == 0 gives dirty 2, so the second argument to shouldExecute is false.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composerImpl.consume(WidgetLocals.localContext);
            long size = ((PackedSize) composerImpl.consume(WidgetLocals.localSize)).value;
            Object result;
            // Each reader catches its own errors, so this catch mostly guards the casts, the
            // unboxing and the construction that follow.
            try {
                ValuePair memory = memoryUsage(context);
                ValuePair storage = storageUsage(context);
                ValuePair battery = batteryStatus(context);
                int memoryPercent = ((Number) memory.first).intValue();
                String memoryText = (String) memory.second;
                int storagePercent = ((Number) storage.first).intValue();
                String storageText = (String) storage.second;
                int batteryPercent = ((Number) battery.first).intValue();
                boolean charging = (Boolean) battery.second;
                result = new SystemStatusInfo(memoryPercent, storagePercent, batteryPercent, memoryText, storageText, charging);
            } catch (Throwable e) {
                result = new FailureResult(e);
            }
            // Any failure while reading falls back to placeholder values
            SystemStatusInfo status = (SystemStatusInfo) (ResultSupport.exceptionOrNull(result) != null
                    ? new SystemStatusInfo(0, 0, 0, "N/A", "N/A", false) : result);
            // The explicit intent is aimed at the widget provider and carries the refresh action;
            // it is wrapped as an IntentAction and handed to the body.
            Intent intent = new Intent(context, SystemStatusAppWidgetProvider.class);
            intent.setAction("com.example.libary.widget.ACTION_SYSTEM_STATUS_REFRESH");
            IntentAction refreshAction = new IntentAction(intent);
            WidgetModifier paddedModifier = SharedHelpers.padding(LayoutBuilders.fillMaxSize(EmptyModifier.INSTANCE), 12.0F);
            // The action parameters are built from zero pairs.
            ActionParams params = ActionSupport.parametersOf(Arrays.copyOf(new ActionParamPair[0], 0));
            LayoutBuilders.box(LoadState.appendModifier(paddedModifier, new ActionParamsModifier(params)), null,
                    LoadState.contentLambda(351674103, new StatusWidgetBody(status, size, modifier, refreshAction), composerImpl),
                    composerImpl, 384, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 13, modifier);
        }
    }

    public static final boolean equalLongs(long j, long j2) {
        return j == j2;
    }

    /**
     * Calling registerReceiver with a null receiver returns the last sticky battery broadcast
     * without registering anything. The percentage is level * 100 / scale, with scale floored at 1
     * so a zero scale cannot divide by zero, and the result is clamped to 0..100. For example,
     * level 45 with scale 50 gives 90. The device counts as charging when plugged is nonzero or
     * the status is CHARGING or FULL. A null intent or any throw yields (0, false).
     */
    public static final ValuePair batteryStatus(Context context) {
        try {
            Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            if (intent != null) {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                return new ValuePair(Integer.valueOf(LoadState.coerceIn((int) ((level * 100.0f) / (scale < 1 ? 1 : scale)), 0, 100)), Boolean.valueOf(intent.getIntExtra("plugged", 0) != 0 || intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN) == BatteryManager.BATTERY_STATUS_CHARGING || intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN) == BatteryManager.BATTERY_STATUS_FULL));
            }
            return new ValuePair(0, Boolean.FALSE);
        } catch (Throwable unused) {
            return new ValuePair(0, Boolean.FALSE);
        }
    }

    /**
     * Acts only when the android namespace attribute "tint" is present in the raw XML, but always
     * reads TypedArray index 1. A direct color value becomes a single-color list. An unresolved
     * theme attribute throws, outside the try. Any other value is treated as a color resource and
     * inflated. An inflation failure is logged and returns null, and so does a missing attribute.
     */
    public static final ColorStateList getColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme) {
        if (hasAttribute(xmlPullParser, "tint")) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(1, typedValue);
            int type = typedValue.type;
            if (type == TypedValue.TYPE_ATTRIBUTE) {
                throw new UnsupportedOperationException("Failed to resolve attribute at index 1: " + typedValue);
            }
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return ColorStateList.valueOf(typedValue.data);
            }

            Resources resources = typedArray.getResources();
            // If index 1 holds no resource, this is 0, and getXml(0) throws a NotFoundException
            // that the catch below turns into null.
            int resourceId = typedArray.getResourceId(1, 0);
            try {
                return ColorStateListInflater.inflate(resources, resources.getXml(resourceId), theme);
            } catch (Exception e) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e);
                return null;
            }
        }
        return null;
    }

    /**
     * Works like getColorStateList but with a caller-supplied attribute name and index, and
     * without the attribute-reference check. A direct color is wrapped as is. A null or failed
     * inflation falls through to a ComplexColor holding color 0, so callers never get null.
     */
    public static final ComplexColor getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        if (hasAttribute(xmlPullParser, str)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int type = typedValue.type;
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return new ComplexColor(null, null, typedValue.data);
            }

            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            try {
                ComplexColor complexColor = ComplexColor.inflate(resources, resourceId, theme);
                if (complexColor != null) {
                    return complexColor;
                }
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
        }
        return new ComplexColor(null, null, 0);
    }

    /**
     * Converts the byte counts totalMem and availMem to GiB by dividing by 1024^3, and takes used
     * as total minus available. The percentage is used / total * 100, truncated and clamped. For
     * example, 8 GiB total with 2 GiB available gives 6 GiB used, 75, and the label "6.0/8.0 GB".
     * A total of 0 makes the ratio NaN, which casts to 0. A missing service or any throw gives (0,
     * "N/A"). String.format follows the default locale, so the decimal separator can differ.
     */
    public static final ValuePair memoryUsage(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(ActivityManager.class);
            if (activityManager == null) {
                return new ValuePair(0, "N/A");
            }

            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            double gigabyte = 1024.0d * 1024.0d * 1024.0d;
            double total = memoryInfo.totalMem / gigabyte;
            double used = total - (memoryInfo.availMem / gigabyte);
            return new ValuePair(Integer.valueOf(LoadState.coerceIn((int) ((used / total) * 100.0d), 0, 100)), String.format("%.1f/%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(used), Double.valueOf(total)}, 2)));
        } catch (Throwable unused) {
            return new ValuePair(0, "N/A");
        }
    }

    /**
     * Measures the filesystem that holds the app's files directory. Total bytes are block count
     * times block size, and free bytes are available blocks times block size, both multiplied as
     * longs before the conversion to GiB. For example, a 4096-byte block with 2,097,152 blocks and
     * 524,288 available gives 8 GiB total, 6 GiB used, and 75. The percentage and label are
     * computed as in memoryUsage, and any throw returns (0, "N/A").
     */
    public static final ValuePair storageUsage(Context context) {
        try {
            StatFs statFs = new StatFs(context.getFilesDir().getAbsolutePath());
            long blockSizeLong = statFs.getBlockSizeLong();
            long blockCountLong = statFs.getBlockCountLong();
            long availableBlocksLong = statFs.getAvailableBlocksLong();
            double gigabyte = 1024.0d * 1024.0d * 1024.0d;
            double total = (blockCountLong * blockSizeLong) / gigabyte;
            double used = total - ((blockSizeLong * availableBlocksLong) / gigabyte);
            return new ValuePair(Integer.valueOf(LoadState.coerceIn((int) ((used / total) * 100.0d), 0, 100)), String.format("%.1f/%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(used), Double.valueOf(total)}, 2)));
        } catch (Throwable unused) {
            return new ValuePair(0, "N/A");
        }
    }

    /**
     * On P and later this delegates wholly to Api28Impl. Below P it copies the view's paint so
     * later changes to the view do not alter the params, reads the break strategy and hyphenation
     * frequency, and picks a direction heuristic. Password transformations force LTR; otherwise
     * the view's text direction decides.
     */
    public static TextMetricsParams createTextParams(CompatTextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new TextMetricsParams(Api28Impl.getTextMetricsParams(textView));
        }
        TextDirectionHeuristic textDirectionHeuristic;
        TextPaint textPaint = new TextPaint(textView.getPaint());
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        boolean isPassword = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
        boolean rtlDigits = true;
        if (isPassword) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else {
            // Phone input types take their direction from the locale's digits
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || (textView.getInputType() & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_PHONE) {
                boolean layoutRtl = textView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                // Any text direction not listed falls to the default, which uses first-strong
                // detection with the view's layout direction as the fallback.
                switch (textView.getTextDirection()) {
                    default:
                        if (layoutRtl) {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                            break;
                        }
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case View.TEXT_DIRECTION_ANY_RTL:
                        textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case View.TEXT_DIRECTION_LTR:
                        textDirectionHeuristic = TextDirectionHeuristics.LTR;
                        break;
                    case View.TEXT_DIRECTION_RTL:
                        textDirectionHeuristic = TextDirectionHeuristics.RTL;
                        break;
                    case View.TEXT_DIRECTION_LOCALE:
                        textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case View.TEXT_DIRECTION_FIRST_STRONG_LTR:
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case View.TEXT_DIRECTION_FIRST_STRONG_RTL:
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                }
            } else {
                // Checks the directionality of the first code point of the locale's first digit
                // string from Api28Impl.getDigitStrings. Only R or AL directionality keeps
                // rtlDigits true, giving an RTL heuristic.
                byte directionality = Character.getDirectionality(Api28Impl.getDigitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
                if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    rtlDigits = false;
                }
                textDirectionHeuristic = rtlDigits ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
            }
        }
        return new TextMetricsParams(textPaint, textDirectionHeuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Tests the raw XML for the attribute in the android namespace, regardless of whether the
     * TypedArray resolved a value for it.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String attrName) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Without a theme, attributes are resolved from resources alone, so theme attribute references
     * stay unresolved. With a theme, no default style attribute or style resource is applied.
     */
    public static TypedArray obtainStyledAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        return theme == null ? resources.obtainAttributes(attributeSet, iArr) : theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    /**
     * The value i is the wanted distance from the view's top to the first baseline. Below P,
     * ascent is the negative top or ascent metric depending on font padding, and the top padding
     * becomes i + ascent only when i exceeds |ascent|. For example, with ascent -20, i = 28 gives
     * padding 8, while i = 15 leaves the padding unchanged. SharedHelpers.checkNonNegative is
     * applied to i first.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        int ascent;
        boolean z = true;
        SharedHelpers.checkNonNegative(i);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Api28Impl.setFirstBaselineToTopHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            ascent = fontMetricsInt.top;
        } else {
            ascent = fontMetricsInt.ascent;
        }
        if (i <= Math.abs(ascent)) {
            z = false;
        }
        if (z) {
            textView.setPadding(textView.getPaddingLeft(), i + ascent, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * There is no SDK branch here. The descent is the positive bottom or descent metric, and the
     * bottom padding becomes i - descent only when i is greater than it. For example, with descent
     * 5, i = 12 gives bottom padding 7, and i = 4 changes nothing.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int i) {
        int descent;
        SharedHelpers.checkNonNegative(i);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        if (textView.getIncludeFontPadding()) {
            descent = fontMetricsInt.bottom;
        } else {
            descent = fontMetricsInt.descent;
        }
        if (i > Math.abs(descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - descent);
        }
    }

    public static void setTextLineHeight(TextView textView, int i) {
        SharedHelpers.checkNonNegative(i);
        // With a null argument this returns the font's recommended line spacing in pixels.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (i == fontMetricsInt) {
            return;
        }
        // Adds the difference as extra spacing with multiplier 1, which may be negative. For
        // example, metrics 19 and i = 24 add 5, and i = 15 adds -4. An exact match returns early
        // and leaves the existing spacing as it is.
        textView.setLineSpacing(i - fontMetricsInt, 1.0f);
    }

    /**
     * Returns the inner callback only for a wrapper on O or later; anything else comes back as
     * given.
     */
    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        return ((callback instanceof ActionModeCallbackWrapper)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ?
                ((ActionModeCallbackWrapper) callback).wrappedCallback : callback);
    }

    /**
     * Wraps only on API levels O and O_MR1, and only a non-null callback that is not already a
     * wrapper, so wrapping twice or wrapping null never happens.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        return ((Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1)
                || (callback instanceof ActionModeCallbackWrapper)
                || callback == null) ?
                callback : new ActionModeCallbackWrapper(callback, textView);
    }

    public static boolean objectsEqual(Object o1, Object o2) {
        // The same reference, including two nulls, counts as equal; otherwise the result comes
        // from o1.equals, and a null o1 is unequal.
        return o1 != o2 ? o1 != null && o1.equals(o2) : true;
    }

    /**
     * Static and shared by every instance. Once a NoSuchMethodError clears it, it stays false for
     * the process, and both alpha methods go straight to the plain alpha property.
     */
    public static boolean transitionAlphaSupported = true;

    /**
     * Reads the transition alpha while it is supported, falling back to the plain alpha once the
     * method is found missing.
     */
    public float getViewAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public static Field transitionAlphaField;
    public static boolean debugFlag;

    /**
     * Mirrors getViewAlpha: after the first failure, all writes go to the plain alpha property
     * instead of the transition alpha.
     */
    public void setViewAlpha(View view, float f) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError unused) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }
}
