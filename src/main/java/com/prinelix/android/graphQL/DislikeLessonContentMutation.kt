/*
 * Describes a GraphQL mutation that submits a dislike for a piece of course lesson content and
 * reads back that content's updated userReaction. An Apollo client asks it for the operation id,
 * document and name. It then calls serializeVariables to write the single input object and uses
 * adapter() to parse the reply into the nested Data, Course, Lesson, Content and Dislike classes.
 * The reply branches on type twice: Dislike and Content1 each carry __typename, and an On*
 * property holds data only when its type condition in the document matches that concrete type.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.DislikeLessonContentMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.DislikeLessonContentMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseLessonContentDislikeInput
import com.prinelix.android.graphQL.type.UserReaction
import com.prinelix.android.graphQL.type.adapter.CourseLessonContentDislikeInput_InputAdapter

data class DislikeLessonContentMutation(
    val input: CourseLessonContentDislikeInput
) : Mutation<DislikeLessonContentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = DislikeLessonContentMutationSelections.courseSelections)
    .build()

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must be "input" to match the $input variable declared in OPERATION_DOCUMENT. The
        // name is written before the value, so the input adapter's object is stored under that key
        // in the variables JSON.
        writer.name("input")
        CourseLessonContentDislikeInput_InputAdapter.obj(
                false).toJson(writer,
                customScalarAdapters, input)
    }

    override fun adapter(): ObjectAdapter<Data> = DislikeLessonContentMutation_ResponseAdapter.Data.obj(
            false)

    data class Data(
        val course: Course
    ) : Mutation.Data

    data class Course(
        val lesson: Lesson
    )

    data class Lesson(
        val content: Content
    )

    /**
     * dislike is nullable, so callers must handle a reply that has no dislike result at all before
     * reaching the success branch.
     */
    data class Content(
        val dislike: Dislike?
    )

    /**
     * onCourseLessonContentDislikeSuccess holds data only when __typename names
     * CourseLessonContentDislikeSuccess. For any other result type the document requests only
     * __typename, so callers branch on this property being null.
     */
    data class Dislike(
        val __typename: String,
        val onCourseLessonContentDislikeSuccess: OnCourseLessonContentDislikeSuccess?
    )

    data class OnCourseLessonContentDislikeSuccess(
        val content: Content1
    )

    /**
     * Holds the content returned inside the success result. Each of onQuiz, onVideo and
     * onDrabeRex maps one inline fragment, so for a reply whose __typename is Video only
     * onVideo can hold a userReaction.
     */
    data class Content1(
        val __typename: String,
        val onQuiz: OnQuiz?,
        val onVideo: OnVideo?,
        val onDrabeRex: OnDrabeRex?
    )

    data class OnQuiz(
        val userReaction: UserReaction?
    )

    data class OnVideo(
        val userReaction: UserReaction?
    )

    data class OnDrabeRex(
        val userReaction: UserReaction?
    )

    companion object {
        /**
         * Opaque identifier returned by id(). It and OPERATION_DOCUMENT are separate literals, so
         * nothing here keeps them in step if the query text is edited.
         */
        const val OPERATION_ID: String =
                "9bd5162d2a86d63aee568a810e71decbe7c2d2eeb6ba5254968c0c85c6a78c69"

        /**
         * The minimized GraphQL document being sent to the server to save a few bytes.
         * The un-minimized version is:
         *
         * mutation DislikeLessonContent($input: CourseLessonContentDislikeInput!) {
         *   course {
         *     lesson {
         *       content {
         *         dislike(input: $input) {
         *           __typename
         *           ... on CourseLessonContentDislikeSuccess {
         *             content {
         *               __typename
         *               ... on Quiz {
         *                 userReaction
         *               }
         *               ... on Video {
         *                 userReaction
         *               }
         *               ... on DrabeRex {
         *                 userReaction
         *               }
         *             }
         *           }
         *         }
         *       }
         *     }
         *   }
         * }
         */
        const val OPERATION_DOCUMENT: String =
                "mutation DislikeLessonContent(${'$'}input: CourseLessonContentDislikeInput!) { course { lesson { content { dislike(input: ${'$'}input) { __typename ... on CourseLessonContentDislikeSuccess { content { __typename ... on Quiz { userReaction } ... on Video { userReaction } ... on DrabeRex { userReaction } } } } } } } }"

        /**
         * Must equal the operation name written in OPERATION_DOCUMENT, which is
         * DislikeLessonContent.
         */
        const val OPERATION_NAME: String = "DislikeLessonContent"
    }
}
