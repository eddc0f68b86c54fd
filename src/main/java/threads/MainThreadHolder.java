// Stands for Hilt's ThreadUtil: the main thread, looked up once (app.lifecycle.MainThreadGuard fills it in).
package threads;

public final class MainThreadHolder {
    public static volatile Thread mainThread;

    private MainThreadHolder() {
    }
}
