/*
 * Turns an (index, item) key function into one that takes only an index by first looking up
 * items[index]. An index outside the list throws.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

class CourseUnifiedItemsContentLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key.invoke(index, item)
    }
}
