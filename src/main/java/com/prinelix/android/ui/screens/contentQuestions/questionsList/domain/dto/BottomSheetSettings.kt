/*
 * Holds parcelable bottom sheet configuration: whether it can hide, its peek height, swipe and
 * drag-handle flags, and maximum width.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import android.os.Parcelable
import androidx.compose.material3.SheetValue
import com.prinelix.android.ui.common.widjets.bottomSheet.sheetMaxWidth
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomSheetSettings(
    val isHideable: Boolean,
    val peekHeight: Int,
    val userSwipeEnabled: Boolean,
    val hasDragHandle: Boolean,
    val maxWidth: Float,
) : Parcelable {

    /**
     * This shorthand constructor fills in the shared sheetMaxWidth, enables swipes and hides the
     * drag handle. sheetValue is declared in the body, so Parcelize and data-class equality ignore
     * it.
     */
    constructor(
        isHideable: Boolean = true,
        peekHeight: Int = 0,
    ) : this(
        peekHeight = peekHeight,
        maxWidth = sheetMaxWidth,
        isHideable = isHideable,
        userSwipeEnabled = true,
        hasDragHandle = false,
    )

    // Transient
    var sheetValue: SheetValue? = null
}
