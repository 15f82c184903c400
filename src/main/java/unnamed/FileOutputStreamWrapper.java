/*
 * Forwards writes and flushes to a FileOutputStream, but close does nothing, so the underlying
 * stream stays open after this wrapper is closed.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
    public final FileOutputStream stream;

    public FileOutputStreamWrapper(FileOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() throws IOException {
        this.stream.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.stream.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        this.stream.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // This overload declares no IOException; any failure from the stream, checked or not, is
        // rethrown unchanged through sneakyThrow.
        try {
            this.stream.write(b, off, len);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only keeps the statement valid for Java's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
