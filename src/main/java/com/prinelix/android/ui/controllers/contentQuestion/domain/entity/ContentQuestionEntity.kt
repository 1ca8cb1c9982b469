/*
 * Helpers for the content-question controller that keep no state of their own and work only on the
 * flow, controllers and models passed in. updateVideoTimestamp writes a timestamp onto the
 * selected message and then opens the message-input dialog. trackQuestionCreated sends an answer event to
 * analytics, taking lesson data first and course data when the lesson lacks it. openMessageInput
 * does the navigation for both callers.
 */
package com.prinelix.android.ui.controllers.contentQuestion.domain.entity

import com.prinelix.android.arch.utils.ext.toAnalyticsSubscriptionStatus
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.course.Course
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.domain.dto.MessageContentItem
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionControllerFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.ContentQuestionSharedFlow
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.messageInput.domain.dto.MessageInputArgs

object ContentQuestionEntity {

    fun updateVideoTimestamp(
        innerFlow: ContentQuestionControllerFlow,
        explainedVideoId: String?,
        timestamp: Int,
        navigationController: INavigationController,
    ) {
        // With no selected message the whole block is skipped, so no timestamp is stored and no
        // dialog opens.
        innerFlow.selectedMessage?.apply {
            videoTimestamp = timestamp
            openMessageInput(navigationController, explainedVideoId)
        }
    }

    fun trackQuestionCreated(
        contentQuestionController: IContentQuestionController,
        lesson: Lesson?,
        course: Course?,
        analyticsController: IAnalyticsController,
    ) {
        // currentState must be a ContentQuestionSharedFlow, or this cast throws
        // ClassCastException.
        with(contentQuestionController.currentState() as ContentQuestionSharedFlow) {
            val contentId = (messageContentItem() as MessageContentItem?)?.contentId
            // Each value prefers the lesson and falls back to the course. With both null,
            // grade and type are null while courseName, lessonId and contentId become empty
            // strings.
            analyticsController.trackContentQuestionAnswer(
                grade = lesson?.grade?.englishName ?: course?.grade?.englishName,
                courseName = lesson?.course?.englishName ?: course?.englishNameOrEmpty ?: "",
                subStatus = lesson?.userSubscription?.toAnalyticsSubscriptionStatus()
                    ?: course?.userSubscription.toAnalyticsSubscriptionStatus(),
                lessonId = lesson?.lessonId ?: "",
                contentId = contentId?.id ?: "",
                type = contentId?.type,
            )
        }
    }

    fun openMessageInput(
        controller: INavigationController,
        explainedVideoId: String?,
    ) {
        // The source (the callers' course id) is the first MessageInputArgs argument, null as "".
        controller.navigate(
            NavEndpoint.MESSAGE_INPUT_DIALOG,
            MessageInputArgs(explainedVideoId.orEmpty(), null, true),
        )
    }
}
