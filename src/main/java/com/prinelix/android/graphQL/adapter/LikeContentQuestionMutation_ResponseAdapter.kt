/*
 * Converts the JSON response of LikeContentQuestionMutation into LikeContentQuestionMutation.Data
 * and back. Reading runs Data → Course → Content → Questions → Like, and each level takes one
 * named field; like is the only one allowed to be null. Like reads __typename first. Only when the
 * type check accepts that name does Like rewind the buffered object and read the success branch.
 * That branch's Question rewinds once more so the ContentQuestionWithParentId fragment adapter can
 * parse the same fields. Writing follows the same path and emits the success branch only when it
 * is present.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.LikeContentQuestionMutation
import com.prinelix.android.graphQL.fragment.ContentQuestionWithParentIdImpl_ResponseAdapter

object LikeContentQuestionMutation_ResponseAdapter {


    /**
     * Top-level adapter: course is required, so a response without it throws through missingField.
     */
    object Data : Adapter<LikeContentQuestionMutation.Data> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.Data {
            var course: LikeContentQuestionMutation.Course? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any selectName result other than 0 ends the loop, and a repeated "course"
                    // key overwrites the earlier value.
                    0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LikeContentQuestionMutation.Data(
                    course = course ?: missingField(reader, "course")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.Data) {
            writer.name("course")
            Course.obj(false).toJson(writer, customScalarAdapters, value.course)
        }

        val RESPONSE_NAMES = listOf("course")
    }

    /**
     * Reads the single required content field, one level below Data.
     */
    object Course : Adapter<LikeContentQuestionMutation.Course> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.Course {
            var content: LikeContentQuestionMutation.Content? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = Content.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LikeContentQuestionMutation.Course(
                    content = content ?: missingField(reader, "content")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.Course) {
            writer.name("content")
            Content.obj(false).toJson(writer, customScalarAdapters, value.content)
        }

        val RESPONSE_NAMES = listOf("content")
    }

    /**
     * Reads the single required questions field and passes the nested object on to the Questions
     * adapter.
     */
    object Content : Adapter<LikeContentQuestionMutation.Content> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.Content {
            var questions: LikeContentQuestionMutation.Questions? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> questions = Questions.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LikeContentQuestionMutation.Content(
                    questions = questions ?: missingField(reader, "questions")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.Content) {
            writer.name("questions")
            Questions.obj(false).toJson(writer, customScalarAdapters, value.questions)
        }

        val RESPONSE_NAMES = listOf("questions")
    }

    /**
     * Reads like, the only optional field on this path.
     */
    object Questions : Adapter<LikeContentQuestionMutation.Questions> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.Questions {
            var like: LikeContentQuestionMutation.Like? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null stand for like, and obj(true) buffers the object
                    // because Like.fromJson rewinds it.
                    0 -> like = Like.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no missingField check here, so a missing or null like leaves the property
            // null and is not an error.
            return com.prinelix.android.graphQL.LikeContentQuestionMutation.Questions(
                    like = like
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.Questions) {
            writer.name("like")
            // The same nullable, buffered wrapper is used when writing, so a null like is written
            // as JSON null.
            Like.obj(true).nullable().toJson(writer, customScalarAdapters, value.like)
        }

        val RESPONSE_NAMES = listOf("like")
    }

    /**
     * Picks the branch of a polymorphic like result from __typename and fills the success branch
     * only for an accepted type.
     */
    object Like : Adapter<LikeContentQuestionMutation.Like> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.Like {
            var __typename: String? = null
            var onCourseContentQuestionsLikeSuccess: LikeContentQuestionMutation.OnCourseContentQuestionsLikeSuccess? = null
            // This loop never breaks: the else branch always returns, so the function ends at the
            // first selectName result other than 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // If that result comes before __typename has been read, the response is
                        // rejected with IllegalStateException and not with missingField.
                        val typename = __typename ?: throw IllegalStateException("__typename was not found")

                        // The success fields are only read when the typename matches
                        if (possibleTypes("CourseContentQuestionsLikeSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                            // Going back to the start of the object lets the success adapter read
                            // question wherever it sits in the JSON; this relies on the obj(true)
                            // buffering set up in Questions.
                            reader.rewind()
                            // Called directly and not through obj(), because after the rewind the
                            // reader is already inside this object.
                            onCourseContentQuestionsLikeSuccess = OnCourseContentQuestionsLikeSuccess.fromJson(reader, customScalarAdapters)
                        }

                        // When the check accepts the typename, the result carries the success
                        // branch; for any other typename that branch stays null and only the
                        // typename is kept.
                        return com.prinelix.android.graphQL.LikeContentQuestionMutation.Like(
                                __typename = typename,
                                onCourseContentQuestionsLikeSuccess = onCourseContentQuestionsLikeSuccess
                        )
                    }
                }
            }
        }

        /**
         * Mirrors fromJson: __typename is always written, and the branch fields follow in the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.Like) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // When the branch is null nothing more is written, so the object holds only
            // __typename.
            value.onCourseContentQuestionsLikeSuccess?.let { OnCourseContentQuestionsLikeSuccess.toJson(writer, customScalarAdapters, it) }
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Reads the success-branch fields from the rewound Like object; question is required, so a
     * success branch without it throws through missingField.
     */
    object OnCourseContentQuestionsLikeSuccess :
            Adapter<LikeContentQuestionMutation.OnCourseContentQuestionsLikeSuccess> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.OnCourseContentQuestionsLikeSuccess {
            var question: LikeContentQuestionMutation.Question? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the question object because Question.fromJson rewinds it
                    // for the fragment pass.
                    0 -> question = Question.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.LikeContentQuestionMutation.OnCourseContentQuestionsLikeSuccess(
                    question = question ?: missingField(reader, "question")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.OnCourseContentQuestionsLikeSuccess) {
            writer.name("question")
            // The buffered wrapper is reused for writing, matching the reading side.
            Question.obj(true).toJson(writer, customScalarAdapters, value.question)
        }

        val RESPONSE_NAMES = listOf("question")
    }

    /**
     * Reads the liked question in two passes: __typename first, then the whole object again for
     * the ContentQuestionWithParentId fragment.
     */
    object Question : Adapter<LikeContentQuestionMutation.Question> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):com.prinelix.android.graphQL.LikeContentQuestionMutation.Question {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The fragment adapter starts from the rewound object, so it sees every field,
            // including those the first loop passed over.
            val contentQuestionWithParentId = ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.fromJson(reader, customScalarAdapters)
            // __typename is required, while the fragment result is always present because parse
            // returns it directly.
            return com.prinelix.android.graphQL.LikeContentQuestionMutation.Question(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    contentQuestionWithParentId = contentQuestionWithParentId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.LikeContentQuestionMutation.Question) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields are written into the same object after __typename, so the output
            // stays one flat object.
            ContentQuestionWithParentIdImpl_ResponseAdapter.ContentQuestionWithParentId.toJson(writer, customScalarAdapters, value.contentQuestionWithParentId)
        }

        /**
         * Only __typename is matched here; the fragment adapter reads the other fields.
         */
        val RESPONSE_NAMES = listOf("__typename")
    }
}
