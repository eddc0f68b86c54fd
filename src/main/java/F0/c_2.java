// Stands for a media3 BandwidthMeter event listener entry: b = the listener, c = released.
package F0;

public final class c_2 {
    public Object b;
    public boolean c;
}
