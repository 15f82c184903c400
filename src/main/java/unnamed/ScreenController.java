package unnamed;

/** Takes the values a screen's gestures report (kind 1 while moving, 2 when done), in its owner's scope. */
public class ScreenController {
    public final Owner owner;
    public long value;
    public int lastKind;

    public ScreenController(Owner owner) {
        this.owner = owner;
    }

    public void update(long value, int kind) {
        this.value = value;
        this.lastKind = kind;
    }

    /** What owns the controller: it gives the scope its jobs run in. */
    public interface Owner {
        Object getScope();
    }
}
