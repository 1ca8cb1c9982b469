/*
 * Scrolls the materials list so the current target item is on screen, but only while the sheet is
 * at its initial value and the user is not scrolling.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class MaterialsListScrollSync(
    private val listState: LazyListState,
    private val sheetValueState: MutableState<SheetValue>,
    private val scrollTargetIndexState: State<Int?>
) {

    suspend operator fun invoke() {
        if (sheetValueState.value == initialSheetValue && !listState.isScrollInProgress) {
            val target = scrollTargetIndexState.value
            // The target counts as visible only when it lies wholly inside the viewport. With a
            // viewport of 0 to 1000, an item at offset 900 with size 200 ends at 1100, so it is
            // not visible. A null target, or a target that is not laid out, also counts as not
            // visible.
            val isCurrentTargetVisible = listState.layoutInfo.visibleItemsInfo
                .find { target != null && it.index == target }
                ?.let {
                    it.offset >= listState.layoutInfo.viewportStartOffset &&
                        it.size + it.offset <= listState.layoutInfo.viewportEndOffset
                }
                ?: false
            if (!isCurrentTargetVisible) {
                // This places the target at the top of the viewport. A null target causes no
                // scroll.
                scrollTargetIndexState.value?.let { listState.scrollToItem(it, 0) }
            }
        }
    }
}
