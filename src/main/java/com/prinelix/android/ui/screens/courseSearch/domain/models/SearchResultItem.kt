/*
 * Immutable row model for one search hit. It holds the display text, a locked flag, and a Link
 * that says where a tap leads.
 */
package com.prinelix.android.ui.screens.courseSearch.domain.models

import androidx.compose.runtime.Immutable
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

@Immutable
data class SearchResultItem(
    val iconRes: Int,
    val materialTypeTitle: String,
    val title: String,
    val description: String,
    val isLocked: Boolean,
    val link: Link,
) {

    companion object

    /**
     * Both link kinds expose a common id: a lesson link uses its lessonId, and a content link uses
     * the id of its ContentId. Callers can therefore key items without knowing which kind of link
     * they hold.
     */
    interface Link {
        val id: String

        data class LessonLink(val lessonId: String, val termId: String) : Link {
            override val id: String get() = lessonId
        }

        data class ContentLink(
            val contentId: ContentId,
            val lessonId: String,
            val termId: String,
        ) : Link {
            override val id: String get() = contentId.id
        }
    }
}
