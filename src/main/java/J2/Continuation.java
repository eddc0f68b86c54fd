package J2;

/** The completion a folder listing body is created with (kotlin.coroutines.Continuation). */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
