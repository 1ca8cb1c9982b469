/*
 * Converts one input per call, using the caseIndex fixed at construction to choose the conversion.
 * Cases 0 to 7 turn Apollo GraphQL responses into domain models, most wrapped in Response, and
 * return ResponseFailed with a default ApiError when the expected success branch is missing. The
 * other cases work on a Float, a semantics receiver, a graphics layer scope or a Modifier. The
 * caller must pass the type that the case casts to, or the cast throws ClassCastException.
 */
package com.prinelix.android.repository.lesson

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.utils.ext.isStaging
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.OpenAiResponseResultSubscription
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.StoreWatchedSecondsMutation
import com.prinelix.android.models.Response
import com.prinelix.android.models.lesson.toLessonProgress
import com.prinelix.android.models.lesson.fromDislikeResult
import com.prinelix.android.models.lesson.fromLikeResult
import com.prinelix.android.models.lesson.fromRemoveReactionResult
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.lesson.video.StoreWatchedSecondsDto
import com.prinelix.android.models.lesson.video.toPracticeProgressStatus
import com.prinelix.android.models.lesson.video.toVideoProgress
import com.prinelix.android.models.quiz.OpenAiAnswerResult

/**
 * Opt-in is required because case 22 writes testTagsAsResourceId, which Compose UI marks
 * experimental.
 */
@OptIn(ExperimentalComposeUiApi::class)
class LessonResultMapper<I, O>(val caseIndex: Int) : (I) -> O {

    /**
     * The unchecked ApolloResponse casts check only the outer class at runtime, so wrong data
     * fails later, when its fields are read.
     */
    override fun invoke(value: I): O {
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            // Yields null rather than a Response when data or openAiAnswerResult is absent, and a
            // missing status becomes UNKNOWN__.
            0 -> {
                (value as ApolloResponse<OpenAiResponseResultSubscription.Data>).data?.openAiAnswerResult?.let {
                    OpenAiAnswerResult(
                        attemptId = it.attemptId,
                        success = it.success,
                        result = it.resultHtml,
                        isCorrectAnswer = it.isCorrectAnswer,
                        status = it.status?.toQuizPassingQuestionStatus() ?: QuizPassingQuestionStatus.UNKNOWN__,
                        message = it.message,
                        supportPhrase = it.supportPhrase
                    )
                } as O
            }

            // Ignores the input and always reports success with Unit, as cases 4 and 6 also do.
            1 -> {
                Response.ResponseSuccess(Unit) as O
            }

            2 -> {
                // Null data, a null link in this chain, or any reaction result other than the
                // like-success branch ends in ResponseFailed with an empty ApiError.
                val result = (value as ApolloResponse<LikeLessonContentMutation.Data>).data?.course?.lesson?.content
                val model = result?.like?.onCourseLessonContentLikeSuccess
                if (model != null) Response.ResponseSuccess(model.fromLikeResult()) as O
                else (Response.ResponseFailed<Nothing>(ApiError()) as O)
            }

            3 -> {
                // Follows the same rule as case 2, keyed to the dislike-success branch.
                val result = (value as ApolloResponse<DislikeLessonContentMutation.Data>).data?.course?.lesson?.content
                val model = result?.dislike?.onCourseLessonContentDislikeSuccess
                if (model != null) Response.ResponseSuccess(model.fromDislikeResult()) as O
                else (Response.ResponseFailed<Nothing>(ApiError()) as O)
            }

            4 -> {
                Response.ResponseSuccess(Unit) as O
            }

            5 -> {
                val result = (value as ApolloResponse<StoreWatchedSecondsMutation.Data>).data?.course?.lesson?.video?.storeWatchedSecondsV2
                // The invalid-seconds problem is checked before success and returns from invoke at
                // once, with the server message in ApiError.
                result?.onStoreWatchedSecondsInvalidSecondsProblem?.let { return (Response.ResponseFailed<Nothing>(ApiError(it.message.orEmpty()))) as O }
                val model = result?.onCourseLessonVideoStoreWatchedSecondsV2Success
                if (model != null) {
                    Response.ResponseSuccess(
                        model.queryV2.course.run {
                            StoreWatchedSecondsDto(
                                videoProgress = video.progress?.videoProgress?.toVideoProgress(),
                                lessonProgress = lesson.progress?.lessonProgress?.toLessonProgress(null, null),
                                practiceProgressStatus = video.practiceProgress.status.toPracticeProgressStatus()
                            )
                        }
                    ) as O
                } else {
                    // Reached for null data or any other result type, with no message.
                    Response.ResponseFailed<Nothing>(ApiError()) as O
                }
            }

            6 -> {
                Response.ResponseSuccess(Unit) as O
            }

            7 -> {
                // Follows the same rule as cases 2 and 3, keyed to the remove-reaction success
                // branch.
                val result = (value as ApolloResponse<RemoveUserReactionLessonContentMutation.Data>).data?.course?.lesson?.content?.removeUserReaction
                val model = result?.onCourseLessonContentRemoveUserReactionSuccess
                if (model != null) Response.ResponseSuccess(model.fromRemoveReactionResult()) as O
                else (Response.ResponseFailed<Nothing>(ApiError()) as O)
            }

            // These cases ignore their input and return Unit.
            8 -> Unit as O
            9, 10, 11, 12, 13, 14, 15, 16, 17 -> Unit as O
            // Halves the input, so 300f becomes 150f.
            18 -> ((value as Float) * 0.5f) as O
            19 -> Unit as O
            20 -> Unit as O
            21 -> Unit as O
            // The flag is true only on a staging build, and the case returns Unit.
            22 -> Unit.also {
                (value as SemanticsPropertyReceiver).testTagsAsResourceId = isStaging
            } as O
            // Tilts the layer by -20 degrees, drawn offscreen; case 24 differs only in passing 20f.
            23 -> Unit.also {
                (value as GraphicsLayerScope).apply {
                    rotationZ = -20f
                    compositingStrategy = CompositingStrategy.Offscreen
                }
            } as O
            24 -> Unit.also {
                (value as GraphicsLayerScope).apply {
                    rotationZ = 20f
                    compositingStrategy = CompositingStrategy.Offscreen
                }
            } as O
            // Fills the Modifier's full width, and any caseIndex not listed, including negatives,
            // takes the same path.
            25, 26, 27 -> (value as Modifier).fillMaxWidth(1.0f) as O
            28 -> Unit as O
            else -> (value as Modifier).fillMaxWidth(1.0f) as O
        }
    }
}
