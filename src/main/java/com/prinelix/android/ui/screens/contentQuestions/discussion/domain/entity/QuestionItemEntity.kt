/*
 * Turns a ContentQuestion, the logged-in user and a few flags into a QuestionItem that holds a
 * discussion row's text and visibility switches. createQuestionItem is the entry point. It builds
 * the question text twice: once as an AnnotatedString whose prefix is tagged with a timestamp or
 * page number, and once as a clickable SpannableString from discussionItemPhotoText. It then derives
 * each flag from the user's role, the presence and kind of the answer, and the automated-question
 * markers. formatDate supplies the date label, and java.time ties both public functions to API 26.
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.entity

import android.os.Build
import android.text.SpannableString
import androidx.annotation.RequiresApi
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.isTeacher
import com.prinelix.android.arch.utils.ext.clickableText
import com.prinelix.android.models.contentQuestion.ContentAnswerKindType
import com.prinelix.android.models.contentQuestion.ContentQuestion
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserRole
import com.prinelix.android.ui.common.utils.DateUtils
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.screens.contentQuestions.discussion.domain.dto.RejectReason
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionItem
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ReAskButtonState
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object QuestionItemEntity {
    @RequiresApi(Build.VERSION_CODES.O)
    fun formatDate(date: LocalDateTime?, resourceUtils: ResourceUtils): String {
        // A null date yields an empty label.
        date ?: return ""

        // A date before today shows day and short month in the app locale, such as "03 Mar" for an
        // English locale. Today or a later day shows a clock time built by DateUtils instead.
        val pattern = if (date.toLocalDate().compareTo(LocalDate.now()) < 0)
            DateTimeFormatter.ofPattern("dd MMM", resourceUtils.localeUtil.locale)
        else
            DateUtils.createTimeFormatter(resourceUtils.localeUtil.context)

        return date.format(pattern)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createQuestionItem(
        question: ContentQuestion?,
        resourceUtils: ResourceUtils,
        loggedUser: User?,
        isReAskBlocked: Boolean,
        onClickTimecode: () -> Unit,
        questionRelatedToQuestionToTeacher: ContentQuestion?,
        isTeacherReviewEnabled:Boolean
    ): QuestionItem {
        // This is also true when both ids are null, for example when the question and the user are
        // both null.
        val isQuestionBelowIsSuitableForUser = question?.author?.id == loggedUser?.id
        val title = question?.author?.fullName ?: ""

        // question.let runs even for a null question; that case falls to the plain branch with
        // empty text. A video timecode wins over a page number. The prefix is tagged from 0 to its
        // length, so a tap can be matched to the tag.
        val questionOld: AnnotatedString = question.let { questionItem ->
            val videoStartSeconds = questionItem?.videoStartSeconds
            val questionText = questionItem?.text ?: ""
            val pageNumber = questionItem?.pageNumber

            when {
                videoStartSeconds != null -> {
                    buildAnnotatedString {
                        val timestamp = VideoEntity.formatDuration(videoStartSeconds)
                        withStyle(SpanStyle(color = Colors.TextBasicAction.value)) {
                            append(timestamp)
                        }
                        withStyle(SpanStyle(color = Colors.TextBasicMain.value)) {
                            append(", $questionText")
                        }

                        addStringAnnotation(
                            tag = "VIDEO_TIMESTAMP",
                            annotation = timestamp,
                            start = 0,
                            end = timestamp.length
                        )
                    }
                }

                // The page label comes from questions_list_page_number_template and is tagged
                // PAGE_NUMBER, which keeps it apart from video timestamps.
                pageNumber != null -> {
                    buildAnnotatedString {
                        val pageText = resourceUtils.getFormattedString(R.string.questions_list_page_number_template, pageNumber)
                        withStyle(SpanStyle(color = Colors.TextBasicAction.value)) {
                            append(pageText)
                        }
                        withStyle(SpanStyle(color = Colors.TextBasicMain.value)) {
                            append(", $questionText")
                        }

                        addStringAnnotation(
                            tag = "PAGE_NUMBER",
                            annotation = pageText,
                            start = 0,
                            end = pageText.length
                        )
                    }
                }

                else -> AnnotatedString(questionText)
            }
        }

        // Same text as questionOld, but built as spans whose prefix calls onClickTimecode. This
        // form is what goes into questionOld.
        val discussionItemPhotoText: SpannableString = discussionItemPhotoText(
            question = question,
            resourceUtils = resourceUtils,
            onClickTimecode = onClickTimecode
        )

        // Only teachers, and only for questions with a known author id, get the expandable header.
        // Its text places the author id into discussion_question_timestamp_template.
        val isEveryQuestionBelowTeacher =
            loggedUser?.role == UserRole.TEACHER && question?.author?.id != null
        val isQuestionTitle: String = if (isEveryQuestionBelowTeacher) {
            String.format(
                resourceUtils.getStringById(R.string.discussion_question_timestamp_template),
                question?.author?.id ?: ""
            )
        } else ""

        val isAnswerAvailable = question?.answer != null

        // A teacher sees the create-answer button only for an unanswered question flagged as the
        // first in its course.
        val isStudentEmptyAnswerBelowVisibleForTeacher =
            loggedUser?.role == UserRole.TEACHER && question?.answer == null && question?.isFirstQuestionInCourse == true

        // Teachers see the automated question addressed to them, everyone else the automated teacher question
        val isAutomatedQuestionForUser = if (loggedUser != null && loggedUser.isTeacher()) {
            question?.isQuestionToTeacherAutomatedQuestion == true
        } else {
            question?.isAutomatedTeacherQuestion == true
        }

        // Flags an automated teacher question that lacks a matching question-to-teacher: either no
        // related question was passed, or the related one is not of that kind. This alone picks
        // the Purple450 colour.
        val isEmptyAnswerBelowAutomatedQuestion = question?.isAutomatedTeacherQuestion == true &&
            (questionRelatedToQuestionToTeacher == null || !questionRelatedToQuestionToTeacher.isQuestionToTeacherAutomatedQuestion)

        val isAnswerTitle: String = question?.answer?.author?.fullName ?: ""
        val isAnswerDescription: String = question?.answer?.text ?: ""
        val isAnswerAuthorAvatar: String = question?.answer?.author?.avatar?.optImage ?: ""

        // After the answer check the compiler smart-casts question to non-null, so canLike is read
        // only when an answer exists.
        val isLikeButtonVisible = (question?.answer != null) && question.canLike
        val likeButtonBackgroundRes =
            if (question?.userReaction == UserReaction.LIKED) R.drawable.ic_thumbs_up_green
            else R.drawable.ic_thumbs_up
        // A missing answer, or a kind with no RejectReason entry, gives null.
        val rejectReason = when (question?.answer?.kind) {
            ContentAnswerKindType.UNCLEAR -> RejectReason.UNCLEAR

            ContentAnswerKindType.INAPPROPRIATE -> RejectReason.INAPPROPRIATE

            ContentAnswerKindType.OTHER -> RejectReason.OTHER

            ContentAnswerKindType.EXPLAINED_IN_VIDEO -> RejectReason.EXPLAINED_IN_ANOTHER_VIDEO

            else -> null
        }

        val isExplainedInVideoSuitableForStudent = rejectReason == RejectReason.EXPLAINED_IN_ANOTHER_VIDEO
        // The edit control shows when the question can be either deleted or updated; a null
        // question hides it.
        val isEditButtonVisible = question?.let { it.canDestroy || it.canUpdate } ?: false
        val isAnswerEditButtonVisible = question?.answer?.canUpdate ?: false

        // The empty-answer placeholder needs four conditions: no answer, a user who cannot answer,
        // no teacher create-answer case and no automated question for this user. So it never shows
        // together with the create-answer button.
        return QuestionItem(
            questionId = question?.id ?: "",
            questionAvatarUrl = question?.author?.avatar?.optImage,
            showAvatarBorder = isQuestionBelowIsSuitableForUser,
            questionAuthorName = title,
            showQuestionAuthorId = isEveryQuestionBelowTeacher,
            questionAuthorId = isQuestionTitle,
            questionDateText = when {
                // Automated teacher questions show the author's name in the date slot instead of a
                // formatted date.
                question?.isAutomatedTeacherQuestion == true -> question.author?.fullName ?: ""
                else -> formatDate(question?.createdAt, resourceUtils)
            },
            question = questionOld,
            questionOld = discussionItemPhotoText,
            questionPhotoUrl = question?.imageUrl,
            showWaitingForAnswer =
                !isAnswerAvailable &&
                (question == null || !question.canAnswer) &&
                !isStudentEmptyAnswerBelowVisibleForTeacher &&
                !isAutomatedQuestionForUser,
            showIsFirstQuestion = isStudentEmptyAnswerBelowVisibleForTeacher && !isAutomatedQuestionForUser,
            showAnswerDate = true,
            showAnswer = isAnswerAvailable,
            answerAvatarUrl = isAnswerAuthorAvatar,
            answerAuthorName = isAnswerTitle,
            answer = isAnswerDescription,
            answerPhotoUrl = question?.answer?.imageUrl,
            showAnswerContextMenu = isAnswerEditButtonVisible,
            showReactions = isLikeButtonVisible,
            userReaction = question?.userReaction ?: UserReaction.UNKNOWN__,
            canChangeReaction = isTeacherReviewEnabled,
            likeIconRes = likeButtonBackgroundRes,
            rejectKind = rejectReason,
            showWatchVideo = isExplainedInVideoSuitableForStudent,
            reAskButtonState = if (
                (question != null && question.canReask) && !isReAskBlocked
            ) {
                // When re-asking is allowed and not blocked, an answer rejected as unclear gets
                // the primary button. Every other reason, including null, gets the ghost style.
                when (rejectReason) {
                    RejectReason.UNCLEAR -> ReAskButtonState.SHOW_PRIMARY
                    else -> ReAskButtonState.SHOW_GHOST
                }
            } else ReAskButtonState.DO_NOT_SHOW,
            showQuestionContextMenu = isEditButtonVisible,
            isCurrentUserTeacher = loggedUser?.isTeacher() == true,
            isRelatedQuestion = run {
                when {
                    // Non-teachers can reply to any question that has a parent. Teachers also need
                    // the parent id to differ from the AUTOMATED_QUESTION_ID literal.
                    loggedUser?.isTeacher() != true -> question?.parentQuestionID != null
                    else -> question?.parentQuestionID != "AUTOMATED_QUESTION_ID"
                        && question?.parentQuestionID != null
                }
            },
            // True when the related question belongs to this question's thread
            hasRelatedQuestion = questionRelatedToQuestionToTeacher?.let { related ->
                when {
                    // A related question with no parent is a thread root and never counts.
                    related.parentQuestionID == null -> false
                    // This matches both a direct reply to this question and a sibling under the
                    // same parent. With a null question, both comparisons fail because the related
                    // parent id is non-null here.
                    related.parentQuestionID == question?.id || related.parentQuestionID == question?.parentQuestionID -> true
                    else -> false
                }
            } ?: false,
            borderColor = if (isEmptyAnswerBelowAutomatedQuestion) {
                // The colour is set only for an automated question with no matching
                // question-to-teacher; every other row passes null.
                ColorPrimitives.Purple450.value
            } else {
                null
            },
            showTeacherAutomatedQuestionPill = isAutomatedQuestionForUser,
            showAnswerToAutomatedQuestionButton = isEmptyAnswerBelowAutomatedQuestion
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun discussionItemPhotoText(
        question: ContentQuestion?,
        resourceUtils: ResourceUtils,
        onClickTimecode: () -> Unit,
    ): SpannableString {
        // Mirrors the questionOld branches: a video timecode takes precedence over a page number,
        // and each returns early. The prefix is passed to makeClickable as the text to colour with
        // textAction and bind to the click handler.
        question?.videoStartSeconds?.let { videoTimeCode ->
            val timecode = VideoEntity.formatDuration(videoTimeCode)
            return "$timecode, ${question.text ?: ""}".clickableText(
                textPartToClickable = timecode,
                textColor = resourceUtils.localeUtil.context.getColor(R.color.textAction),
                onClick = onClickTimecode
            )
        }
        // Page labels reuse onClickTimecode as their click handler.
        question?.pageNumber?.let { pageNumber ->
            val timecode = resourceUtils.getFormattedString(
                R.string.questions_list_page_number_template, pageNumber
            )
            return "$timecode, ${question.text ?: ""}".clickableText(
                textPartToClickable = timecode,
                textColor = resourceUtils.localeUtil.context.getColor(R.color.textAction),
                onClick = onClickTimecode
            )
        }
        // Without either marker the text is returned without spans, and a null question or text
        // gives an empty string.
        return SpannableString(question?.text ?: "")
    }
}
