/*
 * Reads a byte array as a stream of bits, taking each byte's most significant bit first. One
 * cursor, bitPosition, is shared by every method: readBits advances it one bit per bit read, and
 * the skip methods move it without reading.
 */
package bits;

/** Stands for media3's ParsableBitArray: reads bits of a byte array, most significant first. */
public class BitReader {
    private final byte[] data;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    /**
     * The result goes negative once the skip methods move past the end, because they never check
     * bounds.
     */
    public int bitsLeft() {
        return data.length * 8 - bitPosition;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            // The byte index is bitPosition / 8, and the shift counts down from the top bit. For
            // example, position 10 reads byte 1 shifted by 7 - 2 = 5. Reading past the last byte
            // throws ArrayIndexOutOfBoundsException.
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    public void skipBit() {
        bitPosition++;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
