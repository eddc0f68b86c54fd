// Stands for Guava's ImmutableCollection.Builder.expandedCapacity (e).
package n2;

public final class A_2 {
    private A_2() {
    }

    public static int e(int oldCapacity, int minCapacity) {
        // Grows by half plus one, so an old capacity of 10 gives 16.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // If that is still too small, it takes the next power of two at or above minCapacity:
            // old 4 (grows to 7) with min 20 gives 32.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A sum that overflows goes negative and becomes Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
