/*
 * Preview entry that renders InboxScreen with mock inputs. Both inputs are created in remember
 * blocks with a constant key or no key, so recomposition reuses the same instances instead of
 * rebuilding them.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelix.android.ui.screens.calendar.monthly.presentation.MockValueProvider
import com.prinelix.android.ui.screens.friend.presentation.components.SkeletonCallbacks

/**
 * Preview content for [InboxScreen].
 */
object InboxScreenPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val onEvent = remember(null) { MockValueProvider(21) }
        val handler = remember { SkeletonCallbacks(14) }
        InboxScreen(onEvent, handler)
    }
}
