// The callback the players report a result to (an Exception or null, or a Boolean): a kotlin Function1 under the
// scrambled S2.l_2 name, with onResult as the players call it.
package callback;

public interface ResultCallback extends S2.l_2 {
    default void onResult(Object result) {
        c(result);
    }
}
