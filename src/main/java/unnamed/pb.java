package unnamed;

/**
 * ThemedActivity under its short name.
 */
public class pb extends ThemedActivity {
}
