/*
 * A no-argument callback that throws NullPointerException every time it is invoked.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

/**
 * Callback stub that fails when invoked.
 */
object InboxEmptyBlock : () -> Unit {
    override fun invoke(): Unit = throw NullPointerException()
}
