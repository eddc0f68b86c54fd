// Stands for media3's MetadataDecoderFactory.DEFAULT.
package B0;

public final class c_2 implements d_2 {
    public static final d_2 c = new c_2();

    private c_2() {
    }
}
