package unnamed;

/** What an operation may report its errors to. */
public class OperationContext {
}
