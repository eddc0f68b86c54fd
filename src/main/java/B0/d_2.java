// Stands for media3's MetadataDecoderFactory.
package B0;

public interface d_2 {
}
