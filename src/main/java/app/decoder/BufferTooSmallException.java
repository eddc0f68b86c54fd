/*
 * Signals that a buffer cannot grow to the capacity a write needs, reporting both sizes.
 */
package app.decoder;

public final class BufferTooSmallException extends IllegalStateException {
    public BufferTooSmallException(int oldSize, int newSize) {
        super("Buffer too small (" + oldSize + " < " + newSize + ")");
    }
}
