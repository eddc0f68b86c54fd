/*
 * Holds one input sample for a decoder: its bytes, timestamp, crypto details and optional
 * supplemental data. ensureSpaceForWrite grows data on demand, keeps bytes already written, and
 * uses the replacement mode to choose heap, direct or no allocation. clear resets the buffer for
 * reuse, and flip makes both buffers readable.
 */
package app.decoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import q0.C_2;
import q0.o_2;

import androidx.media3.decoder.CryptoInfo;

public class DecoderInputBuffer extends H1.e_2 {
  public final int bufferReplacementMode;
  public o_2 formatHolder;
  public ByteBuffer data;
  public boolean decodeOnly;
  public final int paddingSize;
  public final CryptoInfo cryptoInfo = new CryptoInfo();
  public long timeUs;
  public ByteBuffer supplementalData;
  static {
    C_2.a("media3.decoder");
  }

  public DecoderInputBuffer(int bufferReplacementMode) {
    this.bufferReplacementMode = bufferReplacementMode;
    // Padding is always zero here, so the required capacity equals the requested length.
    this.paddingSize = 0;
  }

  /**
   * Mode 1 allocates on the heap and mode 2 allocates direct; any other mode throws, reporting the
   * current capacity, or 0 when no buffer exists yet.
   */
  public final ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
    int mode = this.bufferReplacementMode;
    if (mode == 1) {
      return ByteBuffer.allocate(requiredCapacity);
    }
    if (mode == 2) {
      return ByteBuffer.allocateDirect(requiredCapacity);
    }
    ByteBuffer byteBuffer = this.data;
    throw new BufferTooSmallException(byteBuffer == null ? 0 : byteBuffer.capacity(), requiredCapacity);
  }

  public final void ensureSpaceForWrite(int length) {
    int requiredCapacity = length + this.paddingSize;
    ByteBuffer newData = this.data;
    if (newData == null) {
      this.data = createReplacementByteBuffer(requiredCapacity);
      return;
    }
    int capacity = newData.capacity();
    int position = newData.position();
    // Space is counted from the current position, so position 100 plus length 50 needs capacity
    // 150.
    int totalCapacity = position + requiredCapacity;
    if (capacity >= totalCapacity) {
      this.data = newData;
      return;
    }
    ByteBuffer replacement = createReplacementByteBuffer(totalCapacity);
    replacement.order(newData.order());
    // Flipping limits newData to the written range, so a buffer at position 100 copies 100 bytes
    // and leaves the replacement at position 100, ready for further writes.
    if (position > 0) {
      ((Buffer) newData).flip();
      replacement.put(newData);
    }
    this.data = replacement;
  }

  public void clear() {
    this.b = 0;
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer != null) {
      ((Buffer) byteBuffer).clear();
    }
    ByteBuffer byteBuffer2 = this.supplementalData;
    if (byteBuffer2 != null) {
      ((Buffer) byteBuffer2).clear();
    }
    this.decodeOnly = false;
  }


  public final void flip() {
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer != null) {
      ((Buffer) byteBuffer).flip();
    }
    ByteBuffer byteBuffer2 = this.supplementalData;
    if (byteBuffer2 != null) {
      ((Buffer) byteBuffer2).flip();
    }
  }
}
