/*
 * Two-argument callable bound to a receiver, with its behavior chosen by type. Non-zero types
 * unwrap a packed long and launch an UpdateJob for the ScreenController on its owner's scope. Type
 * 1 passes job kind 2, and any other non-zero type passes 1. Type 0 renders a ComposableContent
 * with the composer and the change flags.
 */
package unnamed;

public final class ComposableInvoker extends BoundFunctionRef implements Invocable {
    public final int type;

    public ComposableInvoker(int arity, Object receiver, Class owner, String funName, String signature, int flags, int type) {
        super(arity, receiver, owner, funName, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (type) {
            default: {
                long value = ((PackedValue) p1).packed;
                // p2 is cast to Callback, but the job receives null in that position.
                Callback completion = (Callback) p2;
                ScreenController target = (ScreenController) receiver;

                Launcher.launch(target.owner.getScope(), null, new UpdateJob(target, value, null,1), 3);
                return UnitResult.INSTANCE;
            }

            case 1: {
                long value = ((PackedValue) p1).packed;
                Callback completion = (Callback) p2;
                ScreenController target = (ScreenController) receiver;

                Launcher.launch(target.owner.getScope(), null, new UpdateJob(target, value, null,2), 3);
                return UnitResult.INSTANCE;
            }

            case 0: {
                ComposeContext composer = (ComposeContext) p1;
                // p2 arrives as a boxed Number and is unboxed to the int passed as render's first
                // argument.
                int changed = ((Number) p2).intValue();
                ComposableContent content = (ComposableContent) receiver;

                content.render(changed, composer);
                return UnitResult.INSTANCE;
            }
        }
    }
}
