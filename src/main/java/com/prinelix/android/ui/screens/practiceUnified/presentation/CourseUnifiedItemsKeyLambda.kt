/*
 * Maps an index to a key. It reads items[index], so an out-of-range index throws, and it returns
 * the same string "practice_list_item" for every valid index.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem

class CourseUnifiedItemsKeyLambda(
    private val items: List<CourseUnifiedItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        items[index]
        val practiceListItem = "practice_list_item"
        return practiceListItem
    }
}
