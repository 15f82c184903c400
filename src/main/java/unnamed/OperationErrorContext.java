/*
 * An OperationContext subtype adding no members of its own.
 */
package unnamed;

public class OperationErrorContext extends OperationContext {
}
