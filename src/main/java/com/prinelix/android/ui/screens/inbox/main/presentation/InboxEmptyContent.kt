/*
 * A composable lambda that throws NullPointerException whenever it is composed, so it never emits
 * any UI.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.Composable

/**
 * Content stub that fails as soon as it is composed.
 */
object InboxEmptyContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        throw NullPointerException()
    }
}
