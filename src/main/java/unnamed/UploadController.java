/*
 * Holds a host and an uploader. checkReady throws until a host has been set.
 */
package unnamed;

public class UploadController {
    public Object host;
    public Uploader uploader = new Uploader();

    public void checkReady() {
        if (host == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
