package unnamed;

/** A position that moves as the slot table changes. */
public class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
