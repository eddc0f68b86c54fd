package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import app.media.MediaItem;
import app.player.queue.QueueOrder;
import app.player.ui.ScopeCancelListener;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the queue menu's orderings (the returned index is the current song's new place) and of the sort dialog's cancel. */
@RunWith(RobolectricTestRunner.class)
public class QueueOrderTest {
    @Test
    public void orderingsFindTheCurrentSongOrReturnMinusOne() throws Exception {
        List<MediaItem> queue = NowPlayingHarness.songs(4);
        List<MediaItem> shuffled = new ArrayList<>(queue);
        assertEquals(queue.get(2), shuffled.get(QueueOrder.refreshQueue(2, shuffled)));
        assertTrue(shuffled.containsAll(queue));
        assertEquals(-1, QueueOrder.refreshQueue(0, new ArrayList<MediaItem>()));
        assertEquals(-1, QueueOrder.reorderQueue(7, new ArrayList<>(queue)));
    }

    @Test
    public void cancellingTheSortDialogCancelsItsJob() {
        Job job = JobKt.Job(null);
        new ScopeCancelListener(CoroutineScopeKt.CoroutineScope(job), 0).onCancel(null);
        assertTrue(job.isCancelled());
    }
}
