// Type stand-in for the target of ActionReceiver kind 1 (a library receiver that refreshes its owner); the app registers none.
package ui;

public interface Refreshable {
    void refresh();
}
