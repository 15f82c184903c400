/*
 * Three-argument composable lambda whose two branches, kind 0 and any other kind, emit the same
 * layout node and differ only in group keys. Each call remembers a mutable state slot for child
 * content and creates or reuses a node. It then sets the measure policy, locals, key hash and
 * modifier on the node and invokes the stored children, if any. Group calls must stay balanced: an
 * empty group, a node opened by startNode and closed by endGroup(true), and an inner group around
 * the children.
 */
package unnamed;

public final class ComposableLambda implements Invocable3 {
    public final int kind;

    /**
     * The id argument is not stored; only kind affects behavior.
     */
    public ComposableLambda(int kind, long id) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UnitResult unit = UnitResult.INSTANCE;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        switch (kind) {
            case 0: {
                LayoutScope scope = (LayoutScope) scopeArg;
                ComposeContext composer = (ComposeContext) composerArg;

                ((Number) changedArg).intValue();

                LocalKey local = LayoutLocals.DEFAULT_LOCAL;

                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Opens and immediately closes an empty group ahead of the remembered slot.
                composerImpl.startGroup(1575618259);
                composerImpl.endGroup(false);

                // Remembered holder for the content lambda
                Object remembered = composerImpl.rememberedValue();
                // On first composition rememberedValue returns the EMPTY marker, so a new state
                // holding null is created and stored. Later calls get the same state object back.
                if (remembered == empty) {
                    remembered = CommonUtils.newState(null);
                    composerImpl.updateRememberedValue(remembered);
                }
                ValueState content = (MutableValueState) remembered;

                // Measure policy for the default alignment, with false as the second flag.
                LayoutPolicy layoutMod = BoxPolicies.forAlignment(Alignments.DEFAULT, false);

                int keyHash = CompositionKeys.currentKeyHash(composer);

                LocalValueMap currentComposition = composerImpl.currentLocalMap();

                ModifierChain modifier = ModifierMaterializer.materialize(composer, modifierRoot);

                ComposeNodes.INSTANCE.getClass();

                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // startNode must come before createNode or useNode. When inserting, a new node is
                // built from the constructor; otherwise the existing node is reused and the
                // setters below update it.
                composerImpl.startNode();

                if (composerImpl.inserting) composerImpl.createNode(constructor);
                else composerImpl.useNode();

                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, layoutMod);
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, currentComposition);

                KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;

                // The key hash is applied when inserting or when the remembered value differs from
                // it, so calls with an unchanged key hash skip it.
                if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    HelperUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }

                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifier);

                // Children are read from the remembered state, which starts as null. The null and
                // non-null cases open differently keyed groups so the two shapes stay apart, and
                // only the non-null case invokes the children with the composer and 0.
                Invocable children = (Invocable) content.getValue();
                if (children == null) {
                    composerImpl.startGroup(-1538103400);
                } else {
                    composerImpl.startGroup(-326710903);
                    children.invoke(composer, 0);
                }
                // Closes the children group, then endGroup(true) pairs with startNode above.
                composerImpl.endGroup(false);

                composerImpl.endGroup(true);
                return unit;
            }
            // Mirrors kind 0 step for step, with its own group keys.
            default: {
                LayoutScope scope = (LayoutScope) scopeArg;
                ComposeContext composer = (ComposeContext) composerArg;

                ((Number) changedArg).intValue();

                LocalKey local = LayoutLocals.DEFAULT_LOCAL;

                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                composerImpl.startGroup(-1218863531);
                composerImpl.endGroup(false);

                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = CommonUtils.newState(null);
                    composerImpl.updateRememberedValue(remembered);
                }
                ValueState content = (MutableValueState) remembered;

                LayoutPolicy layoutMod = BoxPolicies.forAlignment(Alignments.DEFAULT, false);

                int keyHash = CompositionKeys.currentKeyHash(composer);

                LocalValueMap currentComposition = composerImpl.currentLocalMap();

                ModifierChain modifier = ModifierMaterializer.materialize(composer, modifierRoot);

                ComposeNodes.INSTANCE.getClass();

                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                composerImpl.startNode();

                if (composerImpl.inserting) composerImpl.createNode(constructor);
                else composerImpl.useNode();

                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, layoutMod);
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, currentComposition);

                KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;

                if (composerImpl.inserting || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    HelperUtils.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }

                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, modifier);

                Invocable children = (Invocable) content.getValue();
                if (children == null) {
                    composerImpl.startGroup(-2101783313);
                } else {
                    composerImpl.startGroup(-344894126);
                    children.invoke(composer, 0);
                }
                composerImpl.endGroup(false);

                composerImpl.endGroup(true);
                return unit;
            }
        }
    }
}
