// Stands for media3's empty DrmSessionReference (kind 1, the one built): a reference that holds nothing, so release() has nothing to do.
package app.dispatch;

public final class DefaultReleasable implements Releasable {
    public final int kind;

    public DefaultReleasable(int kind) {
        this.kind = kind;
    }

    @Override
    public void release() {
    }
}
