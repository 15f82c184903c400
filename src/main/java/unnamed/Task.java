package unnamed;

/** A measurement task (consent update). */
public class Task {
}
