/*
 * Builds the Compose UI of an OS details sheet for one OsInfoData: a header with a drag handle, an
 * overview card, and a scrolling column of labelled info cards followed by a key-features card.
 * showOsInfoCard emits the whole tree and calls showInfoRow once for each labelled value. Both
 * methods follow the same restart-group pattern. Each compares its arguments with the previous
 * composition, lets the composer skip the body when nothing changed, and registers a block that
 * calls it again with the original arguments. The OsInfo shown in the overview card is loaded once
 * for each API level and kept in a remembered slot. Colors depend on isDark, and the accent colors
 * come from resources chosen by themeName.
 */
package unnamed;

import android.content.Context;

import com.telsavan.developers3k.mydevice.R;

public abstract class OsInfoScreens {
    /** The key features listed on the sheet (OsFeaturesContent). */
    public static final java.util.List<String> keyFeatures;

    static {
        // Four fixed entries, built once when the class is initialized.
        keyFeatures = LayoutUtils.listOf(new String[]{"More customization options with enhanced lock screen and wallpaper controls.",
                "Improved privacy features for photos, media, and background data access.",
                "Better large-screen experience with improved multitasking and app behavior.",
                "Refined accessibility tools and system performance optimizations."});
    }

    /**
     * Each parameter has a three-bit slot in the changed mask: osInfoData uses bits 1-3, isDark
     * 4-6, themeName 7-9 and scope 10-12. The changed value from the caller is also what the
     * restart block passes back later.
     */
    public static final void showOsInfoCard(OsInfoData osInfoData, boolean isDark, String themeName, ContentScope scope, Composer composer, int changed) {
        int apiLevel = osInfoData.apiLevel;
        // Dereferences scope only so that a null scope throws NullPointerException here, before
        // any group is opened.
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1078425436);
        // For each slot, the composer comparison sets the higher bit (4, 32, 256, 2048) when the
        // argument differs from the last composition. It sets the lower bit (2, 16, 128, 1024)
        // when the argument is the same. These bits are OR-ed onto the caller's bits.
        int dirty = changed | (composerImpl.changedInstance(osInfoData) ? 4 : 2) | (composerImpl.changedBoolean(isDark) ? 32 : 16) | (composerImpl.changed(themeName) ? 256 : 128) | (composerImpl.changedInstance(scope) ? 2048 : 1024);
        // 0x493 selects bit 0 plus the lower bit of each slot, and 1170 means all four slots
        // reported "same" with bit 0 clear. Example: isDark flips, so 32 replaces 16 and dirty &
        // 0x493 becomes 1154. The test is then true and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CompositionLocal localContext = AndroidCompositionLocals.localContext;
            Context context = (Context) composerImpl.consume(localContext);
            // changedInt is called on every pass, before the remembered value is read, so the
            // composer's slots are visited in the same order each time.
            boolean apiLevelChanged = composerImpl.changedInt(apiLevel);
            Object remembered = composerImpl.rememberedValue();
            // A new OsInfo is filled by OsInfoLoader on the first composition (empty slot) or when
            // apiLevel changes. Otherwise the stored instance is reused, so a change to other
            // osInfoData fields does not reload it.
            if (apiLevelChanged || remembered == EmptySlot.value) {
                OsInfo info = new OsInfo();
                remembered = info;
                OsInfoLoader.load(apiLevel, context, info);
                composerImpl.updateRememberedValue(remembered);
            }
            OsInfo osInfo = (OsInfo) remembered;
            // Card, title, body and feature colors are each chosen from a fixed pair by isDark.
            // The cards below reuse these values.
            long cardColor = ComposeUtils.color(isDark ? 4280953386L : 4294440954L);
            long titleColor = isDark ? Colors.white : Colors.black;
            long textColor = isDark ? Colors.white : ComposeUtils.color(4279310375L);
            long featureColor = ComposeUtils.color(isDark ? 4280229663L : 4293125610L);
            // A null themeName falls back to the dark cyan color and its opacity variant.
            // Otherwise UiFontHelper maps the theme name to both resource ids, which are resolved
            // through the Context read from the composition local.
            int colorRes = themeName != null ? UiFontHelper.getColorRes(themeName) : R.color.dark_cyan;
            int accentColor = ((Context) composerImpl.consume(localContext)).getColor(colorRes);
            int opacityRes = themeName != null ? UiFontHelper.getOpacityColorRes(themeName) : R.color.dark_cyan_opacity;
            int accentOpacityColor = ((Context) composerImpl.consume(localContext)).getColor(opacityRes);
            Modifier base = SizeModifiers.empty;
            // The outer column fills 90 percent of the available width. Everything below,
            // including both cards, is emitted inside it.
            Modifier columnModifier = LayoutUtils.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 0.9F), 20.0F, 16.0F);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materializeModifier(composerImpl, columnModifier);
            UiNode.companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            // Every layout node here follows the same sequence. Start a reusable node, create it
            // while inserting or reuse the existing one, then set the measure policy, composition
            // locals and compound key hash, run init, and set the modifier last. Each node is
            // closed later by end(true).
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeOps.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.setResolvedLocals;
            ComposeOps.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeOps.set(composerImpl, setKeyHash, keyHashValue);
            NodeAction initNode = UiNodeSetters.initNode;
            ComposeOps.init(composerImpl, initNode);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            ComposeOps.set(composerImpl, setModifier, columnMaterialized);
            // Header box with the drag handle
            Modifier headerModifier = LayoutUtils.paddingWithDefaults(base, 0.0F, 12.0F, 7);
            // Children of the header box default to top-center alignment, and the handle overrides
            // this with its own center alignment.
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topCenter, false);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeOps.set(composerImpl, setLocals, headerLocals);
            ComposeOps.set(composerImpl, setKeyHash, headerKeyHash);
            ComposeOps.init(composerImpl, initNode);
            ComposeOps.set(composerImpl, setModifier, headerMaterialized);
            // The handle is an empty spacer, 52 wide and 5 high, whose only visible content is a
            // rounded background in a fixed color.
            Modifier handleModifier = SizeModifiers.height(SizeModifiers.width(AlignModifiers.align(Alignments.center), 52.0F), 5.0F);
            long handleColor = ComposeUtils.color(4292336096L);
            CornerSize corner = new CornerSize(50.0F);
            Spacers.spacer(composerImpl, Backgrounds.background(handleModifier, handleColor, new RoundedShape(corner, corner, corner, corner)));
            // Places the scoped content at the center-end of the header. dirty >> 9 & 0xe moves
            // scope's slot from bits 10-12 to bits 1-3, the slot of scopedContent's first
            // argument.
            ComposeUtils.scopedContent(scope, AlignModifiers.align(Alignments.centerEnd), false, Lambdas.composableLambda(-1151795780, new ThemedContent(1, isDark), composerImpl), composerImpl, dirty >> 9 & 0xe | 0x6000, 12);
            // Closes the header box, so the overview card that follows is a sibling inside the
            // outer column.
            composerImpl.end(true);
            // The overview card receives the remembered OsInfo, the raw osInfoData, and the text
            // and accent colors.
            Cards.card(base, Shapes.rounded(10.0F), cardColor, 0L, 5.0F,
                    Lambdas.composableLambda(-198102058, new OsOverviewContent(osInfo, osInfoData, titleColor, textColor, accentOpacityColor, accentColor), composerImpl), composerImpl, 1769478, 24);
            // Scrollable details column
            Modifier scrollModifier = ComposeUtils.verticalScroll(base.then(new WeightModifier(1.0F, true)), ComposeUtils.rememberScrollState(composerImpl));
            // The scroll modifier gives this column weight 1 in the outer column and vertical
            // scrolling with a remembered scroll state. The column therefore takes the height left
            // under the header and overview card, and scrolls its content.
            ColumnMeasurePolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
            int scrollKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap scrollLocals = composerImpl.currentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifiers.materializeModifier(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, setMeasurePolicy, scrollPolicy);
            ComposeOps.set(composerImpl, setLocals, scrollLocals);
            ComposeOps.set(composerImpl, setKeyHash, scrollKeyHash);
            ComposeOps.init(composerImpl, initNode);
            ComposeOps.set(composerImpl, setModifier, scrollMaterialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 18.0F));
            String overviewTitle = ComposeOps.stringResource(R.string.osinfo_section_overview, composerImpl);
            long overviewFontSize = TextUnits.sp(14);
            FontWeight weight = FontWeight.bold;
            Modifier overviewModifier = LayoutUtils.paddingWithDefaults(companion, 0.0F, 10.0F, 7);
            FontFamily family = Fonts.defaultFamily;
            Texts.text(overviewTitle, overviewModifier, titleColor, overviewFontSize, weight, family, 0L, 0L, 0, false, 0, 0, null, composerImpl, 199728, 0, 130960);
            // Each row spaces its cards 12 apart and centers them vertically. Every card in a row
            // gets weight 1, so the two cards split the row width equally.
            SpacedArrangement rowArrangement = new SpacedArrangement(12.0F, new HorizontalAlign(1));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeOps.set(composerImpl, setLocals, rowLocals);
            ComposeOps.set(composerImpl, setKeyHash, rowKeyHash);
            ComposeOps.init(composerImpl, initNode);
            ComposeOps.set(composerImpl, setModifier, rowMaterialized);
            String versionNumber = osInfoData.versionNumber;
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            // Moves isDark's slot from bits 4-6 here to bits 7-9, where showInfoRow keeps it, and
            // masks out everything else. Example: a changed isDark gives 32, which shifts to 256,
            // and showInfoRow reads that as "changed".
            int darkFlag = dirty << 3 & 0x380;
            // Adding 6 fills the label slot, so showInfoRow skips comparing the label, which is a
            // literal in every call here. The value slot stays 0, so values are always compared
            // inside showInfoRow.
            int rowChanged = darkFlag | 6;
            showInfoRow("Version Number", versionNumber, isDark, weightModifier, composerImpl, rowChanged);
            showInfoRow("API Level", String.valueOf(apiLevel), isDark, new WeightModifier(1.0F, true), composerImpl, rowChanged);
            // Closes the first row. The second row repeats the same node sequence for code name
            // and release date.
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 8.0F));
            RowMeasurePolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new HorizontalAlign(1)), centerVertically, composerImpl, 6);
            int secondRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap secondRowLocals = composerImpl.currentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifiers.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeOps.set(composerImpl, setMeasurePolicy, secondRowPolicy);
            ComposeOps.set(composerImpl, setLocals, secondRowLocals);
            ComposeOps.set(composerImpl, setKeyHash, secondRowKeyHash);
            ComposeOps.init(composerImpl, initNode);
            ComposeOps.set(composerImpl, setModifier, secondRowMaterialized);
            String codeName = osInfoData.codeName;
            // A blank code name or release date is shown as "Not available" instead of an empty
            // card.
            showInfoRow("Code Name", StringChecks.isBlank(codeName) ? "Not available" : codeName, isDark, new WeightModifier(1.0F, true), composerImpl, rowChanged);
            String releaseDate = osInfoData.releaseDate;
            showInfoRow("Release Date", StringChecks.isBlank(releaseDate) ? "Not available" : releaseDate, isDark, new WeightModifier(1.0F, true), composerImpl, rowChanged);
            composerImpl.end(true);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 12.0F));
            // This row uses the base modifier instead of a weight, so it spans the full width.
            // 0xc06 also fills the modifier slot (bits 10 and 11), so showInfoRow skips comparing
            // the modifier. The range is shown as given, with no blank fallback.
            showInfoRow("API Level Range", osInfoData.apiLevelRange, isDark, base, composerImpl, darkFlag | 0xc06);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 20.0F));
            String featuresTitle = ComposeOps.stringResource(R.string.osinfo_section_key_features, composerImpl);
            long featuresFontSize = TextUnits.sp(14);
            Texts.text(featuresTitle, LayoutUtils.paddingWithDefaults(companion, 0.0F, 10.0F, 7), titleColor, featuresFontSize, weight, family, 0L, 0L, 0, false, 0, 0, null, composerImpl, 199728, 0, 130960);
            // The features card receives osInfoData and the feature, accent and text colors.
            Cards.card(base, Shapes.rounded(10.0F), cardColor, 0L, 5.0F, Lambdas.composableLambda(851359436, new OsFeaturesContent(osInfoData, featureColor, accentOpacityColor, textColor, accentColor), composerImpl), composerImpl, 1769478, 24);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 25.0F));
            // Closes the scrolling column and then the outer column. These ends must mirror the
            // node starts above, or the composer's group structure no longer matches.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Nothing changed, so the previously emitted nodes are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, its block calls showOsInfoCard again with the
        // original changed value rather than dirty, so every slot is compared afresh.
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new OsInfoCardRestart(osInfoData, isDark, themeName, scope, changed);
        }
    }

    /**
     * Slot layout: label uses bits 1-3, value 4-6, isDark 7-9 and modifier 10-12. A slot the
     * caller already filled in changed is taken as given. An empty slot is filled by comparing the
     * argument through the composer.
     */
    public static final void showInfoRow(String label, String value, boolean isDark, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1689234725);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(isDark) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Same skip test as in showOsInfoCard: 1170 means label, value, isDark and modifier are
        // all unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The card color matches showOsInfoCard's for the same isDark, while the label and
            // value each get their own color pair.
            long cardColor = ComposeUtils.color(isDark ? 4280953386L : 4294440954L);
            long labelColor = ComposeUtils.color(isDark ? 4289769648L : 4285231744L);
            long valueColor = isDark ? Colors.white : ComposeUtils.color(4279310375L);
            // dirty >> 9 & 0xe passes modifier's slot (bits 10-12) to the card as its first
            // parameter, because modifier is the card's first argument. InfoRowContent captures
            // the label, the value and both text colors.
            Cards.card(modifier, Shapes.rounded(10.0F), cardColor, 0L, 5.0F, Lambdas.composableLambda(755016471, new InfoRowContent(label, labelColor, value, valueColor), composerImpl), composerImpl,
                    dirty >> 9 & 0xe | 0x1b0000, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // As in showOsInfoCard, the restart block keeps the caller's original changed bits.
            restartScope.updateBlock = new InfoRowRestart(label, value, isDark, modifier, changed);
        }
    }
}
