// Stands for media3's AudioAttributes as DispatchRunnable 11 builds it: new AudioAttributes(contentType) with the
// music usage, handed to the player (x0.A_2) as the real media3 AudioAttributes.
package common;

public final class AudioAttributes extends q0.e_2 {
    public final androidx.media3.common.AudioAttributes attributes;

    public AudioAttributes(int contentType) {
        attributes = new androidx.media3.common.AudioAttributes.Builder()
                .setUsage(androidx.media3.common.C.USAGE_MEDIA)
                .setContentType(contentType)
                .build();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioAttributes && attributes.equals(((AudioAttributes) other).attributes);
    }

    @Override
    public int hashCode() {
        return attributes.hashCode();
    }
}
