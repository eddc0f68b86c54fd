// The sleep-timer dialog's minutes (kotlin.jvm.internal.Ref.IntRef) as the dialog's positive button reads them.
package runtime;

import java.io.Serializable;

public class SleepMinutes implements Serializable {
    public int value;
}
