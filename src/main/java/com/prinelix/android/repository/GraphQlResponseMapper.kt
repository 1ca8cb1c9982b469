/*
 * Turns Apollo GraphQL results for lessons, playlists, quizzes, reactions and test features into
 * the app's domain models, wrapped as Response values. Each top-level extension walks one
 * operation's Data tree, reads fields from nested fragments and builds a model such as Lesson,
 * PlaylistLesson, Quiz or QuestionSubmissionResult. Mutation mappers return null unless the
 * payload is the success variant. GraphQlResponseMapper is a function object with a fixed
 * caseIndex: each call casts the response data to the operation type that index selects and runs
 * the matching extension. Callers must pair each index with that operation's response, because a
 * mismatched cast throws ClassCastException.
 */
package com.prinelix.android.repository

import com.apollographql.apollo.api.ApolloResponse
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.graphQL.CompleteCourseDrabeRexMutation
import com.prinelix.android.graphQL.CourseLessonQuery
import com.prinelix.android.graphQL.DislikeLessonContentMutation
import com.prinelix.android.graphQL.LessonPracticeProgressQuery
import com.prinelix.android.graphQL.LessonQuizQuestionQuery
import com.prinelix.android.graphQL.LikeLessonContentMutation
import com.prinelix.android.graphQL.PlaylistFastTrackLessonQuery
import com.prinelix.android.graphQL.PlaylistLessonQuery
import com.prinelix.android.graphQL.QuizQuery
import com.prinelix.android.graphQL.QuizQuestionsQuery
import com.prinelix.android.graphQL.RemoveUserReactionLessonContentMutation
import com.prinelix.android.graphQL.StartQuizMutation
import com.prinelix.android.graphQL.SubmitChoiceAnswerMutation
import com.prinelix.android.graphQL.SubmitComplexQuestionMutation
import com.prinelix.android.graphQL.SubmitOpenAiAnswerMutation
import com.prinelix.android.graphQL.SubmitOpenAnswerMutation
import com.prinelix.android.graphQL.SubmitOpenResponseAiFeedbackMutation
import com.prinelix.android.graphQL.SubmitOpenResponseAiFeedbackSeparateMutation
import com.prinelix.android.graphQL.UpdateLocaleMutation
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQLTest.PersonalQuestionBankQuery
import com.prinelix.android.graphQLTest.StartChallengeStoryMutation
import com.prinelix.android.models.Chapter
import com.prinelix.android.models.Grade
import com.prinelix.android.models.Response
import com.prinelix.android.models.UserSubscription
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.fromFragment
import com.prinelix.android.models.content.toDrabeRexContentPreview
import com.prinelix.android.models.content.toQuizContentPreview
import com.prinelix.android.models.content.toVideoContentPreview
import com.prinelix.android.models.course.CoursePreview
import com.prinelix.android.models.course.toPartTerm
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.fasttrack.FastTrackProgress
import com.prinelix.android.models.lesson.ChapterPreview
import com.prinelix.android.models.lesson.Lesson
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.LessonProgress
import com.prinelix.android.models.lesson.PracticeUnified
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.models.lesson.fromDislikeResult
import com.prinelix.android.models.lesson.fromGraphQlReaction
import com.prinelix.android.models.lesson.fromLikeResult
import com.prinelix.android.models.lesson.fromRemoveReactionResult
import com.prinelix.android.models.lesson.examSimulator.ExamSimulatorPreview
import com.prinelix.android.models.lesson.drabeRex.CompleteDrabeRexDto
import com.prinelix.android.models.lesson.drabeRex.fromFragment
import com.prinelix.android.models.lesson.practiceCenter.toPracticeCenterPreview
import com.prinelix.android.models.lesson.quiz.Quiz
import com.prinelix.android.models.lesson.quiz.QuestionSubmissionResult
import com.prinelix.android.models.lesson.quiz.QuizAnswer
import com.prinelix.android.models.lesson.quiz.QuizProgress
import com.prinelix.android.models.lesson.quiz.QuizQuestion
import com.prinelix.android.models.lesson.quiz.QuizTextAnswer
import com.prinelix.android.models.lesson.quiz.StartQuizDto
import com.prinelix.android.models.lesson.quiz.fromExamSimulator
import com.prinelix.android.models.lesson.quiz.fromQuizPassingAnswer
import com.prinelix.android.models.lesson.quiz.fromFragment
import com.prinelix.android.models.lesson.quiz.fromGraphQLType
import com.prinelix.android.models.lesson.quiz.lessonFromLinkedContent
import com.prinelix.android.models.lesson.quiz.lessonFromLinkedContent
import com.prinelix.android.models.lesson.quiz.quizFromShortQuiz
import com.prinelix.android.models.lesson.quiz.toQuizPassingQuestionStatus
import com.prinelix.android.models.lesson.quiz.toQuizProgressStatus
import com.prinelix.android.models.lesson.quiz.toQuizQuestionExplanation
import com.prinelix.android.models.lesson.video.toVideo
import com.prinelix.android.models.playlist.CursorItem
import com.prinelix.android.models.playlist.PlaylistLesson
import com.prinelix.android.models.test.PersonalBankQuestion
import com.prinelix.android.models.toChapterType
import com.prinelix.android.models.toLocale
import com.prinelix.android.models.fromGraphQL
import com.prinelix.android.models.lesson.toLessonProgress

/**
 * Mapping functions to convert GraphQL fragments into domain models.
 */


fun CourseLessonQuery.Data.toLesson(): Lesson {
    // The lesson fragment sits under course.lesson.lesson, and every later value is read from it
    // or from its nested course fragment.
    val fragment = this.course.lesson.lesson
    val partTerm = fragment.term.partTerm.toPartTerm()
    // Progress stays null when the lesson has no progress record. Both percentage arguments are
    // null here, unlike the playlist mapper, which passes practice percentages.
    val progress = fragment.progress?.let { it.lessonProgress.toLessonProgress(null, null) }
    val courseFragment = fragment.course.onCourse
    val coursePreview = with(courseFragment) {
        CoursePreview(id, name, englishName)
    }
    // Grade is taken from the course fragment, not the lesson, so it reflects the course the
    // lesson belongs to.
    val grade = with(courseFragment.grade) {
        Grade(name = name, englishName = englishName)
    }
    // This stays null when the course has no subscription, whereas the playlist mappers fall back
    // to a default UserSubscription().
    val userSubscription = courseFragment.userSubscription?.let {
        UserSubscription(status = it.onUserSubscription.status.fromGraphQL())
    }
    val chapter = with(fragment.chapter.onChapter) {
        Chapter(id, name)
    }
    // A new slim Lesson holding only id, name and course is built for each content entry. Content
    // items can then point back to their lesson without holding the contents list itself.
    val contents = fragment.contents.map {
        val lesson = with(fragment) {
            // Inside the nested with(courseFragment), id and name resolve to the course's fields.
            // The outer id and name are the lesson's.
            Lesson(
                id,
                name,
                course = with(courseFragment) { CoursePreview(id, name, englishName) }
            )
        }
        // Only the field matching the content's kind is non-null, so create gets one value and two
        // nulls. The false argument is passed unchanged to both fragment mappers.
        LessonContent.create(
            video = it.video?.toVideo(lesson),
            material = it.drabeRex?.fromFragment(lesson = lesson, false),
            quiz = it.shortQuiz?.quizFromShortQuiz(lesson, false, null)
        )
    }

    // The returned Lesson, unlike the per-content copies, carries completion, free flag, part
    // term, chapter, progress, grade and subscription.
    return with(fragment) {
        Lesson(id, name, completed, free, partTerm, chapter, contents = contents, progress = progress,  course = coursePreview, grade = grade, userSubscription = userSubscription)
    }
}

/**
 * Returns null when course, lesson or practice is missing, and this is the only way to get null.
 * Each has-flag is true exactly when its percentage is non-null: memorize 40 and questions null
 * give hasMemorize true and hasQuestions false.
 */
fun LessonPracticeProgressQuery.Data.toUnified(): PracticeUnified? {
    val practice = this.course?.lesson?.practice ?: return null
    return PracticeUnified(
        hasMemorize = practice.memorizeProgressPercent != null,
        hasPracticeCenter = practice.questionsProgressPercent != null,
        memorizeProgressPercent = practice.memorizeProgressPercent,
        questionsProgressPercent = practice.questionsProgressPercent
    )
}

/**
 * All fields come from course.lesson of the playlist query. Chapter, course and part term are
 * gathered first, so the LessonPreview they form can be shared by every content preview.
 */
fun PlaylistLessonQuery.Data.toPlaylistLesson(): PlaylistLesson {
    val chapterPreview = with(this.course.lesson.chapter.onChapter) {
        ChapterPreview(id, name, typeV2.toChapterType())
    }
    val coursePreview = with (this.course.lesson.course.onCourse) {
        CoursePreview(id, name, englishName)
    }
    val partTerm = this.course.lesson.term.partTerm.toPartTerm()

    val lessonPreview = with(this.course.lesson) {
        LessonPreview(chapterPreview, coursePreview, partTerm, name, free, id)
    }

    // Two practice levels are used. The outer practice object feeds lessonProgress, and its nested
    // practice fragment feeds the PracticeUnified percentages.
    val practice = this.course.lesson.practice
    val practiceFragment = practice.practice
    // Unlike toUnified, the has-flags come from the lesson's own hasMemorize and hasPracticeCenter
    // fields rather than from whether a percentage is null.
    val unified = PracticeUnified(
        hasMemorize = this.course.lesson.hasMemorize,
        hasPracticeCenter = this.course.lesson.hasPracticeCenter,
        memorizeProgressPercent = practiceFragment.memorizeProgressPercent,
        questionsProgressPercent = practiceFragment.questionsProgressPercent
    )

    // With no progress record, a LessonProgress is still built from 0 and the practice
    // percentages, so progress is never null here.
    val lessonProgress = this.course.lesson.progress?.let {
        it.lessonProgress.toLessonProgress(practice.memorizeProgressPercent, practice.questionsProgressPercent)
    } ?: LessonProgress(
        0,
        memorizeProgress = practice.memorizeProgressPercent,
        questionsProgress = practice.questionsProgressPercent
    )

    // Each entry is tried as quiz, then video, then offline material, and the first non-null
    // preview wins. Entries matching none of the three are dropped, so contents can be shorter
    // than the source list.
    val contents = this.course.lesson.contents.mapNotNull {
        it.contentPreviewQuiz?.toQuizContentPreview(lessonPreview)
            ?: it.contentPreviewVideo?.toVideoContentPreview(lessonPreview)
            ?: it.contentPreviewDrabeRex?.toDrabeRexContentPreview(lessonPreview)
    }

    // Falls back to a default UserSubscription() when the course has none, so subscription is
    // never null in the result.
    val userSubscription =
        this.course.lesson.course.onCourse.userSubscription?.let {
            UserSubscription(status = it.onUserSubscription.status.fromGraphQL())
        } ?: UserSubscription()

    // Neighbour cursors keep only the lesson id and free flag. Each is null when the query returns
    // no neighbour on that side.
    val nextLesson = this.course.lesson.nextLesson?.let { CursorItem.LessonCursorItem(it.lessonLink.lessonId, it.lessonLink.free) }
    val previousLesson = this.course.lesson.previousLesson?.let { CursorItem.LessonCursorItem(it.lessonLink.lessonId, it.lessonLink.free) }

    // Null when the lesson has no practiceCenterV2 entry.
    val practiceCenter = this.course.lesson.practiceCenterV2?.let { it.practiceCenterPreview.toPracticeCenterPreview() }
    // With no passing record, finished is false, status is the model enum's UNKNOWN__ and score is
    // 0. A passing with status COMPLETED and score 85 gives finished true and score 85.
    val examSimulator = this.course.lesson.examSimulator?.let { simulator ->
        ExamSimulatorPreview(
            id = simulator.id,
            finished = simulator.passing?.status == QuizProgressStatus.COMPLETED,
            status = simulator.passing?.let { it.status.toQuizProgressStatus() }
                ?: com.prinelix.android.models.lesson.quiz.QuizProgressStatus.UNKNOWN__,
            score = simulator.passing?.score ?: 0
        )
    }

    // Every argument is named, so reordering the PlaylistLesson constructor does not silently swap
    // values.
    return PlaylistLesson(
        playlistProgress = lessonProgress,
        contentList = contents,
        userSubscription = userSubscription,
        nextLesson = nextLesson,
        prevLesson = previousLesson,
        practiceCenter = practiceCenter,
        examSimulator = examSimulator,
        practice = unified,
        lessonPreview = lessonPreview
    )
}

/**
 * This is the fast-track variant of the playlist mapping, read from the fastTrackLesson fragment.
 * It shares the content and subscription logic with the regular variant but tracks progress
 * through the fast track instead of lesson progress.
 */
fun PlaylistFastTrackLessonQuery.Data.toPlaylistLesson(): PlaylistLesson {
    val fastTrackLessonFragment = this.course.fastTrackScope.fastTrackLesson.fastTrackLesson
    val chapterPreview = with(fastTrackLessonFragment.chapter) {
        ChapterPreview(id, name, typeV2.toChapterType())
    }
    val coursePreview = with (fastTrackLessonFragment.course.onCourse) {
        CoursePreview(id, name, englishName)
    }
    val partTerm = fastTrackLessonFragment.term.partTerm.toPartTerm()

    val lessonPreview = with(fastTrackLessonFragment) {
        LessonPreview(chapterPreview, coursePreview, partTerm, name, free, id)
    }

    val fastTrackPreview = with(fastTrackLessonFragment.fastTrack) {
        FastTrackPreview(id, name, englishName)
    }

    // Fast-track progress holds only the track preview; no percentages or completion data are read
    // for it.
    val fastTrackProgress = FastTrackProgress(fastTrackInfo = fastTrackPreview)

    val contents = fastTrackLessonFragment.contents.mapNotNull {
        it.contentPreviewQuiz?.toQuizContentPreview(lessonPreview)
            ?: it.contentPreviewVideo?.toVideoContentPreview(lessonPreview)
            ?: it.contentPreviewDrabeRex?.toDrabeRexContentPreview(lessonPreview)
    }

    val userSubscription =
        fastTrackLessonFragment.course.onCourse.userSubscription?.let {
            UserSubscription(status = it.onUserSubscription.status.fromGraphQL())
        } ?: UserSubscription()

    // Both cursors carry the current fast track's id alongside the linked lesson id and free flag,
    // so navigation stays inside the same track.
    val nextLesson = fastTrackLessonFragment.nextLesson?.let { CursorItem.FastTrackLessonCursorItem(it.fastTrackLink.id, it.fastTrackLink.free, fastTrackLessonFragment.fastTrack.id) }
    val previousLesson = fastTrackLessonFragment.previousLesson?.let { CursorItem.FastTrackLessonCursorItem(it.fastTrackLink.id, it.fastTrackLink.free, fastTrackLessonFragment.fastTrack.id) }

    // Practice center, exam simulator and practice are always null for fast-track lessons.
    return PlaylistLesson(
        playlistProgress = fastTrackProgress,
        contentList = contents,
        userSubscription = userSubscription,
        nextLesson = nextLesson,
        prevLesson = previousLesson,
        practiceCenter = null,
        examSimulator = null,
        practice = null,
        lessonPreview = lessonPreview
    )
}

/**
 * Returns null unless the completion result is the success variant. On success, lesson progress
 * and the completed flag are read from the queryV2 snapshot returned with the mutation.
 */
fun CompleteCourseDrabeRexMutation.Data.toCompleteCourseDrabeRexDto(): CompleteDrabeRexDto? {
    val dto = this.course.lesson.drabeRex.complete?.onCourseLessonDrabeRexCompleteSuccess
    dto ?: return null
    // Material progress is null when the offline material has no progress record, and the DTO is
    // still built.
    val material = dto.drabeRex.drabeRex.progress?.let { fromFragment(it.drabeRexProgress) }
    return with (dto.queryV2.course.lesson.onLesson) {
        CompleteDrabeRexDto(material, progress?.let { it.lessonProgress.toLessonProgress(null, null) }, completed)
    }
}

/**
 * The receiver itself may be null. Any missing link in the chain gives a null raw value to
 * UserReaction.fromRawValue, and this function always returns that call's result.
 */
fun SubmitOpenResponseAiFeedbackMutation.Data?.toAiFeedbackResult() : UserReaction  {
    val reaction = this?.course?.quizPassing?.submitOpenAiAnswerFeedback?.onCourseQuizPassingSubmitOpenAiAnswerFeedbackSuccess?.answer?.userReaction
    return UserReaction.fromRawValue(reaction?.rawValue)
}

/**
 * Same as the quiz-passing variant, but the answer is read through course.question instead of
 * course.quizPassing.
 */
fun SubmitOpenResponseAiFeedbackSeparateMutation.Data?.toAiFeedbackResult(): UserReaction {
    val reaction = this?.course?.question?.submitOpenAiAnswerFeedback?.onCourseQuestionSubmitOpenAiAnswerFeedbackSuccess?.answer?.userReaction
    return UserReaction.fromRawValue(reaction?.rawValue)
}

/**
 * Null when the like result is not the success variant, which GraphQlResponseMapper then turns
 * into ResponseFailed.
 */
fun LikeLessonContentMutation.Data.toLikeResponse(): UserReaction? {
    val dto = this.course.lesson.content.like?.onCourseLessonContentLikeSuccess
    dto ?: return null
    return dto.fromLikeResult()
}

/**
 * Null unless the dislike result is the success variant; otherwise fromDislikeResult maps the
 * payload.
 */
fun DislikeLessonContentMutation.Data.toDislikeResponse(): UserReaction? {
    val dto = this.course.lesson.content.dislike?.onCourseLessonContentDislikeSuccess
    dto ?: return null
    return dto.fromDislikeResult()
}

/**
 * Null unless the remove-reaction result is the success variant.
 */
fun RemoveUserReactionLessonContentMutation.Data.toRemoveUserReactionResponse(): UserReaction? {
    val dto = this.course.lesson.content.removeUserReaction?.onCourseLessonContentRemoveUserReactionSuccess
    dto ?: return null
    return dto.fromRemoveReactionResult()
}

/**
 * Returns null on a non-success start. On success, the question list is null when the refreshed
 * quiz has no passing, and otherwise each question is mapped with fromExamSimulator(null).
 */
fun StartQuizMutation.Data.toStartQuiz(): StartQuizDto? {
    val startQuiz = course.lesson.quiz.start?.onCourseLessonQuizStartSuccess
    startQuiz ?: return null
    val questions = startQuiz.queryV2.course.lessonScope.quiz.onQuiz.passing?.let { passing ->
        passing.quizPassingQuestions.questions.mapTo(ArrayList()) {
            fromExamSimulator(it.quizPassingQuestion, null)
        }
    }

    return StartQuizDto(questions)
}


/**
 * This shape is shared by the other submit mappers. Null means a non-success payload. Status stays
 * null when the server sends none, and supportPhrase comes from the success wrapper, not from the
 * question fragment.
 */
fun SubmitOpenAiAnswerMutation.Data.toSubmitOpenAIAnswerResult(): QuestionSubmissionResult? {
    val question = this.course.lesson.quiz.submitOpenAiAnswer?.onCourseLessonQuizSubmitOpenAiAnswerSuccess
    question ?: return null
    return with (question.question.questionSubmissionResult) {
        QuestionSubmissionResult(
            passingQuestionId = id,
            status = status?.toQuizPassingQuestionStatus(),
            answers = answers.map { fromQuizPassingAnswer(it.quizPassingAnswer) },
            supportPhrase = question.supportPhrase
        )
    }
}

/**
 * Same mapping as the open-AI submit, read from the choice-answer success variant.
 */
fun SubmitChoiceAnswerMutation.Data.toSubmitChoiceAnswerResult(): QuestionSubmissionResult? {
    val question = this.course.lesson.quiz.submitChoiceAnswer?.onCourseLessonQuizSubmitChoiceAnswerSuccess
    question ?: return null
    return with (question.question.questionSubmissionResult) {
        QuestionSubmissionResult(
            passingQuestionId = id,
            status = status?.toQuizPassingQuestionStatus(),
            answers = answers.map { fromQuizPassingAnswer(it.quizPassingAnswer) },
            supportPhrase = question.supportPhrase
        )
    }
}

/**
 * Same mapping, read from the open-answer success variant.
 */
fun SubmitOpenAnswerMutation.Data.toSubmitOpenAnswerResult(): QuestionSubmissionResult? {
    val question = this.course.lesson.quiz.submitOpenAnswer?.onCourseLessonQuizSubmitOpenAnswerSuccess
    question ?: return null
    return with (question.question.questionSubmissionResult) {
        QuestionSubmissionResult(
            passingQuestionId = id,
            status = status?.toQuizPassingQuestionStatus(),
            answers = answers.map { fromQuizPassingAnswer(it.quizPassingAnswer) },
            supportPhrase = question.supportPhrase
        )
    }
}

/**
 * Same mapping, read from the complex-answer success variant.
 */
fun SubmitComplexQuestionMutation.Data.toSubmitComplexAnswerResult(): QuestionSubmissionResult? {
    val question = this.course.lesson.quiz.submitComplexAnswer?.onCourseLessonQuizSubmitComplexAnswerSuccess
    question ?: return null

    return with (question.question.questionSubmissionResult) {
        QuestionSubmissionResult(
            passingQuestionId = id,
            status = status?.toQuizPassingQuestionStatus(),
            answers = answers.map { fromQuizPassingAnswer(it.quizPassingAnswer) },
            supportPhrase = question.supportPhrase
        )
    }
}

/**
 * The lesson comes from the quiz's linked content, and everything else from the nested quiz
 * fragment. Reaction, progress and passing are each null when the server omits them.
 */
fun QuizQuery.Data.toQuiz(): Quiz {
    val lesson = lessonFromLinkedContent(this.course.lessonScope.quiz.linkedContentV2.quizLinkedContentV2)
    val reaction = this.course.lessonScope.quiz.quiz.userReaction?.fromGraphQlReaction()
    // Progress status is converted to the model enum, and finished, score, correct answers and
    // duration are copied unchanged.
    val progress = this.course.lessonScope.quiz.quiz.progress?.let {
        with(it.quizProgress) {
            QuizProgress(
                status = status.toQuizProgressStatus(),
                finished = finished,
                score = score,
                correctAnswers = correctAnswers,
                duration = duration
            )
        }
    }

    val passing = this.course.lessonScope.quiz.quiz.passing?.let { it.quizPassing.fromFragment() }

    // Every bookmark node is mapped, and the list is empty when there are none. The count and
    // canNewBookmark flag come separately from the quiz fragment.
    val bookmarks =
        this.course.lessonScope.quiz.quiz.bookmarks.nodes.map {
            it.contentBookmark.fromFragment()
        }

    return with (this.course.lessonScope.quiz.quiz) {
        Quiz(
            id = id,
            name = name,
            questionsCount = questionsCount,
            timeLimit = timeLimit,
            userReaction = reaction,
            progress = progress,
            passing = passing,
            bookmarkData = BookmarkData(bookmarks = bookmarks, bookmarksCount = bookmarksCount, canNewBookmark = canNewBookmark),
            hasTimer = timer,
            lesson = lesson
        )
    }
}

/**
 * Question kind becomes the model type through fromGraphQLType. Answers other than text answers
 * still produce a QuizAnswer, with null text.
 */
fun LessonQuizQuestionQuery.Data.toQuestion(): QuizQuestion {
    val question = this.course.lessonScope.quizScope.question.quizQuestion
    val questionType = question.kind.fromGraphQLType()
    val answers = question.answers.map { QuizAnswer(textAnswer = it.onTextAnswer?.let { QuizTextAnswer(it.text) }) }
    val explanation = question.explanation?.let { it.questionExplanation.toQuizQuestionExplanation() }
    val bookmarks = question.bookmarks.nodes.map { it.contentBookmark.fromFragment() }

    // Remaining hints and order keep their default values.
    return with(question) {
        QuizQuestion(
            id,
            canNewContentQuestionValue,
            canCreateContentQuestionValue,
            text = text,
            explanation = explanation,
            bookmarkData = BookmarkData(bookmarks, bookmarksCount, canNewBookmark),
            kind = questionType,
            answers = answers,
            optionalText = optionalText,
            isCore = core,
            isUsedInPastExam = usedInPastExam
        )
    }
}

/**
 * Returns null when the quiz has no passing. Otherwise it returns one QuizQuestion per passing
 * question, mapped like the start-quiz questions.
 */
fun QuizQuestionsQuery.Data.toQuestions() =
    this.course.lessonScope.quiz.onQuiz.passing?.let { passing ->
        passing.quizPassingQuestions.questions.map {
            fromExamSimulator(it.quizPassingQuestion, null)
        }
    }

/**
 * Maps an Apollo response to a [Response]; [caseIndex] selects which operation's data is read.
 */
class GraphQlResponseMapper<R>(@JvmField val caseIndex: Int) : (ApolloResponse<*>) -> R {
    /**
     * Hands the branch result to the caller as the type its call site expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(apolloResponse: ApolloResponse<*>): R = map(apolloResponse) as R


    /**
     * The return type is Any, but every branch returns a Response. Only cases 0, 1, 11–13 and
     * 15–17 can return ResponseFailed. The other reading cases wrap a null mapping result as
     * ResponseSuccess(null).
     */
    private fun map(apolloResponse: ApolloResponse<*>): Any {
        return when (caseIndex) {
            0 -> {
                // Success requires both data and challengeStory to be non-null; anything else
                // becomes ResponseFailed with a default ApiError.
                val data = apolloResponse.data as StartChallengeStoryMutation.Data?
                if (data != null && data.test.stories.startChallengeStory != null) {
                    Response.ResponseSuccess(Unit)
                } else {
                    Response.ResponseFailed<Unit>(ApiError())
                }
            }
            1 -> {
                // Fails only when data is null. Banks without a question are skipped: three banks,
                // one with a null question, give a list of two.
                val data = apolloResponse.data as PersonalQuestionBankQuery.Data?
                if (data != null) {
                    val questions = data.test.personalQuestionBank.mapNotNull {
                        val question = it.question ?: return@mapNotNull null
                        PersonalBankQuestion(id = question.id)
                    }

                    Response.ResponseSuccess(questions)
                } else {
                    Response.ResponseFailed<List<PersonalBankQuestion>>(ApiError())
                }
            }
            // Cases 2, 4, 5, 14, 20 and 27 never read the response and always report
            // ResponseSuccess(Unit).
            2 -> {
                Response.ResponseSuccess(Unit)
            }
            3 -> {
                // Any missing link, including a non-success setLocale, yields a null locale, which
                // is still wrapped as success.
                val data = apolloResponse.data as UpdateLocaleMutation.Data?
                val locale = data?.account?.setLocale?.onAccountSetLocaleSuccess?.user?.locale?.locale?.toLocale()
                Response.ResponseSuccess(locale)
            }
            4 -> {
                Response.ResponseSuccess(Unit)
            }
            5 -> Response.ResponseSuccess(Unit)
            6 -> {
                // Null data skips mapping and gives ResponseSuccess(null), not a failure.
                val data = apolloResponse.data as CourseLessonQuery.Data?
                val lesson = data?.toLesson()
                Response.ResponseSuccess(lesson)
            }
            7 -> {
                // A null result, from null data or a missing course, lesson or practice, is still
                // returned as success.
                val data = apolloResponse.data as LessonPracticeProgressQuery.Data?
                val practice = data?.toUnified()
                Response.ResponseSuccess(practice)
            }
            8 -> {
                val data = apolloResponse.data as PlaylistLessonQuery.Data?
                val response = data?.toPlaylistLesson()
                Response.ResponseSuccess(response)
            }
            9 -> {
                // Reads the fast-track query; toPlaylistLesson resolves to the fast-track overload
                // through this cast's type.
                val data = apolloResponse.data as PlaylistFastTrackLessonQuery.Data?
                val response = data?.toPlaylistLesson()
                Response.ResponseSuccess(response)
            }
            10 -> {
                // A null DTO, from null data or a non-success completion, is still wrapped as
                // success.
                val data = apolloResponse.data as CompleteCourseDrabeRexMutation.Data?
                val completeDrabeRexDto = data?.toCompleteCourseDrabeRexDto()
                Response.ResponseSuccess(completeDrabeRexDto)
            }
            11 -> {
                val data = apolloResponse.data as LikeLessonContentMutation.Data?
                val response = data?.toLikeResponse()
                // Fails when data is null or the like payload is not the success variant.
                response?.let { Response.ResponseSuccess(it) } ?: Response.ResponseFailed<UserReaction>(ApiError())
            }
            12 -> {
                val data = apolloResponse.data as DislikeLessonContentMutation.Data?
                val response = data?.toDislikeResponse()
                response?.let { Response.ResponseSuccess(it) } ?: Response.ResponseFailed<UserReaction>(ApiError())
            }
            13 -> {
                val data = apolloResponse.data as RemoveUserReactionLessonContentMutation.Data?
                val response = data?.toRemoveUserReactionResponse()
                response?.let { Response.ResponseSuccess(it) } ?: Response.ResponseFailed<UserReaction>(ApiError())
            }
            14 -> Response.ResponseSuccess(Unit)
            15 -> {
                // Reads the same remove-reaction operation as case 13, with the same failure rule.
                val data = apolloResponse.data as RemoveUserReactionLessonContentMutation.Data?
                val response = data?.toRemoveUserReactionResponse()
                response?.let { Response.ResponseSuccess(it) } ?: Response.ResponseFailed<UserReaction>(ApiError())
            }
            16 -> {
                // Reads the same dislike operation as case 12.
                val data = apolloResponse.data as DislikeLessonContentMutation.Data?
                val response = data?.toDislikeResponse()
                response?.let { Response.ResponseSuccess(it) } ?: Response.ResponseFailed<UserReaction>(ApiError())
            }
            17 -> {
                // Reads the same like operation as case 11.
                val data = apolloResponse.data as LikeLessonContentMutation.Data?
                val response = data?.toLikeResponse()
                response?.let { Response.ResponseSuccess(it) } ?: Response.ResponseFailed<UserReaction>(ApiError())
            }
            18 -> {
                val data = apolloResponse.data as SubmitOpenResponseAiFeedbackSeparateMutation.Data?
                val response = data.toAiFeedbackResult()
                Response.ResponseSuccess(response)
            }
            19 -> {
                val data = apolloResponse.data as SubmitOpenResponseAiFeedbackMutation.Data?
                val response = data.toAiFeedbackResult()
                Response.ResponseSuccess(response)
            }
            20 -> {
                Response.ResponseSuccess(Unit)
            }
            21 -> {
                // A null StartQuizDto, from null data or a non-success start, is returned as
                // success.
                val data = apolloResponse.data as StartQuizMutation.Data?
                val response = data?.toStartQuiz()
                Response.ResponseSuccess(response)
            }
            22 -> {
                // Null data or a non-success submission gives ResponseSuccess(null).
                val data = apolloResponse.data as SubmitOpenAiAnswerMutation.Data?
                val response = data?.toSubmitOpenAIAnswerResult()
                Response.ResponseSuccess(response)
            }
            23 -> {
                // Null data gives ResponseSuccess(null); otherwise the mapped Quiz.
                val data = apolloResponse.data as QuizQuery.Data?
                val response = data?.toQuiz()
                Response.ResponseSuccess(response)
            }
            24 -> {
                // Null data or a non-success complex submission gives ResponseSuccess(null).
                val data = apolloResponse.data as SubmitComplexQuestionMutation.Data?
                val response = data?.toSubmitComplexAnswerResult()
                Response.ResponseSuccess(response)
            }
            25 -> {
                // Null data gives ResponseSuccess(null); otherwise the mapped QuizQuestion.
                val data = apolloResponse.data as LessonQuizQuestionQuery.Data?
                val response = data?.toQuestion()
                Response.ResponseSuccess(response)
            }
            26 -> {
                // Null data or a non-success open submission gives ResponseSuccess(null).
                val data = apolloResponse.data as SubmitOpenAnswerMutation.Data?
                val response = data?.toSubmitOpenAnswerResult()
                Response.ResponseSuccess(response)
            }
            27 -> {
                Response.ResponseSuccess(Unit)
            }
            28 -> {
                // Null data or a non-success choice submission gives ResponseSuccess(null).
                val data = apolloResponse.data as SubmitChoiceAnswerMutation.Data?
                val response = data?.toSubmitChoiceAnswerResult()
                Response.ResponseSuccess(response)
            }
            else -> {
                // Every index outside 0–28, including negatives, ends here and is read as the
                // quiz-questions query.
                val data = apolloResponse.data as QuizQuestionsQuery.Data?
                val response = data?.toQuestions()
                Response.ResponseSuccess(response)
            }
        }
    }
}
