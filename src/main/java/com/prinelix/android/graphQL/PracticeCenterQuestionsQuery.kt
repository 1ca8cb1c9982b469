/*
 * Describes one GraphQL query, built on the Apollo Kotlin Query interface, that fetches the
 * practice-center questions of a lesson. The constructor fields are the operation's variables: b()
 * writes them out, d() holds the query text that refers to them, and a() supplies the adapter that
 * turns the response into the nested Data, Course, Lesson, PracticeCenterV2 and Question classes.
 * Every $-variable in d() must be written by b(), and every class below must follow the selection
 * shape in d(), or requests and parsing fall out of step.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeCenterQuestionsQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeCenterQuestionsQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * Only id selects the lesson; dpr and questionExplanationImageWidth are used only inside the
 * fragments, for image and thumbnail sizes. The query text declares all three non-null, so callers
 * must always supply them.
 */
data class PracticeCenterQuestionsQuery(
    val id: String,
    val questionExplanationImageWidth: OptimizedImageSize,
    val dpr: Int
) : Query<PracticeCenterQuestionsQuery.Data> {
    /**
     * Wraps the generated PracticeCenterQuestionsQuery_ResponseAdapter.Data, whose fields must
     * line up with the Data classes declared below.
     */
    override fun adapter(): ObjectAdapter<Data> = PracticeCenterQuestionsQuery_ResponseAdapter.Data.obj(false)

    /**
     * Each key string written here must equal a $-variable name declared in d(), without the
     * dollar sign, and be followed by its value.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("questionExplanationImageWidth")
        // OptimizedImageSize is a schema type rather than a built-in scalar, so its value goes
        // through its own generated adapter instead of Adapters.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, questionExplanationImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    /**
     * Returns a fixed 64-character constant. Nothing in this class derives it from d(), so editing
     * the query text does not change it.
     */
    override fun id(): String = "cf0673b3f91a43b5de04066b8b9bb6227faf043531a4497034708f7fe3f56545"

    /**
     * The backslash before each $ stops Kotlin string templating, so the text keeps literal
     * GraphQL variables. The selection runs course → lesson(id) → practiceCenterV2 and spreads
     * PracticeCenterQuestion. Every fragment that spread reaches is appended after the operation,
     * because a GraphQL document must define each fragment it uses. Bookmark thumbnails use a
     * fixed _128 width, while explanation and answer images take $questionExplanationImageWidth.
     * Both kinds take $dpr.
     */
    override fun document(): String =
        "query PracticeCenterQuestions(\$id: ID!, \$questionExplanationImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson(id: \$id) { practiceCenterV2 { id questions { __typename ...PracticeCenterQuestion } } } } }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: \$dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: \$dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment StreamManifestInterface on StreamManifestInterface { dash dashHevc }  fragment QuestionExplanation on QuestionExplanation { __typename ... on VideoExplanation { id name streamManifest { __typename ...StreamManifestInterface } duration licenseStorageKey } ... on PictureExplanation { image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } } }  fragment QuestionPassingTextAnswer on QuestionPassingTextAnswer { id correct selected text sourceAnswerId aiResultHtml image(width: \$questionExplanationImageWidth, dpr: \$dpr) { src } userReaction }  fragment QuestionPassingComplexTextAnswer on QuestionPassingComplexTextAnswer { id number kind text correct correctText sourceAnswerId }  fragment QuestionPassingAnswer on QuestionPassingAnswer { __typename ... on QuestionPassingTextAnswer { __typename ...QuestionPassingTextAnswer } ... on QuestionPassingComplexTextAnswer { __typename ...QuestionPassingComplexTextAnswer } }  fragment QuestionPassingQuestion on QuestionPassingQuestion { id text kind question { id difficulty core usedInPastExam explanation { __typename ...QuestionExplanation } optionalText contentQuestionsCount canCreateContentQuestionValue canNewContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark } answers { __typename ...QuestionPassingAnswer } status }  fragment PracticeCenterQuestion on PracticeCenterQuestion { id answers { __typename ... on TextAnswer { id text } ... on ComplexTextAnswer { id kind number complexText: text } } kind text canNewContentQuestionValue canCreateContentQuestionValue bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark explanation { __typename ...QuestionExplanation } optionalText core questionPassing { __typename ... on PracticeCenterQuestionPassing { question { __typename ...QuestionPassingQuestion } mistakeFixed } } difficulty practiceCenterId usedInPastExam }"

    /**
     * Must equal the operation name in d().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = PracticeCenterQuestionsQuerySelections.courseSelections)
    .build()

    override fun name(): String = "PracticeCenterQuestions"

    data class Data(val course: Course) : Query.Data

    data class Course(val lesson: Lesson)

    /**
     * Nullable: a lesson may come back without a practice center, and callers must handle that
     * null.
     */
    data class Lesson(val practiceCenterV2: PracticeCenterV2?)

    data class PracticeCenterV2(val id: String, val questions: List<Question>)

    /**
     * Keeps __typename next to the parsed PracticeCenterQuestion fragment, matching the
     * "__typename ...PracticeCenterQuestion" selection.
     */
    data class Question(
        val __typename: String,
        val practiceCenterQuestion: PracticeCenterQuestion
    )

    companion object
}
