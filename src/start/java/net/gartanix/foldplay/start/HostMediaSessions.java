package net.gartanix.foldplay.start;

import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.media.session.PlaybackState;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The system's media session service, which the host, Robolectric, leaves out: its MediaSessionManager
 * gives each MediaSession a binder that does nothing, and its MediaController only records what a test
 * sets. Here, as on a device, a MediaController's transport controls and media-button events reach the
 * session's own callback (on the session's handler), and the metadata, playback state and queue that the
 * session sets reach every controller of the session, read or handed to its callbacks. Only the calls
 * that the app's controllers and the system's (notification, Bluetooth, car) make and the tests send are
 * served. Both classes are named in robolectric.properties, so the start and the tests run on them.
 */
@Implements(MediaSessionManager.class)
public class HostMediaSessions extends ShadowMediaSessionManager {
    @Implementation
    protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle sessionInfo) {
        return ReflectionHelpers.createDelegatingProxy(ISession.class, new Record(callback));
    }

    /** The framework's own MediaController in place of Robolectric's recording one: it reaches the session through the service. */
    @Implements(MediaController.class)
    public static class Controller {
    }

    /** The service's record of one session: the session's side (ISession) and its controllers' side (ISessionController). */
    private static final class Record {
        private final ISessionCallback session;
        private final ISessionController controller = ReflectionHelpers.createDelegatingProxy(ISessionController.class, this);
        private final IBinder binder = new Binder();
        private final List<ISessionControllerCallback> callbacks = new CopyOnWriteArrayList<>();
        private volatile MediaMetadata metadata;
        private volatile PlaybackState state;
        private volatile List<MediaSession.QueueItem> queue;

        Record(ISessionCallback session) {
            this.session = session;
        }

        public IBinder asBinder() {
            return binder;
        }

        // What the session sets.

        public ISessionController getController() {
            return controller;
        }

        public void setMetadata(MediaMetadata metadata, long duration, String description) {
            this.metadata = metadata;
            update(callback -> callback.onMetadataChanged(metadata));
        }

        public void setPlaybackState(PlaybackState state) {
            this.state = state;
            update(callback -> callback.onPlaybackStateChanged(state));
        }

        public IBinder getBinderForSetQueue() {
            return new ParcelableListBinder<>(MediaSession.QueueItem.class, this::setQueue);
        }

        public void resetQueue() {
            setQueue(null);
        }

        private void setQueue(List<MediaSession.QueueItem> queue) {
            this.queue = queue;
            update(callback -> callback.onQueueChanged(getQueue()));
        }

        private interface Update {
            void send(ISessionControllerCallback callback) throws RemoteException;
        }

        private void update(Update update) {
            for (ISessionControllerCallback callback : callbacks) {
                try {
                    update.send(callback);
                } catch (RemoteException gone) {
                    callbacks.remove(callback);
                }
            }
        }

        // What the controllers read and send.

        public void registerCallback(String packageName, ISessionControllerCallback callback) {
            callbacks.add(callback);
        }

        public void unregisterCallback(ISessionControllerCallback callback) {
            callbacks.remove(callback);
        }

        public MediaMetadata getMetadata() {
            return metadata;
        }

        public PlaybackState getPlaybackState() {
            return state;
        }

        public ParceledListSlice<MediaSession.QueueItem> getQueue() {
            return queue == null ? null : new ParceledListSlice<>(queue);
        }

        public void play(String packageName) throws RemoteException {
            session.onPlay(packageName, Process.myPid(), Process.myUid());
        }

        public void pause(String packageName) throws RemoteException {
            session.onPause(packageName, Process.myPid(), Process.myUid());
        }

        public void next(String packageName) throws RemoteException {
            session.onNext(packageName, Process.myPid(), Process.myUid());
        }

        public void previous(String packageName) throws RemoteException {
            session.onPrevious(packageName, Process.myPid(), Process.myUid());
        }

        public void seekTo(String packageName, long position) throws RemoteException {
            session.onSeekTo(packageName, Process.myPid(), Process.myUid(), position);
        }

        public void fastForward(String packageName) throws RemoteException {
            session.onFastForward(packageName, Process.myPid(), Process.myUid());
        }

        public void rewind(String packageName) throws RemoteException {
            session.onRewind(packageName, Process.myPid(), Process.myUid());
        }

        public void skipToQueueItem(String packageName, long id) throws RemoteException {
            session.onSkipToTrack(packageName, Process.myPid(), Process.myUid(), id);
        }

        public void playFromMediaId(String packageName, String mediaId, Bundle extras) throws RemoteException {
            session.onPlayFromMediaId(packageName, Process.myPid(), Process.myUid(), mediaId, extras);
        }

        /** Also carries the compat library's repeat and shuffle modes. */
        public void sendCustomAction(String packageName, String action, Bundle args) throws RemoteException {
            session.onCustomAction(packageName, Process.myPid(), Process.myUid(), action, args);
        }

        public boolean sendMediaButton(String packageName, KeyEvent key) throws RemoteException {
            session.onMediaButtonFromController(packageName, Process.myPid(), Process.myUid(),
                    new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key));
            return true;
        }
    }
}
