package unnamed;

/** The sheet header's end item (kind 1): a close button in the sheet's text colour. */
public final class ThemedContent implements Invocable3 {
    private final boolean isDark;

    public ThemedContent(int kind, boolean isDark) {
        this.isDark = isDark;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        final ContentScope sheet = (ContentScope) scope;
        UiNode close = ((ComposeContextImpl) composer).clickable("\u2715", null, new Runnable() {
            @Override
            public void run() {
                sheet.dismiss();
            }
        });
        close.color = isDark ? Colors.white : Colors.black;
        return null;
    }
}
