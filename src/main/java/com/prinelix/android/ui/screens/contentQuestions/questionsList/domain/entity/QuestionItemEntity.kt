/*
 * Builds the display model for one row of a content-questions list from a possibly null
 * ContentQuestion and the current user. createListItemDto first picks a prefix for the question
 * text. A set videoStartSeconds gives a video timestamp, a set pageNumber gives a localized page
 * label, and anything else leaves the text plain. The prefix is drawn in the action color and
 * tagged with a string annotation so a click handler can locate it. The method then derives
 * visibility flags for the answer area, menu and like button, and packs them with the original
 * question into a QuestionListItemDto.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemDto
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionListItemType

internal object QuestionItemEntity {
    fun createListItemDto(
        question: ContentQuestion?,
        resourceUtils: ResourceUtils,
        user: User?,
        isFirstQuestion: Boolean
    ): QuestionListItemDto {
        // Every row produced here is of the QUESTION type.
        val type = QuestionListItemType.QUESTION
        // Both sides use safe calls, so a missing question or user makes that side null, and two
        // nulls compare equal.
        val isCurrentUserAuthor = question?.author?.id == user?.id
        // Falls back to an empty string, in which case the appended suffix below is just ", ".
        val text = question?.text.orEmpty()
        val videoStartSeconds = question?.videoStartSeconds
        val pageNumber = question?.pageNumber

        // Branch order gives the video timestamp precedence: a question with both
        // videoStartSeconds and pageNumber shows only the timestamp.
        val annotatedString = when {
            videoStartSeconds != null -> {
                buildAnnotatedString {
                    // The same formatted string is both displayed and stored as the annotation
                    // payload.
                    val timestamp = VideoEntity.formatDuration(videoStartSeconds)

                    withStyle(SpanStyle(color = Colors.TextBasicAction.value)) {
                        append(timestamp)
                    }

                    withStyle(SpanStyle(color = Colors.TextBasicMain.value)) {
                        append(", $text")
                    }

                    // The range 0 until timestamp.length covers exactly the styled prefix, because
                    // it was appended first; with a 4-character timestamp, offsets 0 to 3 carry
                    // the tag and the ", text" part carries none.
                    addStringAnnotation(
                        tag = "VIDEO_TIMESTAMP",
                        annotation = timestamp,
                        start = 0,
                        end = timestamp.length
                    )
                }
            }
            pageNumber != null -> {
                buildAnnotatedString {
                    // The page label comes from a localized format string with pageNumber
                    // substituted.
                    val pageText = resourceUtils.getFormattedString(
                        R.string.uula_screens_discussions_review_page,
                        pageNumber
                    )

                    withStyle(SpanStyle(color = Colors.TextBasicAction.value)) {
                        append(pageText)
                    }

                    withStyle(SpanStyle(color = Colors.TextBasicMain.value)) {
                        append(", $text")
                    }

                    // Works like the video branch, but uses the PAGE_NUMBER tag with the page
                    // label as payload, spanning only that label.
                    addStringAnnotation(
                        tag = "PAGE_NUMBER",
                        annotation = pageText,
                        start = 0,
                        end = pageText.length
                    )
                }
            }
            else -> {
                // With no timestamp or page, the text has no prefix, no styling and no
                // annotations.
                AnnotatedString(text)
            }
        }

        // The menu appears if the question can be either deleted or edited; a null question yields
        // false.
        val hasMenu = (question?.canDestroy == true || question?.canUpdate == true)
        // This depends on the current user's role plus the question having any author id.
        val isAuthorTeacher = user?.role == UserRole.TEACHER && question?.author?.id != null

        val isAnswerAuthorTeacherText = if (isAuthorTeacher) {
            String.format(
                resourceUtils.getString(R.string.uula_screens_discussion_white_by_tutor),
                question?.author?.id.orEmpty()
            )
        } else {
            ""
        }

        // True only when there is no answer and canAnswer is false or null; with no answer and
        // canAnswer true it is false.
        val isAnswerButtonDisplayed = question?.answer == null && question?.canAnswer != true
        // Like options require an existing answer and canLike explicitly true.
        val isAnswerOptionsShown = question?.answer != null && question?.canLike == true
        // Only LIKED gets the filled icon; every other reaction, including a null one, gets the
        // outlined icon.
        val likeButtonDrawable = when (question?.userReaction) {
            UserReaction.LIKED -> R.drawable.ic_like_filled
            else -> R.drawable.ic_like_outlined
        }
        // The source question is kept next to the derived item so list updates can later find the
        // row by question id.
        return QuestionListItemDto(
            question = question,
            type = type,
            questionItem = QuestionItem(
                questionId = question?.id.orEmpty(),
                questionAvatarUrl = question?.author?.avatar?.optImage,
                showAvatarBorder = isCurrentUserAuthor,
                questionAuthorName = question?.author?.fullName.orEmpty(),
                showQuestionAuthorId = isAuthorTeacher,
                questionAuthorId = isAnswerAuthorTeacherText,
                //Question Item
                questionDateText = com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity.QuestionItemEntity.formatDate(
                    question?.createdAt,
                    resourceUtils
                ),
                question = annotatedString,
                questionPhotoUrl = question?.imageUrl,
                showWaitingForAnswer = isAnswerButtonDisplayed,
                //Answer item
                showAnswer = question?.answer != null,
                answerAvatarUrl = question?.answer?.author?.avatar?.optImage.orEmpty(),
                answerAuthorName = question?.answer?.author?.fullName.orEmpty(),
                answer = question?.answer?.text.orEmpty(),
                answerPhotoUrl = question?.answer?.imageUrl,
                showReactions = isAnswerOptionsShown,
                showQuestionContextMenu = hasMenu,
                showAnswerContextMenu = question?.answer?.canUpdate == true,
                userReaction = question?.userReaction ?: UserReaction.UNKNOWN__,
                showIsFirstQuestion = isFirstQuestion,
                likeIconRes = likeButtonDrawable
            )
        )
    }
}
