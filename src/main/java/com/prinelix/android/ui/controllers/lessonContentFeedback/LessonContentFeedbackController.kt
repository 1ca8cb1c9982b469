/*
 * Turns a user's like or dislike on a lesson's video, quiz or offline material into the matching
 * interactor call. updateUserReaction compares the requested reaction with the one already stored
 * on the content to choose between removing, disliking or liking. Network errors from every
 * interactor go through handleRateContentError, which either shows a subscription snackbar or
 * reloads the lesson. The reaction that comes back is written into the content's lesson item and
 * reported to analytics. A missing result instead goes through handleError and ends the call with
 * a CancellationException.
 */
package com.prinelix.android.ui.controllers.lessonContentFeedback

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.StatelessController
import com.prinelix.android.ui.controllers.lesson.domain.interactor.DislikeDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.DislikeQuizInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.DislikeVideoInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LikeDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LikeQuizInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.LikeVideoInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.RemoveUserReactionOnDrabeRexInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.RemoveUserReactionOnQuizInteractor
import com.prinelix.android.ui.controllers.lesson.domain.interactor.RemoveUserReactionOnVideoInteractor
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.notification.INotificationController
import com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.dto.DrabeRexDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.quiz.domain.dto.QuizDislikeReasonArgs
import com.prinelix.android.ui.dialogs.dislikeReason.video.domain.dto.VideoDislikeReasonArgs
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.utils.LogUtil
import java.util.concurrent.CancellationException
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient
import dagger.hilt.android.qualifiers.ApplicationContext

@StabilityInferred(parameters = 0)
class LessonContentFeedbackController @Inject constructor(
    @ApplicationContext context: Context,
    private val likeVideoInteractor: LikeVideoInteractor,
    private val likeQuizInteractor: LikeQuizInteractor,
    private val likeDrabeRexInteractor: LikeDrabeRexInteractor,
    private val dislikeVideoInteractor: DislikeVideoInteractor,
    private val dislikeQuizInteractor: DislikeQuizInteractor,
    private val dislikeDrabeRexInteractor: DislikeDrabeRexInteractor,
    private val removeUserReactionOnVideoInteractor: RemoveUserReactionOnVideoInteractor,
    private val removeUserReactionOnQuizInteractor: RemoveUserReactionOnQuizInteractor,
    private val removeUserReactionOnDrabeRexInteractor: RemoveUserReactionOnDrabeRexInteractor,
    @AmplitudeAnalyticsClient private val analyticsController: IAnalyticsController,
    private val navigationController: INavigationController,
    private val notificationsController: INotificationController,
    private val lessonController: ILessonController,
) : StatelessController(context), ILessonContentFeedbackController {
    init {
        // Hands all nine reaction interactors to the base controller in one call, three per
        // content kind (like, dislike, remove).
        addInteractors(
            likeVideoInteractor,
            likeQuizInteractor,
            likeDrabeRexInteractor,
            dislikeVideoInteractor,
            dislikeQuizInteractor,
            dislikeDrabeRexInteractor,
            removeUserReactionOnVideoInteractor,
            removeUserReactionOnQuizInteractor,
            removeUserReactionOnDrabeRexInteractor,
        )
    }

    // Every like, dislike and remove call reports its network errors through handleRateContentError.
    private val rateContentErrorResponse = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?): Boolean = handleRateContentError(error)
    }

    // Returns true only when the error was shown to the user as a snackbar.
    private suspend fun handleRateContentError(e: ApiError?): Boolean {
        // A null error has a null type, so it falls into the else branch and returns false.
        return when (e?.type) {
            ApiErrorType.SUBSCRIPTION_NOT_ACTIVE -> {
                // A subscription error with no message is not shown and counts as unhandled.
                val message = e?.message ?: return false
                notificationsController.showSnackbarText(message, SnackbarType.Caution)
                true
            }
            // Missing or hidden content reloads the lesson, but the result stays false because
            // nothing was shown to the user.
            ApiErrorType.NOT_FOUND, ApiErrorType.HIDDEN_RESOURCE -> {
                lessonController.refreshLesson()
                false
            }
            else -> false
        }
    }

    /**
     * Sends the dislike for the content's own kind and may open that kind's feedback dialog. It
     * returns the interactor's reaction, or null for content kinds other than video, quiz and
     * offline material.
     */
    private suspend fun dislikeContent(content: LessonContent): UserReaction? {
        return when (content) {
            is LessonContent.VideoContent -> {
                val video = content.video
                val reaction = dislikeVideoInteractor.dislikeVideo(
                    videoId = video.id,
                    onNetworkError = rateContentErrorResponse,
                )

                // The dialog depends only on canCreateFeedback and runs after the interactor
                // returns. It opens even when the returned reaction is null.
                if (video.canCreateFeedback) {
                    navigationController.navigate(
                        NavEndpoint.VIDEO_FEEDBACK_DIALOG,
                        VideoDislikeReasonArgs(
                            contentId = ContentId.VideoId(video.id, null),
                        ),
                    )
                }
                reaction
            }

            is LessonContent.QuizContent -> {
                val quiz = content.quiz
                val reaction = dislikeQuizInteractor.dislikeQuiz(
                    quizId = quiz.id,
                    onNetworkError = rateContentErrorResponse,
                )

                // Same order as the video branch: the dislike request first, then the feedback
                // dialog if the quiz allows feedback.
                if (quiz.canCreateFeedback) {
                    navigationController.navigate(
                        NavEndpoint.QUIZ_FEEDBACK_DIALOG,
                        QuizDislikeReasonArgs(
                            contentId = ContentId.QuizId(quiz.id, null),
                        ),
                    )
                }
                reaction
            }

            is LessonContent.DrabeRexContent -> {
                val drabeRex = content.drabeRex
                val reaction = dislikeDrabeRexInteractor.dislikeDrabeRex(
                    drabeRexId = drabeRex.id,
                    onNetworkError = rateContentErrorResponse,
                )

                // Unlike the video and quiz ids, the offline material id is built from the
                // material id alone.
                if (drabeRex.canCreateFeedback) {
                    navigationController.navigate(
                        NavEndpoint.OFFLINE_MATERIAL_FEEDBACK_DIALOG,
                        DrabeRexDislikeReasonArgs(
                            contentId = ContentId.DrabeRexId(drabeRex.id, null, null),
                        ),
                    )
                }
                reaction
            }

            else -> null
        }
    }

    /**
     * Picks one of three actions from the requested and current reactions. For example, with
     * current LIKED, requesting LIKED removes the reaction and requesting DISLIKED goes through
     * dislikeContent. With no current reaction, requesting LIKED calls the like interactor. The
     * same content instance is returned with its reaction updated in place.
     */
    override suspend fun updateUserReaction(
        reaction: UserReaction,
        content: LessonContent,
    ): LessonContent {
        val updatedReaction = when {
            // Requesting the reaction that is already set toggles it off. A null lessonItem gives
            // a null current reaction, so this branch is skipped and the request is sent as a new
            // reaction.
            reaction == content.lessonItem?.reaction -> {
                when (content) {
                    is LessonContent.VideoContent -> {
                        removeUserReactionOnVideoInteractor.removeUserReaction(
                            videoId = content.video.id,
                            onNetworkError = rateContentErrorResponse,
                        )
                    }

                    is LessonContent.QuizContent -> {
                        removeUserReactionOnQuizInteractor.removeUserReaction(
                            quizId = content.quiz.id,
                            onNetworkError = rateContentErrorResponse,
                        )
                    }

                    is LessonContent.DrabeRexContent -> {
                        removeUserReactionOnDrabeRexInteractor.removeUserReaction(
                            drabeRexId = content.drabeRex.id,
                            onNetworkError = rateContentErrorResponse,
                        )
                    }

                    else -> null
                }
            }

            // Only DISLIKED reaches dislikeContent, which may also open a feedback dialog.
            reaction == UserReaction.DISLIKED -> dislikeContent(content)
            else -> {
                // Any other requested value that differs from the current one is sent as a like.
                when (content) {
                    is LessonContent.VideoContent -> {
                        likeVideoInteractor.likeVideo(
                            videoId = content.video.id,
                            onNetworkError = rateContentErrorResponse,
                        )
                    }

                    is LessonContent.QuizContent -> {
                        likeQuizInteractor.likeQuiz(
                            quizId = content.quiz.id,
                            onNetworkError = rateContentErrorResponse,
                        )
                    }

                    is LessonContent.DrabeRexContent -> {
                        likeDrabeRexInteractor.likeDrabeRex(
                            drabeRexId = content.drabeRex.id,
                            onNetworkError = rateContentErrorResponse,
                        )
                    }

                    else -> null
                }
            }
        }

        // Null comes either from a content kind with no matching interactor or from an interactor
        // that returned null. In both cases the lesson item is left unchanged.
        if (updatedReaction == null) {
            LogUtil.logErrorMessage(
                this,
                "updateUserReaction, LessonContent might be empty",
                controllerName,
            )
            handleError(ApiError())
            // Callers never get content back on this path. Because the exception is a
            // CancellationException, coroutine code treats it as cancellation rather than an
            // ordinary failure.
            throw CancellationException()
        }

        // Mutates the caller's content object. If lessonItem is null, the new reaction is not
        // stored anywhere, but analytics below is still sent.
        content.lessonItem?.reaction = updatedReaction
        // isLiked is true only for LIKED. A dislike and whatever value a removal returns both
        // report false.
        analyticsController.trackLessonContentLoaded(
            content = content,
            didUserLike = updatedReaction == UserReaction.LIKED,
        )
        return content
    }
}
