/*
 * Converts an DrabeRex into a FileMaterialItem, taking the selection state from the caller.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.models.lesson.drabeRex.DrabeRex
import com.prinelix.android.models.lesson.drabeRex.DrabeRexProgressStatus

/**
 * isCompleted is true only when progress exists and its status is COMPLETED; null progress gives
 * false.
 */
fun DrabeRex.toFileMaterialItem(isSelected: Boolean): FileMaterialItem {
    return FileMaterialItem(
        id = id,
        isSelected = isSelected,
        name = name,
        isCompleted = progress?.status == DrabeRexProgressStatus.COMPLETED,
        pagesCount = pages,
    )
}
