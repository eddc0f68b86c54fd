// Type stand-in for the owner of ActionReceiver's default kind (media3's HDMI audio plug receiver); the app registers none.
package playback;

public abstract class PendingResultHolder {
    public final int requestCode;
    public final int flags;

    protected PendingResultHolder(int requestCode, int flags) {
        this.requestCode = requestCode;
        this.flags = flags;
    }

    public abstract void deliver(Object capabilities);
}
