package app;

import net.gartanix.foldplay.application.FoldplayApp;

/**
 * Code 0 builds the primary instance, and every other code, not only 1, builds the secondary one
 * without error.
 */
public final class ReceiverProvider implements S2.a_2 {
    public final int code;


    public ReceiverProvider(int code) {
        this.code = code;
    }

    @Override
    public final Object a() {
        switch (this.code) {
            case 0:
                return FoldplayApp.createHeadsetReceiver();
            default:
                return FoldplayApp.createBluetoothReceiver();
        }
    }
}
