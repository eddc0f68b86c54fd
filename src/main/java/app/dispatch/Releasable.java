/*
 * Release contract. FACTORY is one static DefaultReleasable built with 1.
 */
package app.dispatch;

public interface Releasable {
    DefaultReleasable FACTORY = new DefaultReleasable(1);

    void release();
}
