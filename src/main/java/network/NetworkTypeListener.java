// Type stand-in for media3's network-type observer, the target of ActionReceiver kind 4; the app registers none.
package network;

public interface NetworkTypeListener {
    void onNetworkType(int networkType);

    static void notifyNetworkType(NetworkTypeListener listener, int networkType) {
        listener.onNetworkType(networkType);
    }
}
