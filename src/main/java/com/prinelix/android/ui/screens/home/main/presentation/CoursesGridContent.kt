/*
 * Fills a lazy grid with one cell per course preview and hands each cell to CoursesItemContent
 * along with the list, the callback and the user.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.prinelix.android.models.user.User

class CoursesGridContent(
    private val items: List<CoursePreviewItem>,
    private val itemContent: Function1<CoursePreviewItem, kotlin.Unit>,
    private val user: User
) : Function1<LazyGridScope, kotlin.Unit> {
    override fun invoke(scope: LazyGridScope) {
        val coursesList = items
        val size = coursesList.size
        val itemContentLambda = CoursesItemContent(coursesList, itemContent, user)
        // An empty list adds no cells, and each cell receives only its index.
        scope.items(size) { index ->
            itemContentLambda(this, index)
        }
    }
}
