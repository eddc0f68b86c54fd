// Stands for kotlin.Pair as bundleOf takes it: a key and its value (toPair() gives the Kotlin pair).
package pairs;

public final class ArgumentPair {
    public final String first;
    public final Object second;

    public ArgumentPair(String first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair<String, Object> toPair() {
        return new kotlin.Pair<>(first, second);
    }
}
