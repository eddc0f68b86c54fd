// Stands for media3's BandwidthMeter inside the player.
package F0;

public interface d_2 {
}
