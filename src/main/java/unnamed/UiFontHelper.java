/*
 * Gathers static UI helpers and a base class for typeface creation. Several draw methods build
 * badges, labels and panels inside a restart group on a UiComposerImpl. Each one folds parameter
 * changes into a dirty mask, runs its body or skips to the group end, and registers a restart
 * callback holding the same arguments. Other helpers copy vector group specs into render nodes
 * recursively, turn a layout element tree into a LayoutNodeProto, draw small bitmaps, pick the
 * closest font, map short color codes to resources, and move values in and out of a Bundle.
 * Subclasses supply the abstract typeface factories.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;

import com.telsavan.developers3k.mydevice.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class UiFontHelper {
    public UiFontHelper() {
        new ConcurrentHashMap<>();
    }

    /**
     * Draws a row of height 36 with corner radius 10 and 10 dp padding on each side. Its
     * background is painted from a solid 32x32 bitmap, and its content shows a label built from
     * state.
     */
    public static final void drawPercentBadge(final BadgeState state, final ColorStyle colorStyle, final Visitable modifier, final UiComposer composer2, final int changed) {
        UiComposerImpl composer = (UiComposerImpl) composer2;
        composer.startRestartGroup(-39093255);
        // Each tracked argument adds one of two bits, the higher one when the composer reports a
        // change: 4 or 2 for state, 32 or 16 for colorStyle, 256 or 128 for modifier. With all
        // three unchanged and changed equal to 0, $dirty is 2|16|128 = 146, so ($dirty & 147) !=
        // 146 is false. Any reported change clears one of the low bits and makes the test true.
        int $dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(colorStyle) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            boolean charging = state.charging;
            int percent = state.percent;
            // When charging, percent goes to Strings.surround with a lightning-sign prefix and a %
            // suffix. Otherwise percent 80 gives "80%".
            String label = charging ? Strings.surround(percent, "\u26a1 ", "%") : percent + "%";
            Visitable modifierApplied = UiUtils.cornerRadius(Layouts.height(modifier, 36.0f), 10.0f);
            Bitmap bitmapDrawableContentPainter = createSolidBitmap(771751935);
            Visitable withBackground = ActionBar.background(modifierApplied, new BitmapImageProvider(bitmapDrawableContentPainter));
            Visitable padded = withBackground.then(new PaddingModifier(Spacing.dp(10.0f), Spacing.dp(0.0f), Spacing.dp(10.0f), Spacing.dp(0.0f)));
            // The content lambda captures colorStyle, state and the finished label, so the row's
            // children see the same label that was computed here.
            ComposableContent content = LoadState.composableLambda(1144005213, new TripleArgContent(colorStyle, state, label, 3), composer);
            MemoryUtils.row(padded, 0, 1, content, composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup may return null. When it does not, the scope gets a TripleArgRestart
        // built from the same arguments and changed.
        RestartScope tmp0_safe_receiver = composer.endRestartGroup();
        if (tmp0_safe_receiver != null) {
            tmp0_safe_receiver.updateScope = new TripleArgRestart(state, colorStyle, modifier, changed, 5);
        }
    }

    /**
     * Lays out a full-width column padded by 12, whose content is built from textStyle, state and
     * colorStyle.
     */
    public static final void drawLabel(final BadgeState state, final LabelStyle textStyle, final ColorStyle colorStyle, final UiComposer composer2, final int changed) {
        UiComposerImpl composer = (UiComposerImpl) composer2;
        composer.startRestartGroup(-167875974);
        // textStyle is compared through changedInt on its ordinal rather than as an object. The
        // bits follow drawPercentBadge, with 32 or 16 for textStyle and 256 or 128 for colorStyle.
        int $dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changedInt(textStyle.ordinal()) ? 32 : 16)
                | (composer.changed(colorStyle) ? 256 : 128);
        if (composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            UiUtils.column(Spacing.padding(Layouts.fillMaxWidth(EmptyModifier.INSTANCE), 12.0f), 1, 0,
                    LoadState.composableLambda(68602052, new TripleArgContent(textStyle, state, colorStyle, 2), composer), composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope tmp0_safe_receiver = composer.endRestartGroup();
        if (tmp0_safe_receiver != null) {
            tmp0_safe_receiver.updateScope = new TripleArgRestart(state, textStyle, colorStyle, changed, 4);
        }
    }

    /**
     * Builds the same styled row as drawPercentBadge, but its content comes from badgeText,
     * customColor, externalColor and label. badgeText is not checked for changes.
     */
    public static final void drawNamedBadge(final String badgeText, final Integer customColor, final String label, final ColorStyle colorStyle, final Visitable modifier, int externalColor, final UiComposer composer2, int $changed) {
        UiComposerImpl composer = (UiComposerImpl) composer2;
        composer.startRestartGroup(-335731745);
        // Bit 65536 is always set. The mask 74899 covers bit 0, bit 2 (which only $changed can
        // supply) and the unchanged bits 16, 128, 1024 and 8192 of the four checked arguments.
        // Equality with 74898 therefore needs $changed to carry bit 2 and every checked argument
        // to be reported unchanged.
        int $dirty = $changed | (composer.changed(customColor) ? 32 : 16) | (composer.changed(label) ? 256 : 128)
                | (composer.changed(colorStyle) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192) | 65536;
        if (composer.shouldExecute($dirty & 1, ($dirty & 74899) != 74898)) {
            composer.startDefaults();
            // When bit 0 of $changed is set and the composer's defaults are valid, the defaults
            // group is skipped and the passed externalColor is kept. Otherwise externalColor is
            // replaced by the fixed default. The restart callback below captures whichever value
            // results.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                externalColor = -11751600;
            }
            composer.endDefaults();
            Visitable modifierApplied = Layouts.height(modifier, 36.0f);
            Visitable roundedModifier = UiUtils.cornerRadius(modifierApplied, 10.0f);
            // The background is a fresh 32x32 bitmap created on each run of the body.
            Bitmap bitmapDrawableContentPainter = createSolidBitmap(771751935);
            Visitable withBackground = ActionBar.background(roundedModifier, new BitmapImageProvider(bitmapDrawableContentPainter));
            Visitable padded = withBackground.then(new PaddingModifier(Spacing.dp(10.0f), Spacing.dp(0.0f), Spacing.dp(10.0f), Spacing.dp(0.0f)));
            ComposableContent content = LoadState.composableLambda(-491753917, new NamedBadgeContent(badgeText, colorStyle, customColor, externalColor, label), composer);
            MemoryUtils.row(padded, 0, 1, content, composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope tmp0_safe_receiver = composer.endRestartGroup();
        if (tmp0_safe_receiver != null) {
            tmp0_safe_receiver.updateScope = new BadgeLambda(badgeText, customColor, label, colorStyle, modifier, externalColor, $changed);
        }
    }

    /**
     * Wraps the content in a full-width box with corner radius 20 and a ColorStyle built from
     * Palette.panelBackground. variant, state, textStyle and items are passed on to the content
     * lambda.
     */
    public static final void drawStyledPanel(final BadgeState state, final PanelVariant variant, final LabelStyle textStyle, final PanelContent items, final UiComposer composer2, final int changed) {
        UiComposerImpl composer = (UiComposerImpl) composer2;
        composer.startRestartGroup(-423560200);
        // variant and textStyle are compared by ordinal. The mask 9363 includes bit 1024, which no
        // check here sets. Equality with 9362 therefore needs that bit from changed, as well as
        // the unchanged bits 2, 16, 128 and 8192.
        int $dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInt(variant.ordinal()) ? 32 : 16)
                | (composer.changedInt(textStyle.ordinal()) ? 256 : 128) | (composer.changed(items) ? 16384 : 8192);
        if (composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            ColorStyle colorStyle = new ColorStyle(Palette.panelBackground);
            Visitable modifier = UiUtils.cornerRadius(Layouts.fillMaxWidth(EmptyModifier.INSTANCE), 20.0f);
            ComposableContent content = LoadState.composableLambda(861707226, new BadgeLambda(-15066598, variant, state, textStyle, colorStyle, items), composer);
            Layouts.box(modifier, Alignments.contentAlignment, content, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope tmp0_safe_receiver = composer.endRestartGroup();
        if (tmp0_safe_receiver != null) {
            tmp0_safe_receiver.updateScope = new QuadArgRestart(state, variant, textStyle, items, changed, 2);
        }
    }

    /**
     * Builds a full-width column padded by 12 whose content comes from state and colorStyle. With
     * both unchanged and changed equal to 0, $dirty is 2|16 = 18, which matches 18 under mask 19.
     */
    public static final void drawIconText(final BadgeState state, final ColorStyle colorStyle, final UiComposer composer2, final int changed) {
        UiComposerImpl composer = (UiComposerImpl) composer2;
        composer.startRestartGroup(709674683);
        int $dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(colorStyle) ? 32 : 16);
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Visitable modifier = Spacing.padding(Layouts.fillMaxWidth(EmptyModifier.INSTANCE), 12.0f);
            ComposableContent content = LoadState.composableLambda(-66919675, new PairArgContent(state, 3, colorStyle), composer);
            UiUtils.column(modifier, 1, 0, content, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope tmp0_safe_receiver = composer.endRestartGroup();
        if (tmp0_safe_receiver != null) {
            tmp0_safe_receiver.updateScope = new PairArgRestart(changed, 6, state, colorStyle);
        }
    }

    /**
     * Recursively mirrors a VectorGroupSpec into an existing VectorGroupNode. Each path spec
     * becomes a VectorPathNode and each group spec becomes a VectorGroupNode, inserted at the
     * child's index j. Children of any other type are passed over.
     */
    public static final void copyGroup(VectorGroupNode thisGroup, VectorGroupSpec group) {
        int count = group.children.size();
        for (int j = 0; j < count; j += 1) {
            VectorNodeSpec child = (VectorNodeSpec) group.children.get(j);
            if (child instanceof VectorPathSpec) {
                VectorPathNode vGroup = new VectorPathNode();
                VectorPathSpec from = (VectorPathSpec) child;
                vGroup.pathData = from.pathData;
                // Each property write is followed by invalidate(). The dirty flags mark which
                // derived data must be rebuilt: the path, the stroke, the trim, or, for groups,
                // the matrix and the clip.
                vGroup.isPathDirty = true;
                vGroup.invalidate();
                int fillType = from.fillType;
                // fillType 1 selects even-odd; every other value, 0 included, gives winding.
                Path.FillType pathFillType = fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING;
                vGroup.renderPath.androidPath.setFillType(pathFillType);
                vGroup.invalidate();
                vGroup.invalidate();
                vGroup.fill = from.fill;
                vGroup.invalidate();
                vGroup.fillAlpha = from.fillAlpha;
                vGroup.invalidate();
                vGroup.stroke = from.stroke;
                vGroup.invalidate();
                vGroup.strokeAlpha = from.strokeAlpha;
                vGroup.invalidate();
                vGroup.strokeLineWidth = from.strokeLineWidth;
                vGroup.isStrokeDirty = true;
                vGroup.invalidate();
                vGroup.strokeLineCap = from.strokeLineCap;
                vGroup.isStrokeDirty = true;
                vGroup.invalidate();
                vGroup.strokeLineJoin = from.strokeLineJoin;
                vGroup.isStrokeDirty = true;
                vGroup.invalidate();
                vGroup.strokeLineMiter = from.strokeLineMiter;
                vGroup.isStrokeDirty = true;
                vGroup.invalidate();
                vGroup.trimPathStart = from.trimPathStart;
                vGroup.isTrimPathDirty = true;
                vGroup.invalidate();
                vGroup.trimPathEnd = from.trimPathEnd;
                vGroup.isTrimPathDirty = true;
                vGroup.invalidate();
                vGroup.trimPathOffset = from.trimPathOffset;
                vGroup.isTrimPathDirty = true;
                vGroup.invalidate();
                thisGroup.insertAt(j, vGroup);
            } else if (child instanceof VectorGroupSpec) {
                VectorGroupNode newChildGroup = new VectorGroupNode();
                VectorGroupSpec fromGroup = (VectorGroupSpec) child;
                newChildGroup.name = fromGroup.name;
                newChildGroup.invalidate();
                newChildGroup.rotation = fromGroup.rotation;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.scaleX = fromGroup.scaleX;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.scaleY = fromGroup.scaleY;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.translationX = fromGroup.translationX;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.translationY = fromGroup.translationY;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.pivotX = fromGroup.pivotX;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.pivotY = fromGroup.pivotY;
                newChildGroup.isMatrixDirty = true;
                newChildGroup.invalidate();
                newChildGroup.clipPathData = fromGroup.clipPathData;
                newChildGroup.isClipPathDirty = true;
                newChildGroup.invalidate();
                // The child group's whole subtree is filled in before the group is inserted into
                // its parent.
                copyGroup(newChildGroup, fromGroup);
                thisGroup.insertAt(j, newChildGroup);
            }
        }
    }

    /**
     * Builds a LayoutNodeProto for one element and, recursively, for each child of a container.
     * The element's class picks the node type. A Row or Column whose modifier contains a
     * selectable-group entry becomes the radio variant.
     */
    public static final LayoutNodeProto buildSemanticsNode(final LayoutElement $this$buildSemanticsNode) {
        LayoutNodeBuilder builder = LayoutNodeProto.newBuilder();
        SelectableGroupPredicate selectableGroup = SelectableGroupPredicate.INSTANCE;
        NodeType semanticsElementType;
        if ($this$buildSemanticsNode instanceof BoxElement) {
            semanticsElementType = NodeType.BOX;
        } else if ($this$buildSemanticsNode instanceof RowElement) {
            semanticsElementType = ((RowElement) $this$buildSemanticsNode).modifier.any(selectableGroup) ? NodeType.RADIO_ROW : NodeType.ROW;
        } else if ($this$buildSemanticsNode instanceof ColumnElement) {
            semanticsElementType = ((ColumnElement) $this$buildSemanticsNode).modifier.any(selectableGroup) ? NodeType.RADIO_COLUMN : NodeType.COLUMN;
        } else if ($this$buildSemanticsNode instanceof TextElement) {
            semanticsElementType = NodeType.TEXT;
        } else if ($this$buildSemanticsNode instanceof SpacerElement) {
            semanticsElementType = NodeType.SPACER;
        } else if ($this$buildSemanticsNode instanceof ImageElement) {
            semanticsElementType = NodeType.IMAGE;
        } else if ($this$buildSemanticsNode instanceof RemoteViewsRoot) {
            semanticsElementType = NodeType.REMOTE_VIEWS_ROOT;
        } else if ($this$buildSemanticsNode instanceof SizeBoxElement) {
            semanticsElementType = NodeType.SIZE_BOX;
        } else {
            // Any other element class is reported under its canonical name; if that report
            // returns, the result is null.
            String exception = $this$buildSemanticsNode.getClass().getCanonicalName();
            ElementErrors.failWithValue(exception, "Unknown element type ");
            return null;
        }

        // copyOnWrite is called before each change to builder.instance, so the message being
        // edited belongs to this builder alone.
        builder.copyOnWrite();
        ((LayoutNodeProto) builder.instance).setType(semanticsElementType);
        // Width and height default to the wrap dimension when no matching modifier exists, and
        // then pass through resolveSizeMode.
        WidthModifier widthModifier = (WidthModifier) $this$buildSemanticsNode.getModifier().findModifier(ModifierKeys.widthKey, null);
        Dimension wrapDimension = WrapDimension.INSTANCE;
        DimensionType horizontalWidth = resolveSizeMode(widthModifier != null ? widthModifier.width : wrapDimension);
        builder.copyOnWrite();
        ((LayoutNodeProto) builder.instance).setWidth(horizontalWidth);
        HeightModifier heightModifier = (HeightModifier) $this$buildSemanticsNode.getModifier().findModifier(ModifierKeys.heightKey, null);
        DimensionType verticalHeight = resolveSizeMode(heightModifier != null ? heightModifier.height : wrapDimension);
        builder.copyOnWrite();
        ((LayoutNodeProto) builder.instance).setHeight(verticalHeight);
        // Only the presence of an action or background modifier is recorded, not its content.
        Object action = $this$buildSemanticsNode.getModifier().findModifier(ModifierKeys.actionKey, null);
        boolean hasAction = action != null;
        builder.copyOnWrite();
        ((LayoutNodeProto) builder.instance).setHasAction(hasAction);
        if ($this$buildSemanticsNode.getModifier().findModifier(ModifierKeys.backgroundKey, null) != null) {
            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).markBackgroundNode();
        }

        if ($this$buildSemanticsNode instanceof ImageElement) {
            ImageElement imageElement = (ImageElement) $this$buildSemanticsNode;
            ContentScaleType contentScale;

            // Scale codes 0, 1 and 2 map to crop, fit and fill-bounds. Any other code is reported
            // and the method yields null.
            switch (imageElement.contentScale) {
                case 0:
                    contentScale = ContentScaleType.CROP;
                    break;
                case 1:
                    contentScale = ContentScaleType.FIT;
                    break;
                case 2:
                    contentScale = ContentScaleType.FILL_BOUNDS;
                    break;
                default:
                    LogUtils.failWithValue(ContentScaleNames.describe(imageElement.contentScale), "Unknown content scale ");
                    return null;
            }

            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).setImageScale(contentScale);
            boolean hasImageDescription = !UiUtils.isDecorative(imageElement);
            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).setHasImageDescription(hasImageDescription);
            // The color-filter mark is set for every image element, without checking the image
            // itself.
            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).markHasImageColorFilter();
        } else if ($this$buildSemanticsNode instanceof ColumnElement) {
            HorizontalAlignmentType alignment = toHorizontalAlignment(((ColumnElement) $this$buildSemanticsNode).horizontalAlignment);

            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).setHorizontalAlignment(alignment);
        } else if ($this$buildSemanticsNode instanceof RowElement) {
            VerticalAlignmentType verticalAlignment = toVerticalAlignment(((RowElement) $this$buildSemanticsNode).verticalAlignment);

            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).setVerticalAlignment(verticalAlignment);
        } else if ($this$buildSemanticsNode instanceof BoxElement) {
            BoxElement boxElement = (BoxElement) $this$buildSemanticsNode;
            // Box alignment is split into its horizontal and vertical parts, each converted by the
            // same helpers used for columns and rows.
            HorizontalAlignmentType horizontalAlignment = toHorizontalAlignment(boxElement.contentAlignment.horizontal);
            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).setHorizontalAlignment(horizontalAlignment);

            VerticalAlignmentType verticalAlignment2 = toVerticalAlignment(boxElement.contentAlignment.vertical);
            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).setVerticalAlignment(verticalAlignment2);
        }

        if ($this$buildSemanticsNode instanceof ContainerElement) {
            ArrayList childElements = ((ContainerElement) $this$buildSemanticsNode).children;
            // Children are converted in list order into a list presized through
            // CollectionUtils.sizeOrDefault, so the output order matches the element order.
            ArrayList<LayoutNodeProto> children = new ArrayList<>(CollectionUtils.sizeOrDefault(childElements));
            int size = childElements.size();
            for (int index = 0; index < size; index++) {
                Object childElement = childElements.get(index);
                children.add(buildSemanticsNode((LayoutElement) childElement));
            }

            builder.copyOnWrite();
            ((LayoutNodeProto) builder.instance).addAllChildren(children);
        }
        return (LayoutNodeProto) builder.build();
    }

    /**
     * Draws a 120x32 ARGB bitmap with corner radius 8. A rounded background in a fixed color spans
     * the full width, then a rounded fill in progressColor starts from the left edge.
     */
    public static final Bitmap createProgressBitmap(int progress, int progressColor) {
        Bitmap $this$createProgressBitmap = Bitmap.createBitmap(120, 32, Bitmap.Config.ARGB_8888);

        Bitmap bitmap2 = $this$createProgressBitmap;
        Canvas canvas = new Canvas(bitmap2);
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(872415231);
        Paint.Style style = Paint.Style.FILL;
        backgroundPaint.setStyle(style);
        RectF bgRect = new RectF(0f, 0f, 120.0f, 32.0f);
        canvas.drawRoundRect(bgRect, 8.0f, 8.0f, backgroundPaint);
        // progress passes through coerceIn with bounds 0 and 100 before the fill is measured.
        progress = LoadState.coerceIn(progress, 0, 100);

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(progressColor);
        fillPaint.setStyle(style);
        // The width is progress * 120 in int arithmetic, then divided by 100f. Progress 33 gives
        // 3960 / 100 = 39.6 pixels, and progress 100 gives the full 120.
        RectF fillRect = new RectF(0f, 0f, progress * 120 / 100f, 32.0f);
        canvas.drawRoundRect(fillRect, 8.0f, 8.0f, fillPaint);
        return bitmap2;
    }

    public static final Bitmap createSolidBitmap(int color) {
        // Returns a 32x32 ARGB bitmap filled completely with the given color.
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);

        new Canvas(bitmap).drawColor(color);

        return bitmap;
    }

    /**
     * weight is a style bit set: bit 1 asks for bold (700, else 400) and bit 2 asks for italic.
     * Each font scores twice its weight distance plus 1 for an italic mismatch, so any weight gap
     * outranks the italic match. For style 3, a 700 upright font scores 1 and a 600 italic font
     * scores 200, so the upright one wins. Ties keep the earlier font, and an empty array yields
     * null.
     */
    public static FontInfo findClosestFont(FontInfo[] fontValues, int weight) {
        boolean isItalic = (weight & 2) != 0;
        int desiredWeight = (weight & 1) != 0 ? 700 : 400;

        FontInfo bestSoFar = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fontValues) {
            int score = Math.abs(font.weight - desiredWeight) * 2 + (font.italic == isItalic ? 0 : 1);

            if (bestSoFar == null || bestScore > score) {
                bestSoFar = font;
                bestScore = score;
            }
        }

        return bestSoFar;
    }

    public static int getColorRes(String color) {
        // Switches on String.hashCode and then checks equals, because different strings can share
        // a hash. A single letter hashes to its char code ("B" is 66). Two letters hash to 31
        // times the first plus the second, so "BR" is 31*66+82 = 2128. Unknown codes fall back to
        // dark_cyan, and a null code throws NullPointerException.
        switch (color.hashCode()) {
            case 66:
                if (color.equals("B")) {
                    return R.color.brown;
                }
                break;
            case 79:
                if (color.equals("O")) {
                    return R.color.deep_orange;
                }
                break;
            case 80:
                if (color.equals("P")) {
                    return R.color.plum;
                }
                break;
            case 82:
                if (color.equals("R")) {
                    return R.color.ruby;
                }
                break;
            case 2128:
                if (color.equals("BR")) {
                    return R.color.barnRed;
                }
                break;
            case 2422:
                if (color.equals("LB")) {
                    return R.color.light_blue;
                }
                break;
            case 2546:
                if (color.equals("PB")) {
                    return R.color.prussian;
                }
                break;
            case 2549:
                if (color.equals("PE")) {
                    return R.color.purple;
                }
                break;
            case 2569:
                if (color.equals("PY")) {
                    return R.color.pineappleYellow;
                }
                break;
        }
        return R.color.dark_cyan;
    }

    public static int getOpacityColorRes(String color) {
        // Uses the same codes and hash cases as getColorRes but returns the opacity variants, with
        // dark_cyan_opacity as the fallback.
        switch (color.hashCode()) {
            case 66:
                if (color.equals("B")) {
                    return R.color.brown_opacity;
                }
                break;
            case 79:
                if (color.equals("O")) {
                    return R.color.deep_orange_opacity;
                }
                break;
            case 80:
                if (color.equals("P")) {
                    return R.color.plum_opacity;
                }
                break;
            case 82:
                if (color.equals("R")) {
                    return R.color.ruby_opacity;
                }
                break;
            case 2128:
                if (color.equals("BR")) {
                    return R.color.barnRed_opacity;
                }
                break;
            case 2422:
                if (color.equals("LB")) {
                    return R.color.light_blue_opacity;
                }
                break;
            case 2546:
                if (color.equals("PB")) {
                    return R.color.prussian_opacity;
                }
                break;
            case 2549:
                if (color.equals("PE")) {
                    return R.color.purple_opacity;
                }
                break;
            case 2569:
                if (color.equals("PY")) {
                    return R.color.pineappleYellow_opacity;
                }
                break;
        }
        return R.color.dark_cyan_opacity;
    }

    public static int getDialogStyle(String color) {
        // Uses the same code scheme. "DC" is listed explicitly but returns the same style as the
        // fallback, and "BR" maps to the Olive dialog style.
        switch (color.hashCode()) {
            case 66:
                if (color.equals("B")) {
                    return R.style.AppCompatAlertDialogStyleBrown;
                }
                break;
            case 79:
                if (color.equals("O")) {
                    return R.style.AppCompatAlertDialogStyleOrange;
                }
                break;
            case 80:
                if (color.equals("P")) {
                    return R.style.AppCompatAlertDialogStylePlum;
                }
                break;
            case 82:
                if (color.equals("R")) {
                    return R.style.AppCompatAlertDialogStyleRuby;
                }
                break;
            case 2128:
                if (color.equals("BR")) {
                    return R.style.AppCompatAlertDialogStyleOlive;
                }
                break;
            case 2175:
                if (color.equals("DC")) {
                    return R.style.AppCompatAlertDialogStyle;
                }
                break;
            case 2422:
                if (color.equals("LB")) {
                    return R.style.AppCompatAlertDialogStyleBlue;
                }
                break;
            case 2546:
                if (color.equals("PB")) {
                    return R.style.AppCompatAlertDialogStylePrussian;
                }
                break;
            case 2549:
                if (color.equals("PE")) {
                    return R.style.AppCompatAlertDialogStylePurple;
                }
                break;
            case 2569:
                if (color.equals("PY")) {
                    return R.style.AppCompatAlertDialogStylePineapple;
                }
                break;
        }
        return R.style.AppCompatAlertDialogStyle;
    }

    public static final DimensionType resolveSizeMode(Dimension sizeMode) {
        // From API 31 (S), resolution is handed to SizeResolverApi31. Below it, each of the four
        // dimension classes maps to its own type, and anything else is reported, with null
        // returned if the report returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return SizeResolverApi31.INSTANCE.resolve(sizeMode);
        }
        if (sizeMode instanceof ExactDimension) {
            return DimensionType.EXACT;
        }
        if (sizeMode instanceof WrapDimension) {
            return DimensionType.WRAP;
        }
        if (sizeMode instanceof FillDimension) {
            return DimensionType.FILL;
        }
        if (sizeMode instanceof ExpandDimension) {
            return DimensionType.EXPAND;
        }
        LogUtils.fail("After resolution, no other type should be present");
        return null;
    }

    /**
     * Codes 0, 1 and 2 mean top, center and bottom. Any other code is reported under a readable
     * name from VerticalAlignmentNames and gives null.
     */
    public static final VerticalAlignmentType toVerticalAlignment(int alignment) {
        if (alignment == 0) {
            return VerticalAlignmentType.TOP;
        } else if (alignment == 1) {
            return VerticalAlignmentType.CENTER_VERTICALLY;
        } else if (alignment == 2) {
            return VerticalAlignmentType.BOTTOM;
        } else {
            LogUtils.failWithValue(VerticalAlignmentNames.describe(alignment), "unknown vertical alignment ");
            return null;
        }
    }

    /**
     * Codes 0, 1 and 2 mean start, center and end. Any other code is reported and gives null.
     */
    public static final HorizontalAlignmentType toHorizontalAlignment(int alignment) {
        if (alignment == 0) {
            return HorizontalAlignmentType.START;
        } else if (alignment == 1) {
            return HorizontalAlignmentType.CENTER_HORIZONTALLY;
        } else if (alignment == 2) {
            return HorizontalAlignmentType.END;
        } else {
            LogUtils.failWithValue(HorizontalAlignmentNames.describe(alignment), "unknown horizontal alignment ");
            return null;
        }
    }

    public static Object getUserPropertyValue(Bundle conditionalUserProperty, String field, Class type, Object defaultValue) {
        Object value = conditionalUserProperty.get(field);

        // Bundle.get returns null both for a missing key and for a stored null, and both cases
        // give defaultValue.
        if (value == null) {
            return defaultValue;
        }

        // isAssignableFrom accepts subclasses, so asking for Number accepts a stored Long. Asking
        // for Long when an Integer is stored is reported as a type mismatch and gives null.
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        String expectedTypeName = type.getCanonicalName();
        String actualTypeName = value.getClass().getCanonicalName();
        LogUtils.fail(StringUtils.concat(new StringBuilder("Invalid conditional user property field type. '").append(field)
                .append("' expected [").append(expectedTypeName).append("] but was ["), actualTypeName, "]"));
        return null;
    }

    /**
     * Double and Long keep their numeric type under the key "value". Every other type, Integer
     * included, is stored as its toString text, and a null value throws NullPointerException.
     */
    public static void putValue(Bundle params, Object value) {
        if (value instanceof Double) {
            params.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            params.putLong("value", ((Long) value).longValue());
        } else {
            params.putString("value", value.toString());
        }
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry font, Resources resources, int i);

    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fonts, int i);

    /**
     * The base implementation always throws, so only an override can serve this call.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the font resource into a temp file, loads a Typeface from it, and deletes the file on
     * every path. That covers success, a failed copy, a RuntimeException (which returns null) and
     * any other Throwable, which is rethrown after deletion. With no temp file available, the
     * method returns null at once.
     */
    public Typeface createFromResourcesFile(Context context, Resources fontResources, int id, String path, int style) {
        Typeface typeface;

        File tempFile = FontFileUtils.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyToFile(tempFile, fontResources, id)) {
                typeface = Typeface.createFromFile(tempFile.getPath());
            } else {
                typeface = null;
            }
        } catch (RuntimeException e) {
            tempFile.delete();
            return null;
        } catch (Throwable th) {
            tempFile.delete();
            throw th;
        }
        tempFile.delete();
        return typeface;
    }
}
