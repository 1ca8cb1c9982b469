/*
 * Defines one Apollo GraphQL query that loads a single lesson by id, together with its course,
 * chapter, neighbouring lessons, practice stats, content previews, term, practice center and exam
 * simulator. A caller builds PlaylistLessonQuery with a lesson id and a dpr value. The overridden
 * methods then supply the response adapter, write those two variables, and return the operation id
 * and the document text. The nested data classes follow the response tree from Data downward, and
 * each fragment spread is held as a typed fragment object next to its __typename.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PlaylistLessonQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PlaylistLessonQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ContentPreviewDrabeRex
import com.prinelix.android.graphQL.fragment.ContentPreviewQuiz
import com.prinelix.android.graphQL.fragment.ContentPreviewVideo
import com.prinelix.android.graphQL.fragment.LessonLink
import com.prinelix.android.graphQL.fragment.LessonProgress
import com.prinelix.android.graphQL.fragment.PartTerm
import com.prinelix.android.graphQL.fragment.PracticeCenterPreview
import com.prinelix.android.graphQL.type.ChapterTypeV2Enum
import com.prinelix.android.graphQL.type.QuizProgressStatus
import com.prinelix.android.graphQL.type.SubscriptionStatus

/**
 * Both constructor values are required variables in the document ($id: ID!, $dpr: Int!). The
 * lesson itself does not use dpr; it is passed on to every thumbnailImage request in the three
 * content preview fragments, together with the fixed width _128.
 */
data class PlaylistLessonQuery(
    val id: String,
    val dpr: Int,
) : Query<PlaylistLessonQuery.Data> {
    // Response adapter for the query data
    override fun adapter(): ObjectAdapter<Data> = PlaylistLessonQuery_ResponseAdapter.Data.obj(false)

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Variables are written as a key followed by its value, id first and dpr second. The keys
        // must match the $id and $dpr names in the document text exactly, or the server will not
        // receive a required variable.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, this.id)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, this.dpr)
    }

    // Operation id
    override fun id(): String = "6ceece41cc52823f641425f9c341f90336e79ee8f9ff5e509fc8dac093ec8e8a"

    // Query document
    override fun document(): String = "query PlaylistLesson(\$id: ID!, \$dpr: Int!) { course { lesson(id: \$id) { id name free progress { __typename ...LessonProgress } course { __typename ... on Course { id name englishName userSubscription { __typename ... on UserSubscription { status } } } } chapter { __typename ... on Chapter { id name typeV2 } } nextLesson { __typename ...LessonLink } practice { __typename ...Practice } previousLesson { __typename ...LessonLink } contents { __typename ...ContentPreviewVideo ...ContentPreviewQuiz ...ContentPreviewDrabeRex } term { __typename ...PartTerm } practiceCenterV2 { __typename ...PracticeCenterPreview } examSimulator { id passing { status score } } hasMemorize hasPracticeCenter practice { memorizeProgressPercent questionsProgressPercent } } } }  fragment LessonProgress on LessonProgress { id status score }  fragment LessonLink on Lesson { id free }  fragment Practice on Practice { memorizeProgressPercent questionsProgressPercent }  fragment VideoProgress on VideoProgress { seconds status finished readyForPractice }  fragment ContentPreviewVideo on Video { id name thumbnailImage(width: _128, dpr: \$dpr) { src } progress { __typename ...VideoProgress } duration practiceProgress { status memorizeProgress { passedCount totalCount } quizProgress { passedCount totalCount } } }  fragment ShortQuizProgress on QuizProgress { status finished score }  fragment ContentPreviewQuiz on Quiz { id name thumbnailImage(width: _128, dpr: \$dpr) { src } progress { __typename ...ShortQuizProgress } questionsCount }  fragment DrabeRexProgress on DrabeRexProgress { status finished }  fragment ContentPreviewDrabeRex on DrabeRex { id name thumbnailImage(width: _128, dpr: \$dpr) { src } progress { __typename ...DrabeRexProgress } pages }  fragment PartTerm on Term { id name englishName }  fragment PracticeCenterPreview on PracticeCenterV2 { id banner { subtext title } fixingMistakeQuestionsCount level nextLevelAnsweredCorrectlyQuestionsCount nextLevelQuestionsCount }"

    /**
     * Matches the operation name declared in the document text, "query PlaylistLesson".
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = PlaylistLessonQuerySelections.courseField)
    .build()

    override fun name(): String = "PlaylistLesson"

    companion object

    /**
     * Root of the parsed response. Because course is non-null, a Data value only exists once the
     * course.lesson path has resolved.
     */
    data class Data(
        val course: Course,
    ) : Query.Data

    data class Course(
        val lesson: Lesson,
    )

    /**
     * Holds the lesson fields in document order. progress, nextLesson, previousLesson,
     * practiceCenterV2 and examSimulator are nullable, so readers must handle a lesson without
     * them. contents is never null but may be empty.
     */
    data class Lesson(
        val id: String,
        val name: String,
        val free: Boolean,
        val progress: Progress?,
        val course: Course1,
        val chapter: Chapter,
        val nextLesson: NextLesson?,
        val practice: Practice,
        val previousLesson: PreviousLesson?,
        val contents: List<Content>,
        val term: Term,
        val practiceCenterV2: PracticeCenterV2?,
        val examSimulator: ExamSimulator?,
        val hasMemorize: Boolean,
        val hasPracticeCenter: Boolean,
    )

    data class Progress(
        val __typename: String,
        val lessonProgress: LessonProgress,
    )

    /**
     * Not the same as Course: this is lesson.course, reached through an inline "... on Course"
     * spread, so its fields sit in onCourse and not directly on the class.
     */
    data class Course1(
        val __typename: String,
        val onCourse: OnCourse,
    )

    data class OnCourse(
        val id: String,
        val name: String,
        val englishName: String,
        val userSubscription: UserSubscription?,
    )

    /**
     * When userSubscription is null the course has no subscription entry, and there is no status
     * to read.
     */
    data class UserSubscription(
        val __typename: String,
        val onUserSubscription: OnUserSubscription,
    )

    data class OnUserSubscription(
        val status: SubscriptionStatus,
    )

    data class Chapter(
        val __typename: String,
        val onChapter: OnChapter,
    )

    /**
     * typeV2 is parsed into ChapterTypeV2Enum, so the chapter type is read as an enum value rather
     * than a string.
     */
    data class OnChapter(
        val id: String,
        val name: String,
        val typeV2: ChapterTypeV2Enum,
    )

    /**
     * NextLesson and PreviousLesson both wrap the LessonLink fragment, so each neighbour exposes
     * only its id and free flag.
     */
    data class NextLesson(
        val __typename: String,
        val lessonLink: LessonLink,
    )

    /**
     * The document selects practice twice, once through the Practice fragment and once with the
     * two percent fields directly. GraphQL merges the two selections, so the same percentages
     * appear here as nullable Ints and again inside the practice fragment object.
     */
    data class Practice(
        val __typename: String,
        val memorizeProgressPercent: Int?,
        val questionsProgressPercent: Int?,
        val practice: com.prinelix.android.graphQL.fragment.Practice,
    )

    data class PreviousLesson(
        val __typename: String,
        val lessonLink: LessonLink,
    )

    /**
     * One entry per content item. The three preview fragments target Video, Quiz and
     * DrabeRex, so __typename shows which of the nullable fragment fields applies to the
     * item.
     */
    data class Content(
        val __typename: String,
        val contentPreviewVideo: ContentPreviewVideo?,
        val contentPreviewQuiz: ContentPreviewQuiz?,
        val contentPreviewDrabeRex: ContentPreviewDrabeRex?,
    )

    data class Term(
        val __typename: String,
        val partTerm: PartTerm,
    )

    /**
     * Wraps the PracticeCenterPreview fragment, which carries the banner text, the count of
     * mistake questions to fix, the level and the counts toward the next level.
     */
    data class PracticeCenterV2(
        val __typename: String,
        val practiceCenterPreview: PracticeCenterPreview,
    )

    /**
     * passing can be null, and even when it is present its score can still be null while status is
     * always set.
     */
    data class ExamSimulator(
        val id: String,
        val passing: Passing?,
    )

    data class Passing(
        val status: QuizProgressStatus,
        val score: Int?,
    )
}
