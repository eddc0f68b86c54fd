// The sleep-timer dialog's "finish the last song" box (kotlin.jvm.internal.Ref.BooleanRef) as the positive button reads it.
package runtime;

public class FinishFlag {
    public boolean value;
}
