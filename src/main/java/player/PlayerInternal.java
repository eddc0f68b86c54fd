// Type stand-in for a media3 ExoPlayerImpl internal that DispatchRunnable names (kind 11, the ExoPlayer setup, and the
// library kinds 18 and 19 that the app never builds); x0.A_2 (over a real ExoPlayer) is the one implementation.
package player;

import java.util.List;

public abstract class PlayerInternal {
    // the player's setup (DispatchRunnable 11)
    public int pendingSeekCount;
    public PlaybackHandler playbackHandler;
    public util.ListenerSet listeners;
    public boolean pendingShuffleFlag;
    public boolean released;
    public common.AudioAttributes audioAttributes;
    public PeriodResolver periodResolver;
    public AnalyticsListener analyticsCollector;
    public MediaSourceList mediaSourceList;
    public LockManager wakeLockManager;
    public LockManager wifiLockManager;
    // playback info updates (DispatchRunnable 18)
    public int pendingOperationCount;
    public long resetPositionUs;
    public boolean pendingReset;
    public PlaybackInfo playbackInfo;
    public int pendingWindowIndex;
    public long pendingPositionUs;
    public List playlist;
    public common.Period period;

    public abstract void checkThread();

    public abstract void notifyListeners();

    /** skip silence */
    public abstract void setRepeatEnabled(boolean enabled);

    public abstract void sendRendererMessage(int trackType, int messageType, Object payload);

    public abstract boolean shouldPlayWhenReady();

    public abstract int getCurrentWindowIndex();

    public abstract void updateCurrentPeriod(int playerCommand, int reason, boolean playWhenReady);

    public abstract void applyUpdate(PeriodUpdate update, int operationAcks, boolean positionDiscontinuity, long resetPositionUs,
            long positionUs, int ignored, boolean repeatCurrentMediaItem);

    public interface AnalyticsListener {
        void onAudioAttributesChanged(common.AudioAttributes attributes);
    }

    public interface MediaSourceList {
        void prepare();
    }

    public interface LockManager {
        void setEnabled(boolean enabled);
    }

    public static final class PlaybackInfo {
        public common.Timeline timeline;
        public mediasource.MediaPeriodId periodId;
        public long positionUs;
    }
}
