package main

import android.view.LayoutInflater
import app.browser.QueueResult

/**
 * MainActivity's base: the selection screen with its binding typed as B, and the select-all and
 * result hooks it overrides.
 */
abstract class BaseActivity<B>(inflate: (LayoutInflater) -> B) :
    BindingActivity<B>({ it: Any? -> inflate(it as LayoutInflater) }) {

    abstract val selectionEnabled: Boolean

    abstract fun selectAll()

    abstract fun onActionResult(result: QueueResult?)

    override fun onItemAction() = selectAll()

    override fun onQueueResult(result: QueueResult?) = onActionResult(result)
}
