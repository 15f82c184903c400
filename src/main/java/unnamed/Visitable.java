package unnamed;

/** A Glance modifier; the same chain as Modifier. */
public interface Visitable extends Modifier {
    @Override
    Visitable then(Modifier other);
}
