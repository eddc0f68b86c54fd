/*
 * A kotlin Function0 whose invoke returns the FoldplayApp receiver chosen by code, building it
 * anew on each call.
 */
package app;

import net.gartanix.foldplay.application.FoldplayApp;

import kotlin.jvm.functions.Function0;

public final class ReceiverProvider implements Function0 {
    public final int code;


    public ReceiverProvider(int code) {
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.code) {
            case 0:
                return FoldplayApp.createHeadsetReceiver();
            // Any code other than 0 falls here, not only 1.
            default:
                return FoldplayApp.createBluetoothReceiver();
        }
    }
}
