// Type stand-in for media3's telephony display-info callback of ActionReceiver kind 4 (API 31): 5G NSA / advanced is reported
// as type 10, any other display type as 5.
package network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeListener listener;

    public TelephonyStateCallback(NetworkTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        listener.onNetworkType(override == 3 || override == 4 || override == 5 ? 10 : 5);
    }
}
