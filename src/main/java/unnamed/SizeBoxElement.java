package unnamed;

/** A box that fixes the size its children are laid out for. */
public class SizeBoxElement extends ContainerElement {
}
