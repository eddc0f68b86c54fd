// Stands for media3's AudioProcessor.
package r0;

public interface d_2 extends androidx.media3.common.audio.AudioProcessor {
}
