/*
 * Walks a seed-then-step sequence lazily. The first value comes from the root's supplier, and each
 * later value comes from passing the previous one to the root's callback. Iteration stops at the
 * first null. Values are computed only when hasNext or next finds none ready.
 */
package app.sequence

import filewalk.FileWalkRoot
import functions.ObjectSupplier
import functions.ResultCallback

class GeneratorIterator(private val source: FileWalkRoot) : Iterator<Any?> {
    // -2: not started, -1: next value pending, 0: exhausted, 1: value ready
    private var state: Int = -2
    private var nextValue: Any? = null

    private fun computeNext() {
        this.nextValue = when (this.state) {
            -2 -> (this.source.supplier as ObjectSupplier).get()
            else -> (this.source.callback as ResultCallback<Any?, Any?>).invoke(this.nextValue!!)
        }
        // A null result ends iteration for good, because state 0 keeps computeNext from being
        // called again.
        this.state = if (this.nextValue == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (this.state < 0) {
            computeNext()
        }
        return this.state == 1
    }

    override fun next(): Any? {
        if (this.state < 0) {
            computeNext()
        }
        if (this.state == 0) {
            throw NoSuchElementException()
        }
        val result = this.nextValue!!
        // Setting -1 marks the value as consumed, so the next call derives its successor from it.
        this.state = -1
        return result
    }
}
