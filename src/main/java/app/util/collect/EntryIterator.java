// The iterator SafeIterableMap hands out (arch-core's SafeIterableMap.ListIterator): it walks from start to
// expectedEnd, kind 0 along next (ascending), any other kind along prev (descending), and steps past nodes removed
// while it walks.
package app.util.collect;

import java.util.Iterator;

public final class EntryIterator extends NodeIteratorBase implements Iterator {
    public ListNode expectedEnd;
    public ListNode nextNode;
    public final int kind;

    public EntryIterator(ListNode start, ListNode expectedEnd, int kind) {
        this.expectedEnd = expectedEnd;
        this.nextNode = start;
        this.kind = kind;
    }

    private ListNode forward(ListNode node) {
        return kind == 0 ? node.next : node.prev;
    }

    private ListNode backward(ListNode node) {
        return kind == 0 ? node.prev : node.next;
    }

    private ListNode following() {
        ListNode node = nextNode;
        if (node == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(node);
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        ListNode result = nextNode;
        nextNode = following();
        return result;
    }

    @Override
    public void onNodeRemoved(ListNode node) {
        if (expectedEnd == node && node == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == node) {
            expectedEnd = backward(expectedEnd);
        }
        if (nextNode == node) {
            nextNode = following();
        }
    }
}
