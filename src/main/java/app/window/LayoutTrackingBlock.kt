/*
 * Tracks the activity's window layout and passes each new folding feature to a
 * FoldingFeatureCollector built on the same host. Each layout update is reduced to its folding
 * feature, repeats of an equal feature are dropped, and invoke suspends for as long as the layout
 * flow keeps running.
 */
package app.window

import android.app.Activity
import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class LayoutTrackingBlock(
    private val host: WindowLayoutHost,
    private val activity: Activity
) {
    suspend fun invoke(scope: CoroutineScope) {
        // The flow is cold, so tracking starts only when collect runs below.
        val flowWindowLayoutInfo = host.tracker.windowLayoutInfo(activity)
        // Passes on only the folding feature of each layout update, skipping updates without one
        val foldingFeatures = object : Flow<FoldingFeature> {
            override suspend fun collect(collector: FlowCollector<FoldingFeature>) {
                flowWindowLayoutInfo.collect(LayoutInfoCollector(collector, host))
            }
        }
        // distinctUntilChanged compares each feature with the one before it using equals, so a
        // layout update that leaves the fold unchanged does not reach the collector; collect
        // returns only when the layout flow ends or the calling coroutine is cancelled.
        foldingFeatures.distinctUntilChanged().collect(FoldingFeatureCollector(host))
    }
}
