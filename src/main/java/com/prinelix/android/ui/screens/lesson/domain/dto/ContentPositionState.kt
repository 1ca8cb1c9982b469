/*
 * Derives next/previous availability from the position of the selected item. Index 0 disables
 * previous, and a null index leaves previous enabled.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

class ContentPositionState(isLast: Boolean, index: Int?) {
    val hasNext = !isLast

    val hasPrevious = index != 0

    companion object
}
