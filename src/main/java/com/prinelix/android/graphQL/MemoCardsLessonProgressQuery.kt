/*
 * Defines a GraphQL query that loads one lesson's memorization progress: its id, name and free
 * flag, term-level progress and forgotten cards, the course subscription status, practice
 * progress, and flash-card and matching-pair counts. The nested data classes mirror the selection
 * set level by level, with Data as the root. The response adapter parses JSON into that tree.
 * name(), document() and id() return the companion constants.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsLessonProgressQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.MemoCardsLessonProgressQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.SubscriptionStatus

/**
 * ```
 * query MemoCardsLessonProgress($lessonId: ID!) {
 *   course {
 *     lesson(id: $lessonId) {
 *       id
 *       name
 *       free
 *       term {
 *         memorize {
 *           progressPercent
 *           forgottenFlashCardsCollection {
 *             cardsCount
 *           }
 *         }
 *       }
 *       course {
 *         userSubscription {
 *           status
 *         }
 *       }
 *       practice {
 *         memorizeProgressPercent
 *       }
 *       memorize {
 *         flashCardsCollection {
 *           cardsCount
 *           rememberedCount
 *         }
 *         matchingPairsCollection {
 *           cardsCount
 *           passedCount
 *         }
 *       }
 *     }
 *   }
 * }
 * ```
 */
class MemoCardsLessonProgressQuery(val lessonId: String) : Query<MemoCardsLessonProgressQuery.Data> {

    /**
     * Holds exactly one lesson, which is non-nullable, so a response without a lesson cannot be
     * represented.
     */
    data class Course(
        val lesson: Lesson,
    )

    /**
     * term, course and practice are required here, while memorize may be null and must be checked
     * before its collections are read.
     */
    data class Lesson(
        val id: String,
        val name: String,
        val free: Boolean,
        val term: Term,
        val course: Course1,
        val practice: Practice,
        val memorize: Memorize1?,
    )

    data class Term(
        val memorize: Memorize?,
    )

    /**
     * The lesson's own course, kept as a type separate from the top-level Course because it
     * selects only the subscription.
     */
    data class Course1(
        val userSubscription: UserSubscription?,
    )

    data class Practice(
        val memorizeProgressPercent: Int?,
    )

    /**
     * Lesson-level memorize block with the card collections, distinct from Memorize under Term,
     * which carries progressPercent.
     */
    data class Memorize1(
        val flashCardsCollection: FlashCardsCollection?,
        val matchingPairsCollection: MatchingPairsCollection?
    )

    /**
     * cardsCount is always present, but rememberedCount may be null, so callers must handle a null
     * remembered count.
     */
    data class FlashCardsCollection(
        val cardsCount: Int,
        val rememberedCount: Int?,
    )

    data class MatchingPairsCollection(
        val cardsCount: Int,
        val passedCount: Int?,
    )

    data class Memorize(
        val progressPercent: Int?,
        val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?,
    )

    data class ForgottenFlashCardsCollection(
        val cardsCount: Int,
    )

    data class UserSubscription(
        val status: SubscriptionStatus,
    )

    data class Data(
        val course: Course,
    ) : Query.Data

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = MemoCardsLessonProgressQuerySelections.courseSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * Two queries compare equal when they ask for the same lessonId.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is MemoCardsLessonProgressQuery && lessonId == other.lessonId)
    }

    override fun hashCode(): Int {
        return lessonId.hashCode()
    }

    override fun toString(): String = "MemoCardsLessonProgressQuery(lessonId=$lessonId)"


    /**
     * Returns the Data adapter for this query, wrapped as an object adapter.
     */
    override fun adapter(): ObjectAdapter<Data> = MemoCardsLessonProgressQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes the single lessonId variable as a name followed by its value, matching the ID!
     * variable declared in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("lessonId")
        StringAdapter.toJson(writer, customScalarAdapters, lessonId)
    }

    companion object {
        const val OPERATION_ID: String = "7961d209ed37328e404dde3d5b65ef04720f422425d891a95bd2b9f3ee6de213"

        /**
         * Repeats the selection from the class doc on one line; the escaped \$ stops Kotlin from
         * treating $lessonId as a string template.
         */
        const val OPERATION_DOCUMENT: String =
            "query MemoCardsLessonProgress(\$lessonId: ID!) " +
                    "{ " +
                    "course { lesson(id: \$lessonId) { id name free " +
                    "term { memorize { progressPercent forgottenFlashCardsCollection { cardsCount } } } " +
                    "course { userSubscription { status } } " +
                    "practice { memorizeProgressPercent } " +
                    "memorize { flashCardsCollection { cardsCount rememberedCount } matchingPairsCollection { cardsCount passedCount } } } } }"

        /**
         * Must match the operation name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "MemoCardsLessonProgress"
    }
}
