/*
 * Keeps key-value nodes in a doubly linked list ordered from head to tail, and tracks each
 * iterator it hands out so removals can adjust iterators still in use. Lookups scan from the head.
 * remove notifies the tracked iterators, then unlinks the node and fixes head or tail at the ends.
 * equals, hashCode and toString all walk the entries through iterator(), so each of these calls
 * registers another iterator.
 */
package app.util.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public ListNode head;
    public ListNode tail;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;

    public ListNode findNode(Object obj) {
        ListNode listNode = this.head;
        // Keys are compared with key.equals(obj); an absent key makes findNode return null and
        // remove return null.
        while (listNode != null && !listNode.key.equals(obj)) {
            listNode = listNode.next;
        }
        return listNode;
    }

    public Object remove(Object obj) {
        ListNode findNode = findNode(obj);
        if (findNode == null) {
            return null;
        }
        this.size--;
        // Iterators are told before the links change, while findNode.prev and findNode.next still
        // point at its neighbours.
        WeakHashMap weakHashMap = this.iterators;
        if (!weakHashMap.isEmpty()) {
            for (NodeIteratorBase nodeIteratorBase : (Set<NodeIteratorBase>) weakHashMap.keySet()) {
                nodeIteratorBase.onNodeRemoved(findNode);
            }
        }
        ListNode listNode = findNode.prev;
        ListNode listNode2 = findNode.next;
        if (listNode != null) {
            listNode.next = listNode2;
        } else {
            this.head = listNode2;
        }
        ListNode listNode3 = findNode.next;
        if (listNode3 != null) {
            listNode3.prev = listNode;
        } else {
            this.tail = listNode;
        }
        // Clearing the removed node's links means anything still holding that node cannot reach
        // the list through it.
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Maps of different sizes are unequal at once. Otherwise entries are compared pairwise in
        // list order, so the same pairs in another order count as unequal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object obj2 = it2.next();
            if (entry == null && obj2 != null || entry != null && !entry.equals(obj2)) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // The sum of entry hashes does not depend on order: entries hashing to 3 and 5 give 8
            // either way, and an empty map gives 0.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    // Iterators are tracked weakly so that removals can adjust them
    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            if (!it.hasNext()) {
                // An empty map prints "[]"; otherwise the entries are joined with ", ".
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
