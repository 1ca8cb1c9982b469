/*
 * Defines the GraphQL query that loads the questions of one exam simulator, and turns the response
 * into a tree of nested data classes. Calling b writes the three variables. Their names must match
 * the $-variables declared in OPERATION_DOCUMENT, and a returns the adapter that reads the
 * response into Data. The response nests Course, ExamSimulator, OnExamSimulator, Passing and then
 * a list of Question. Each Question combines its own point fields, an optional lesson and the
 * shared QuizPassingQuestion fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ExamSimulatorQuestionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ExamSimulatorQuestionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.QuizPassingQuestion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * As a data class, two queries with the same simulator id, image width and dpr compare equal and
 * hash alike.
 */
data class ExamSimulatorQuestionsQuery(
    val examSimId: String,
    val questionExplanationImageWidth: OptimizedImageSize,
    val dpr: Int,
) : Query<ExamSimulatorQuestionsQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> = ExamSimulatorQuestionsQuery_ResponseAdapter.Data.obj(false)
    /**
     * Writes each variable as a name followed by its value, so every key must stay spelled exactly
     * like its $-variable in OPERATION_DOCUMENT.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("examSimId")
        StringAdapter.toJson(writer, customScalarAdapters, examSimId)
        writer.name("questionExplanationImageWidth")
        // The width is an enum from the schema, so it is written through its own generated adapter
        // rather than a built-in one.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
        writer.name("dpr")
        // dpr is the same pixel-ratio value that every image and thumbnail selection in the
        // document receives.
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }
    /**
     * Returns a fixed string kept next to the operation text; nothing here derives it from
     * OPERATION_DOCUMENT at runtime.
     */
    override fun id(): String = "d6b7307b40c0ad2b7e7a732708253f6e1edb45592a08d94f9ebbbff4309c3102"
    override fun document(): String = OPERATION_DOCUMENT
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = ExamSimulatorQuestionsQuerySelections.courseSelections)
    .build()

    override fun name(): String = OPERATION_NAME
    
    companion object {
        /**
         * The text holds the query and every fragment it reaches, directly or through other
         * fragments. Answer images and picture explanations use both
         * $questionExplanationImageWidth and $dpr. Bookmark thumbnails always ask for width _128
         * but still pass $dpr.
         */
        const val OPERATION_DOCUMENT: String = "query ExamSimulatorQuestions(\$examSimId: ID!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { examSimulator(id: \$examSimId) { __typename ... on ExamSimulator { passing { questions { __typename ...QuizPassingQuestion currentPoints maxPoints question { lesson { id name } } } } } } } }  fragment QuizPassingTextAnswer on QuizPassingTextAnswer { id correct selected text aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuizPassingComplexTextAnswer on QuizPassingComplexTextAnswer { id number kind text correct correctText }  fragment QuizPassingAnswer on QuizPassingAnswer { __typename ... on QuizPassingTextAnswer { __typename ...QuizPassingTextAnswer } ... on QuizPassingComplexTextAnswer { __typename ...QuizPassingComplexTextAnswer } }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment QuizPassingQuestion on QuizPassingQuestion { answers { __typename ...QuizPassingAnswer } id kind status text question { id canNewContentQuestionValue canCreateContentQuestionValue contentQuestionsCount explanation { __typename ...QuestionExplanation } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark optionalText difficulty core usedInPastExam } }"
        val OPERATION_NAME: String = "ExamSimulatorQuestions"
    }
    
    data class Data(
        val course: Course,
    ) : Query.Data
    
    data class Course(
        val examSimulator: ExamSimulator,
    )
    
    /**
     * The query reaches passing only through the inline fragment on ExamSimulator, which is why
     * that part sits in onExamSimulator next to __typename.
     */
    data class ExamSimulator(
        val __typename: String,
        val onExamSimulator: OnExamSimulator,
    )
    
    /**
     * passing is nullable, so code reading the question list has to handle an exam simulator that
     * returns none.
     */
    data class OnExamSimulator(
        val passing: Passing?,
    )
    
    data class Passing(
        val questions: List<Question>,
    )
    
    /**
     * Mixes the fields selected next to the fragment (points and the inner question's lesson) with
     * the fields of QuizPassingQuestion. currentPoints is a Double while maxPoints is an Int, so a
     * partly correct answer can show, for example, 1.5 out of 2.
     */
    data class Question(
        val __typename: String,
        val currentPoints: Double,
        val maxPoints: Int,
        val question: Question1?,
        val quizPassingQuestion: QuizPassingQuestion,
    )
    
    /**
     * Named Question1 to keep it apart from Question; it holds only the lesson picked for the
     * inner question, and that lesson may be null.
     */
    data class Question1(
        val lesson: Lesson?,
    )
    
    data class Lesson(
        val id: String,
        val name: String,
    )
}
