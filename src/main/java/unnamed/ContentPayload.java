/*
 * Holds a ContentInfoImpl so it can be passed on as one object.
 */
package unnamed;

public class ContentPayload {
    public final ContentInfoImpl info;

    public ContentPayload(ContentInfoImpl info) {
        this.info = info;
    }
}
