package unnamed;

/** Builder of a LayoutNodeProto; writes go to instance after copyOnWrite(). */
public final class LayoutNodeBuilder {
    public Object instance = new LayoutNodeProto();
    private boolean built;

    /** After build() the next write goes to a copy, so built messages never change. */
    public void copyOnWrite() {
        if (built) {
            instance = ((LayoutNodeProto) instance).copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
