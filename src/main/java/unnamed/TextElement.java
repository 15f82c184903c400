/*
 * A LayoutElement carrying a text, empty rather than null until set.
 */
package unnamed;

public class TextElement extends LayoutElement {
    public String text = "";
}
