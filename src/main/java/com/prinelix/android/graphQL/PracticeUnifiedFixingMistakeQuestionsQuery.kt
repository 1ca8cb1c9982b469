/*
 * Describes a GraphQL query, built on the Apollo Kotlin Query interface, that fetches a term's
 * questions whose mistakes are being fixed. The constructor fields are the operation's variables:
 * b() writes them, d() holds the query text that uses them, and a() supplies the adapter that
 * fills Data → Course → Term → Practice → FixingMistakeQuestion. The question payload reuses the
 * PracticeCenterQuestion fragment, so the fragment text in d() matches the one used by the
 * lesson-based practice query. Keys written by b() and the shape of the nested classes must both
 * stay in step with d().
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeUnifiedFixingMistakeQuestionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeUnifiedFixingMistakeQuestionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * termId picks the term, while questionExplanationImageWidth and dpr reach only image and
 * thumbnail arguments inside the fragments. All three are declared non-null in the query text.
 */
data class PracticeUnifiedFixingMistakeQuestionsQuery(
    val termId: String,
    val questionExplanationImageWidth: OptimizedImageSize,
    val dpr: Int
) : Query<PracticeUnifiedFixingMistakeQuestionsQuery.Data> {
    /**
     * Wraps the generated PracticeUnifiedFixingMistakeQuestionsQuery_ResponseAdapter.Data, which
     * must match the nested classes below.
     */
    override fun adapter(): ObjectAdapter<Data> =
        PracticeUnifiedFixingMistakeQuestionsQuery_ResponseAdapter.Data.obj(false)

    /**
     * The keys termId, questionExplanationImageWidth and dpr must equal the $-variables declared
     * in d(), or the server will reject the request for unbound variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("termId")
        StringAdapter.toJson(writer, customScalarAdapters, termId)
        writer.name("questionExplanationImageWidth")
        // OptimizedImageSize is a schema type, so it is written through its generated adapter
        // rather than through Adapters.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * Fixed 64-character constant that d() does not derive, so changing the query text leaves it
     * as is.
     */
    override fun id(): String = "0a0db9fb1ec813e5efba99f91e465b8b20c58b00f59df14580e62aba1ce8be7b"

    /**
     * The backslash before each $ keeps literal GraphQL variables out of Kotlin templating. The
     * path is course → term(id: $termId) → practice → fixingMistakeQuestions, and practiceCenterId
     * is selected beside the fragment spread even though the PracticeCenterQuestion fragment
     * selects it too. All fragments reachable from that spread follow the operation, as GraphQL
     * requires.
     */
    override fun document(): String =
        "query PracticeUnifiedFixingMistakeQuestions(\$termId: ID!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { term(id: \$termId) { practice { fixingMistakeQuestions { __typename ...PracticeCenterQuestion practiceCenterId } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }  fragment QuestionPassingQuestion on QuestionPassingQuestion { id text kind question { id difficulty core usedInPastExam explanation { __typename ...QuestionExplanation } optionalText contentQuestionsCount canCreateContentQuestionValue canNewContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark } answers { __typename ...QuestionPassingAnswer } status }  fragment PracticeCenterQuestion on PracticeCenterQuestion { id answers { __typename ... on TextAnswer { id text } ... on ComplexTextAnswer { id kind number complexText: text } } kind text canNewContentQuestionValue canCreateContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark explanation { __typename ...QuestionExplanation } optionalText core questionPassing { __typename ... on PracticeCenterQuestionPassing { question { __typename ...QuestionPassingQuestion } mistakeFixed } } difficulty practiceCenterId usedInPastExam }"

    /**
     * Must equal the operation name in d().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = PracticeUnifiedFixingMistakeQuestionsQuerySelections.courseSelections)
    .build()

    override fun name(): String = "PracticeUnifiedFixingMistakeQuestions"

    data class Data(val course: Course) : Query.Data

    data class Course(val term: Term)

    /**
     * Unlike Lesson in the lesson-based query, nothing on this path is nullable, so the response
     * must always contain term and practice.
     */
    data class Term(val practice: Practice)

    data class Practice(val fixingMistakeQuestions: List<FixingMistakeQuestion>)

    /**
     * __typename and the top-level practiceCenterId come from the fields selected beside the
     * spread, and the rest is parsed into PracticeCenterQuestion. This practiceCenterId is
     * nullable, so callers must handle a missing value.
     */
    data class FixingMistakeQuestion(
        val __typename: String,
        val practiceCenterId: String?,
        val practiceCenterQuestion: PracticeCenterQuestion
    )

    companion object
}
