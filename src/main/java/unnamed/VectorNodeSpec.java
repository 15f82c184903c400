package unnamed;

/** Base of the vector image description nodes (groups and paths). */
public class VectorNodeSpec {
}
