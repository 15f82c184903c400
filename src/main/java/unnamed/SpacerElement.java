/*
 * A layout element for a spacer, adding nothing to LayoutElement.
 */
package unnamed;

public class SpacerElement extends LayoutElement {
}
