/*
 * Models each action button's state as a sealed set of variants, so a `when` over them can be
 * exhaustive; @Immutable tells Compose that instances do not change after creation.
 */
package com.prinelix.android.ui.common.widjets.actionButtons

import androidx.compose.runtime.Immutable
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId

@Immutable
sealed interface ActionButtons {

    data class Practice(
        val isAnimating: Boolean = false,
        val isReadyForPractice: Boolean = false,
        val contentId: ContentId = ContentId.Empty,
        val isCompleted: Boolean = false,
    ) : ActionButtons

    data class Rate(
        val userReaction: UserReaction?,
        val isPopUpShown: Boolean = false,
        val lastUserReaction: UserReaction? = null,
        val contentId: ContentId = ContentId.Empty
    ) : ActionButtons

    data class Bookmark(
        val needHighlight: Boolean,
        val counterValue: Int,
    ) : ActionButtons

    data object Info : ActionButtons

    data object QnA : ActionButtons
}
