/*
 * Applies one of two actions, chosen by case index, to a held target. Index 0 passes the target,
 * as a SnapshotStateList, to CollectionsKt.m0. Any other index fills a lazy list with one
 * PlayroomScreenItem row per view state item.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.collections.CollectionsKt

class PlayroomListBuilder(private val target:Any,private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val unused_var: Int = p1 as Int
                CollectionsKt.m0(target as SnapshotStateList<*>)
                Unit
            }


            else ->with(p1 as LazyListScope){val viewModelProvider = target as () -> PlayroomViewModel
    val items = viewModelProvider.invoke().viewState.items
    // Rows get the provider rather than a resolved view model, so each row can invoke it itself.
    items(items) { item -> PlayroomScreenItem(item = item, viewModelProvider = viewModelProvider) }
			}
    }
}
