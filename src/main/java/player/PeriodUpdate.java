// Type stand-in for a media3 ExoPlayerImpl internal that DispatchRunnable names (kind 11, the ExoPlayer setup, and the
// library kinds 18 and 19 that the app never builds); x0.A_2 (over a real ExoPlayer) is the one implementation.
package player;

public abstract class PeriodUpdate {
    public common.Timeline timeline;
    public mediasource.MediaPeriodId periodId;
    public long positionUs;
}
