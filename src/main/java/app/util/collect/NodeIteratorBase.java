// An iterator that SafeIterableMap tells about removed nodes (arch-core's SafeIterableMap.SupportRemove).
package app.util.collect;

public abstract class NodeIteratorBase {
    public abstract void onNodeRemoved(ListNode node);
}
