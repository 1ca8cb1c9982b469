/*
 * Sends a GraphQL mutation that marks a lesson's offline material as complete and, in the same
 * response, reads back the lesson's completion flag and progress. The Apollo runtime calls
 * serializeVariables to write lessonId, input and dpr, sends the operation, and parses the reply
 * with the adapter from adapter() into the nested Data classes. The nesting follows the selection
 * set from Data through Course, Lesson and DrabeRex down to Complete. Complete's success
 * branch carries the refreshed material fragment and a QueryV2 subtree that leads to the lesson's
 * progress.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.CompleteCourseDrabeRexMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.CompleteCourseDrabeRexMutation_ResponseAdapter
import com.prinelix.android.graphQL.fragment.LessonProgress
import com.prinelix.android.graphQL.type.CourseLessonDrabeRexCompleteInput
import com.prinelix.android.graphQL.type.adapter.CourseLessonDrabeRexCompleteInput_InputAdapter

/**
 * The complete field takes only input. lessonId is used only by lesson(id:) in the queryV2
 * read-back. dpr is used only by the thumbnailImage fields inside the fragments, such as
 * DrabeRex's _128 and _1080 thumbnails and the bookmark video previews.
 */
data class CompleteCourseDrabeRexMutation(
    val lessonId: String,
    val input: CourseLessonDrabeRexCompleteInput,
    val dpr: Int
) : Mutation<CompleteCourseDrabeRexMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "6f165553a61d7302f68817663451fb0ac39fcf0d24140fd42de9532e7e3d7128"
        /**
         * The declared variables $lessonId, $input and $dpr must match the keys written by
         * serializeVariables. Every fragment reached from DrabeRex is defined here, through
         * ContentBookmark down to LessonPreview and ChapterPreview, because the document is sent
         * as one self-contained string.
         */
        const val OPERATION_DOCUMENT: String =
            "mutation CompleteCourseDrabeRex(${'$'}lessonId: ID!, ${'$'}input: CourseLessonDrabeRexCompleteInput!, ${'$'}dpr: Int!) { course { lesson { drabeRex { complete(input: ${'$'}input) { __typename ... on CourseLessonDrabeRexCompleteSuccess { drabeRex { __typename ...DrabeRex } queryV2 { course { lesson(id: ${'$'}lessonId) { __typename ... on Lesson { completed progress { __typename ...LessonProgress } } } } } } } } } } }  fragment DrabeRexProgress on DrabeRexProgress { status finished }  fragment ChapterPreview on ChapterPreview { id name }  fragment CoursePreview on CoursePreview { englishName id name }  fragment LessonPreview on LessonPreview { chapter { __typename ...ChapterPreview } course { __typename ...CoursePreview } free id name }  fragment ContentBookmarkContentPreview on ContentBookmarkContentPreview { __typename ... on DrabeRexPreview { id lesson { __typename ...LessonPreview } name } ... on QuestionPreview { id name } ... on QuizPreview { id lesson { __typename ...LessonPreview } name } ... on VideoPreview { id lessonV2 { __typename ...LessonPreview } thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } name } }  fragment ContentBookmarkUnlinkedContentPreview on ContentBookmarkUnlinkedContentPreview { __typename ... on UnlinkedDrabeRexPreview { id name } ... on UnlinkedQuizPreview { id name } ... on UnlinkedQuestionPreview { id name } ... on UnlinkedVideoPreview { id name thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } } }  fragment ContentBookmark on ContentBookmark { canUpdate content { __typename ...ContentBookmarkContentPreview } linkedContent { __typename ... on QuizPreview { id lesson { __typename ...LessonPreview } name } } unlinkedContent { __typename ...ContentBookmarkUnlinkedContentPreview } id isContentAvailable isContentUpdated text videoStartSeconds }  fragment DrabeRex on DrabeRex { __typename id name kind fileSize fileName canCreateContentQuestionValue canNewContentQuestionValue contentQuestionsCount pages userReaction downloadUrlAuthorized urlAuthorized lesson { id course { id } term { id } } progress { __typename ...DrabeRexProgress } thumbnailImage: thumbnailImage(width: _128, dpr: ${'$'}dpr) { src } thumbnailImageLarge: thumbnailImage(width: _1080, dpr: ${'$'}dpr) { src } bookmarks { nodes { __typename ...ContentBookmark } } bookmarksCount canNewBookmark }  fragment LessonProgress on LessonProgress { id status score }"
        const val OPERATION_NAME: String = "CompleteCourseDrabeRex"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = CompleteCourseDrabeRexMutationSelections.__root)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun adapter(): ObjectAdapter<Data> =
            CompleteCourseDrabeRexMutation_ResponseAdapter.Data.obj(false)

    /**
     * All three variables are declared non-null (!) in the document, so each key is always
     * written. A renamed key here would no longer bind to its $ variable.
     */
    override fun serializeVariables(_writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        _writer.name("lessonId")
        StringAdapter.toJson(_writer, customScalarAdapters, this.lessonId)
        _writer.name("input")
        CourseLessonDrabeRexCompleteInput_InputAdapter.obj(false).toJson(_writer, customScalarAdapters, this.input)
        _writer.name("dpr")
        IntAdapter.toJson(_writer, customScalarAdapters, this.dpr)
    }

    data class Data(
        val course: Course
    ) : Mutation.Data

    data class Course(
        val lesson: Lesson
    )

    data class Lesson(
        val drabeRex: DrabeRex
    )

    /**
     * Complete is nullable, so a null result from the server parses without error, and callers
     * must check it before reading the outcome.
     */
    data class DrabeRex(
        val complete: Complete?
    )

    /**
     * __typename records which result type the server returned.
     * onCourseLessonDrabeRexCompleteSuccess is filled only when that type is
     * CourseLessonDrabeRexCompleteSuccess. For any other result type it stays null while
     * Complete itself is present.
     */
    data class Complete(
        val __typename: String,
        val onCourseLessonDrabeRexCompleteSuccess: OnCourseLessonDrabeRexCompleteSuccess?
    )

    data class OnCourseLessonDrabeRexCompleteSuccess(
        val drabeRex: DrabeRex1,
        val queryV2: QueryV2
    )

    /**
     * The suffix keeps it apart from the outer DrabeRex class. It wraps the DrabeRex
     * fragment model, fully qualified for the same reason.
     */
    data class DrabeRex1(
        val __typename: String,
        val drabeRex: com.prinelix.android.graphQL.fragment.DrabeRex
    )

    /**
     * Reading the lesson through queryV2 inside the mutation returns its updated state in one
     * round trip.
     */
    data class QueryV2(
        val course: Course1
    )

    data class Course1(
        val lesson: Lesson1
    )

    /**
     * onLesson is declared non-null, so the parsed result expects the lesson to match the `... on
     * Lesson` fragment.
     */
    data class Lesson1(
        val __typename: String,
        val onLesson: OnLesson
    )

    /**
     * progress is nullable, so a lesson can report completed with no LessonProgress attached.
     */
    data class OnLesson(
        val completed: Boolean,
        val progress: Progress?
    )

    data class Progress(
        val __typename: String,
        val lessonProgress: LessonProgress
    )
}
