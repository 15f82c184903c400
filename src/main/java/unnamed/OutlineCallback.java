package unnamed;

/** Works out a background node's outline for the size and direction of a draw scope. */
public final class OutlineCallback implements Runnable {
    public final BrushPainterNode node;
    public final int kind;
    public final DrawScope scope;

    public OutlineCallback(BrushPainterNode node, int kind, DrawScope scope) {
        this.node = node;
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public void run() {
        node.pendingOutline = node.shape.createOutline(scope.drawContext.getSize(), scope.getLayoutDirection());
    }
}
