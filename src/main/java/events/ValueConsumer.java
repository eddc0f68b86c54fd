package events;

/** Stands for androidx.core's Consumer: accept takes a value. */
public interface ValueConsumer {
    void accept(Object value);
}
