// An entry of SafeIterableMap (arch-core's SafeIterableMap.Entry): key and value, linked both ways.
package app.util.collect;

import java.util.Map;

public final class ListNode implements Map.Entry {
    /**
     * equals and hashCode call methods on the key and the value, so a null in either throws
     * NullPointerException there.
     */
    public final Object key;
    public final Object value;
    /**
     * The owning map sets these links; EntryIterator follows next when walking forward and prev
     * when walking backward.
     */
    public ListNode next;
    public ListNode prev;

    public ListNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListNode)) {
            return false;
        }
        ListNode other = (ListNode) obj;
        // Two nodes match on equal key and value, whatever their links.
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // The key hash XOR the value hash, as Map.Entry specifies, which keeps it consistent with
        // equals.
        return key.hashCode() ^ value.hashCode();
    }
}
