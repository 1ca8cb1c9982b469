/*
 * Turns the screen's event callback into an item click function: each call wraps the clicked item
 * in an ItemClick event and passes it to onUIEvent. As a class, one instance can be remembered and
 * shared by every row.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedPracticeUIEvent

internal class CourseUnifiedItemClickLambda(
    private val onUIEvent: (CourseUnifiedPracticeUIEvent) -> Unit
) : (CourseUnifiedItem) -> Unit {
    override fun invoke(item: CourseUnifiedItem) {
        CourseUnifiedPracticeUIEvent.ItemClick(item).let(onUIEvent)
    }
}
