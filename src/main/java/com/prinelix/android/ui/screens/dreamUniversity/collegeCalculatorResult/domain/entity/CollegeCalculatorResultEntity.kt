/*
 * Splits a flat list into display rows, choosing the row width from the item count; an empty list
 * still yields one empty row.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.entity

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

internal class CollegeCalculatorResultEntity {
    companion object {
        fun <T> groupIntoRows(
            items: List<T>,
        ): ImmutableList<ImmutableList<T>> = when (items.size) {
            0, 1, 2, 3 -> persistentListOf(items.toImmutableList())
            // Four items become two rows of two rather than three plus one, while seven items fall
            // to the else branch and become rows of 3, 3 and 1.
            4 -> items.chunked(2).map(List<T>::toImmutableList).toImmutableList()
            else -> items.chunked(3).map(List<T>::toImmutableList).toImmutableList()
        }
    }
}
