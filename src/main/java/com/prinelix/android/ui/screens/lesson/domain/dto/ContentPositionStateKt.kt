/*
 * Computes navigation position for the selected material, and returns null while loading.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

fun ContentListState.toPositionState(): ContentPositionState? {
    return playlist?.lessonMaterials?.let { materials ->
        val index = materials.indexOfFirst { material -> material.isSelected }
        // With 5 materials and the selection at 4, isLast is true, so hasNext is false. With no
        // selection the index is -1, so hasPrevious is true.
        ContentPositionState(index == materials.size - 1, index)
    }
}
