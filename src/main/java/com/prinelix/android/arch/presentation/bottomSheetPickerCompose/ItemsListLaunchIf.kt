/*
 * Holds a lazy list's scroll state and a focus requester, and offers a suspending invoke that runs
 * with a CoroutineScope receiver and throws NullPointerException.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

class ItemsListLaunchIf(
    private val state: LazyListState,
    private val requester: FocusRequester,
) {
    suspend operator fun CoroutineScope.invoke(): Unit = throw NullPointerException()
}
