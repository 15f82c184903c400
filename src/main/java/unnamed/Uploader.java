/*
 * Tracks whether an upload has begun; startUpload only sets the flag.
 */
package unnamed;

public class Uploader {
    public boolean uploading;

    public void startUpload() {
        uploading = true;
    }
}
