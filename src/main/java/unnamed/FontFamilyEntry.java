package unnamed;

/** A font family resource entry. */
public class FontFamilyEntry {
}
