package unnamed;

/** InfoRow under the name DisplayInfoFragment uses. */
public class InfoItem extends InfoRow {
    public InfoItem(String label, String value) {
        super(label, value);
    }
}
