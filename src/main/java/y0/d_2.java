// Stands for media3's DefaultAnalyticsCollector inside the player (n = its handler; the event members are what the
// library kinds of the merged classes call). The player (x0.A_2) reports to its own listeners.
package y0;

public class d_2 {
    public final t0.q_2 n;
    public q0.P_2 m;
    public o.s_2 j;

    public d_2(t0.q_2 handler) {
        n = handler;
    }

    /** generateCurrentPlayerMediaPeriodEventTime */
    public a_2 L() {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    /** sendEvent */
    public void M(a_2 eventTime, int eventFlag, c_2 event) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    public void c(Integer windowIndex, D0.C_2 mediaPeriodId, Exception error) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    public void g(Integer windowIndex, D0.C_2 mediaPeriodId, D0.y_2 mediaLoadData) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    public void i(Integer windowIndex, D0.C_2 mediaPeriodId, int state) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    /** releases the collector: nothing of its own to release */
    public void release() {
    }
}
