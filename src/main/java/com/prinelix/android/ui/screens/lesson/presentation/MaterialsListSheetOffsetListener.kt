/*
 * Reacts to each change in the sheet's drag offset. It turns the offset into an expansion
 * fraction, switches nested scrolling on or off, snaps the collapsing header at either end,
 * publishes the fraction, records the sheet value when the sheet reaches either end, and enables
 * collapsing the first time the sheet reaches 0.
 */
package com.prinelix.android.ui.screens.lesson.presentation

import androidx.compose.foundation.gestures.animateTo
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.prinelix.android.ui.common.widjets.bottomSheet.custom.domain.dto.UULASheetState
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderNestedScrollConnection
import com.prinelix.android.ui.common.widjets.collapsingHeader.AnchoredCollapsingHeaderState
import com.prinelix.android.ui.common.widjets.collapsingHeader.HeaderState
import com.prinelix.android.ui.screens.lesson.domain.dto.ContentListState

internal class MaterialsListSheetOffsetListener(
    private val sheetState: UULASheetState,
    private val nestedScrollConnection: AnchoredCollapsingHeaderNestedScrollConnection,
    private val headerState: AnchoredCollapsingHeaderState,
    private val isListAtTop: State<Boolean>,
    private val isCollapsingEnabled: MutableState<Boolean>,
    private val contentList: ContentListState,
    private val expandedFractionState: MutableState<Float?>,
    private val isSheetSettledState: MutableState<Boolean>,
    private val lastSheetValueState: MutableState<SheetValue>
) {

    suspend operator fun invoke(offset: Float) {
        // 1 at offset 0, 0 at the sheet's maximum anchor
        val fraction = 1f - offset / sheetState.draggableState.anchors.maxPosition()
        // Nested scrolling runs only at exactly 1, and only when the list is not at its top.
        nestedScrollConnection.enabled = (fraction == 1f) && !isListAtTop.value
        // Values between 0 and 1 leave the header alone. animateTo suspends, so the steps below
        // wait until the header animation finishes.
        if (isCollapsingEnabled.value) {
            when (fraction) {
                1f -> headerState.draggableState.animateTo(HeaderState.Expanded)
                0f -> headerState.draggableState.animateTo(HeaderState.Collapsed)
            }
        }
        // Observers get null while collapsing is off or the content is fast track.
        expandedFractionState.value = if (!isCollapsingEnabled.value || contentList.isFastTrack) null else fraction
        // While the sheet is not settled, reaching either end stores the sheet's current value.
        if ((fraction == 0f || fraction == 1f) && !isSheetSettledState.value) {
            lastSheetValueState.value = sheetState.currentValue
        }
        // This flag is set after the header step, so the first time the sheet reaches 0 the header
        // does not animate; it animates on later calls.
        if (!isCollapsingEnabled.value && fraction == 0f) {
            isCollapsingEnabled.value = true
        }
    }
}
