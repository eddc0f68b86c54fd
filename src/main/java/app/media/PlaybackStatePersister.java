/*
 * Runnable that saves or restores a PlaybackQueue's state; mode 0 saves and any other value
 * restores. Saving writes each queued item's URI as one line to a now_playing file in the app's
 * files directory, and stores the current index and position in the player prefs. Restoring reads
 * those lines back into items, and if any are found it replaces the queue, restores index and
 * position, and leaves playback paused. Both paths catch every exception and return, so a failure
 * ends the task silently.
 */
package app.media;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import app.util.ResultUtils;

import app.compat.CompatUtils;

import app.checks.NullChecks;

public final class PlaybackStatePersister implements Runnable {
    public final int mode;
    public final PlaybackQueue owner;

    public PlaybackStatePersister(PlaybackQueue playbackQueue, int i) {
        this.mode = i;
        this.owner = playbackQueue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PlaybackQueue playbackQueue = this.owner;
                NullChecks.checkNotNullParameter("this$0", playbackQueue);
                try {
                    File file = new File(playbackQueue.context.getFilesDir(), "now_playing");
                    // Opening the writer truncates any earlier file, so an empty queue leaves the
                    // file empty.
                    PrintWriter printWriter = new PrintWriter(file, "UTF-8");
                    if (!playbackQueue.queue.isEmpty()) {
                        Iterator it = playbackQueue.queue.iterator();
                        while (it.hasNext()) {
                            printWriter.println(((MediaItem) it.next()).uri.toString());
                        }
                        // Index and position are saved only for a non-empty queue; otherwise the
                        // prefs keep their older values. apply writes them asynchronously.
                        playbackQueue.playerPrefs.edit().putInt("current_song", playbackQueue.currentIndex).putLong("last_position", playbackQueue.position).apply();
                    } else {
                        printWriter.write("");
                    }
                    printWriter.close();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                PlaybackQueue playbackQueue2 = this.owner;
                NullChecks.checkNotNullParameter("this$0", playbackQueue2);
                SharedPreferences sharedPreferences = playbackQueue2.playerPrefs;
                try {
                    File file2 = new File(playbackQueue2.context.getFilesDir(), "now_playing");
                    // No file means there is nothing to restore.
                    if (file2.isFile()) {
                        ArrayList arrayList = new ArrayList();
                        FileInputStream fileInputStream = new FileInputStream(file2);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, Charset.forName("UTF-8")));
                        Iterator it2 = ResultUtils.readLines(bufferedReader).iterator();
                        while (it2.hasNext()) {
                            Uri parse = Uri.parse((String) it2.next());
                            NullChecks.checkNotNullExpressionValue("parse(...)", parse);
                            // Each line is parsed as a URI and turned into a queue item.
                            arrayList.add(CompatUtils.createFromLastSegment(parse));
                        }
                        bufferedReader.close();
                        fileInputStream.close();
                        // An empty file leaves the queue untouched, since the queue is replaced
                        // only after every line has been read.
                        if (!arrayList.isEmpty()) {
                            int i = sharedPreferences.getInt("current_song", 0);
                            long j = sharedPreferences.getLong("last_position", 0L);
                            // The restored list is swapped in first, and then index, position and
                            // paused state are applied to the queue.
                            playbackQueue2.queue = arrayList;
                            playbackQueue2.setIndex(i);
                            playbackQueue2.position = j;
                            playbackQueue2.setPaused(true);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused2) {
                    return;
                }
        }
    }
}
