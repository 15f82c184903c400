package unnamed;

/** A fragment manager: it says how special effects run in its containers. */
public class FragmentHostManager {
    public Object effectsFactory;

    public Object getEffectsFactory() {
        return effectsFactory;
    }
}
