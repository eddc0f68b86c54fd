/*
 * Forwards only the first folding feature of each window layout update to the downstream
 * collector, and emits nothing for updates that have none.
 */
package app.window

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class LayoutInfoCollector(
    val downstream: FlowCollector<FoldingFeature>,
    val source: WindowLayoutHost
) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        downstream.emit(value.displayFeatures.filterIsInstance<FoldingFeature>().firstOrNull() ?: return)
    }
}
