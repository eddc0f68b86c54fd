/*
 * Abstract checked base for decoder failures, built from a message, an IOException cause, or both.
 */
package app.decoder;

import java.io.IOException;

public abstract class DecoderException extends Exception {
  public DecoderException(String message) {
    super(message);
  }

  public DecoderException(IOException cause) {
    super(cause);
  }

  public DecoderException(String message, Throwable cause) {
    super(message, cause);
  }
}
