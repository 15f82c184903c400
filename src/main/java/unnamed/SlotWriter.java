package unnamed;

/** The slot editor, as change operations that apply to it name it. */
public class SlotWriter extends SlotEditor {
}
