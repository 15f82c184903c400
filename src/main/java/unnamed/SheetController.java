package unnamed;

/** A sheet that moves to a state. */
public interface SheetController {
    void applyState(int state);
}
