/*
 * Walks the nodes of a SafeIterableMap from head to tail, returning each ListNode, and keeps
 * working when nodes are removed during the walk. Before the first next(), beforeFirst makes
 * hasNext look at the map's head. After that, current moves along next links.
 */
package app.util.collect;

import java.util.Iterator;

public final class SafeForwardIterator extends NodeIteratorBase implements Iterator {
    public ListNode current;
    public final SafeIterableMap map;
    public boolean beforeFirst = true;

    public SafeForwardIterator(SafeIterableMap safeIterableMap) {
        super();
        this.map = safeIterableMap;
    }

    // Steps back when the current node is unlinked so iteration can continue
    @Override
    public final void onNodeRemoved(ListNode listNode) {
        // remove calls this before unlinking, so prev is still set. next() then yields the removed
        // node's successor, or re-reads head when prev was null.
        if (listNode == this.current) {
            ListNode listNode2 = listNode.prev;
            this.current = listNode2;
            this.beforeFirst = listNode2 == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.beforeFirst) {
            return this.map.head != null;
        }
        ListNode listNode = this.current;
        return listNode != null && listNode.next != null;
    }

    @Override
    public final Object next() {
        if (this.beforeFirst) {
            this.beforeFirst = false;
            this.current = this.map.head;
        } else {
            ListNode listNode = this.current;
            this.current = listNode != null ? listNode.next : null;
        }
        return this.current;
    }
}
