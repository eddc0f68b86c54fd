// Stands for media3's decoder Buffer (the base of app.decoder.DecoderInputBuffer): b = the buffer flags, clear() resets them.
package H1;

public abstract class e_2 {
    public int b;

    public void clear() {
        this.b = 0;
    }
}
