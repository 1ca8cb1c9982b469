/*
 * Describes the StoryQuizResult GraphQL query, which takes one quiz id and reads back the result
 * of passing that quiz. b writes quizId as the only variable. The document from d declares it as
 * ID! and passes it to quiz together with a literal null fastTrackId, and a supplies the
 * ObjectAdapter for Data. The response nests Data, Course, LessonScope, Quiz, Passing and Result,
 * where passing and result may be null, so a caller must step through both before reading the
 * image URL and text.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.StoryQuizResultQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.StoryQuizResultQuery_ResponseAdapter

/**
 * One instance per quiz id: equality and hashing use quizId only, so two queries for the same id
 * are interchangeable.
 */
class StoryQuizResultQuery(
    val quizId: String
) : Query<StoryQuizResultQuery.Data> {

    override fun adapter(): ObjectAdapter<Data> {
        return StoryQuizResultQuery_ResponseAdapter.Data.obj(false)
    }

    // Writes the query variables as JSON.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name written here must match $quizId in the document from d. quizId is a Kotlin
        // String handed to StringAdapter.a, while the document declares it as ID!.
        writer.name("quizId")
        StringAdapter.toJson(writer, customScalarAdapters, quizId)
    }

    // Operation id.
    override fun id(): String {
        return "74186a44a91bfefb67edb0830a4f44f78422bfb32b762bff653c4e7d66f323aa"
    }

    // GraphQL document.
    override fun document(): String {
        // fastTrackId is fixed to null in the text, so only quizId varies between requests.
        // Selecting anything else for fastTrackId requires changing the document itself.
        return "query StoryQuizResult(\$quizId: ID!) { course { lessonScope { quiz(fastTrackId: null, id: \$quizId) { passing { result { optimizedImageUrl text } } } } } }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StoryQuizResultQuery) {
            return false
        }
        if (quizId != other.quizId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return quizId.hashCode()
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = StoryQuizResultQuerySelections.courseSelections)
    .build()


    override fun name(): String {
        return "StoryQuizResult"
    }

    override fun toString(): String {
        return "StoryQuizResultQuery(quizId=" + quizId + ")"
    }

    /**
     * course is non-null, and so is lessonScope below it, so the path from Data down to Quiz is
     * always present once a Data exists.
     */
    class Data(
        val course: Course
    ) : Query.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (course != other.course) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return course.hashCode()
        }

        override fun toString(): String {
            return "Data(course=" + course + ")"
        }
    }

    class Course(
        val lessonScope: LessonScope
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Course) {
                return false
            }
            if (lessonScope != other.lessonScope) {
                return false
            }
            return true
        }

        /**
         * lessonScope.quiz hashes the same as lessonScope itself, so this agrees with equals
         * comparing lessonScope.
         */
        override fun hashCode(): Int {
            return lessonScope.quiz.hashCode()
        }

        override fun toString(): String {
            return "Course(lessonScope=" + lessonScope + ")"
        }
    }

    class LessonScope(
        val quiz: Quiz
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LessonScope) {
                return false
            }
            if (quiz != other.quiz) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return quiz.hashCode()
        }

        override fun toString(): String {
            return "LessonScope(quiz=" + quiz + ")"
        }
    }

    /**
     * passing is nullable. A Quiz without passing data equals only another Quiz without it, and it
     * hashes to 0.
     */
    class Quiz(
        val passing: Passing?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Quiz) {
                return false
            }
            if (passing != other.passing) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return if (passing != null) passing.hashCode() else 0
        }

        override fun toString(): String {
            return "Quiz(passing=" + passing + ")"
        }
    }

    /**
     * result is nullable too, so a Passing can exist with no result to show.
     */
    class Passing(
        val result: Result?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Passing) {
                return false
            }
            if (result != other.result) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return if (result != null) result.hashCode() else 0
        }

        override fun toString(): String {
            return "Passing(result=" + result + ")"
        }
    }

    /**
     * Both fields are non-null Strings and hold the values of the fields with the same names that
     * the document selects under result.
     */
    class Result(
        val optimizedImageUrl: String,
        val text: String
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Result) {
                return false
            }
            if (optimizedImageUrl != other.optimizedImageUrl) {
                return false
            }
            if (text != other.text) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses the same 31-multiplier scheme as the other types; for example, hashes 7 and 3
            // give 7*31 + 3 = 220.
            return (optimizedImageUrl.hashCode() * 31) + text.hashCode()
        }

        override fun toString(): String {
            return "Result(optimizedImageUrl=" + optimizedImageUrl + ", text=" + text + ")"
        }
    }

    companion object {

    }
}
