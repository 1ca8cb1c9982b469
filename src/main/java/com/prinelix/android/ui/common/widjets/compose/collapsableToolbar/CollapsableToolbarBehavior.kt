/*
 * Supplies a nested-scroll connection meant to drive a collapsible toolbar from child scrolling.
 * The private connection is offered scroll deltas in onPreScroll before children consume them.
 * onPostFling runs its work inside withContext with a CoroutineExceptionHandler and then returns
 * the default post-fling result.
 */
package com.prinelix.android.ui.common.widjets.compose.collapsableToolbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

class CollapsableToolbarBehavior {
    private val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            TODO()
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            val exceptionHandler = CoroutineExceptionHandler { _, _ -> TODO() }
            withContext<Unit>(exceptionHandler) {
                TODO()
            }
            return super.onPostFling(consumed, available)
        }
    }
}
