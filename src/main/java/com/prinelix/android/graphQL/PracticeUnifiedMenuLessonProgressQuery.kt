/*
 * Describes one GraphQL query that fetches a lesson's name, access flags and practice and memorize
 * progress, given a lesson id. The companion holds the fixed operation id, name and document text,
 * and the overrides hand these out. The query writes its single lessonId variable and supplies the
 * response adapter that builds the nested Data classes from the reply. Equality and hashing depend
 * only on lessonId. The nested classes mirror the document's selection set, with nullable fields
 * where a value may be absent.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.PracticeUnifiedMenuLessonProgressQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.PracticeUnifiedMenuLessonProgressQuery_ResponseAdapter
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.SubscriptionStatus

class PracticeUnifiedMenuLessonProgressQuery(val lessonId: String) : Query<PracticeUnifiedMenuLessonProgressQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "8a2fc9d3c968f1243012cc1e4eb9c6e3e8203b69c99de2d4fa2a7412924b3e25"
        
        const val OPERATION_NAME: String = "PracticeUnifiedMenuLessonProgress"
        
        /**
         * The dollar signs are escaped so Kotlin keeps $lessonId as literal query text rather than
         * interpolating it. The field names and nesting here must stay in step with the data
         * classes below and with the response adapter.
         */
        const val OPERATION_DOCUMENT: String = "query PracticeUnifiedMenuLessonProgress(\$lessonId: ID!) { course { lesson(id: \$lessonId) { id name free term { practice { forgottenFlashCardsCollection { cardsCount } fixingMistakeQuestionsCount questionsProgressPercent memorizeProgressPercent } } course { userSubscription { status } } memorize { flashCardsCollection { cardsCount rememberedCount } matchingPairsCollection { cardsCount passedCount } } practiceCenterV2 { level } practice { progressPercent } } } }"
        
    }

    // Operation id
    override fun id(): String {
        return OPERATION_ID
    }

    // Operation document
    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = PracticeUnifiedMenuLessonProgressQuerySelections.courseSelections)
    .build()


    override fun name(): String {
        return OPERATION_NAME
    }

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the variable name declared in the document, or the value will not
        // bind to $lessonId.
        writer.name("lessonId")
        StringAdapter.toJson(writer, customScalarAdapters, lessonId)
    }

    // Response adapter
    override fun adapter(): ObjectAdapter<Data> = PracticeUnifiedMenuLessonProgressQuery_ResponseAdapter.Data.obj(false)

    /**
     * Only lessonId is compared, matching hashCode, so two queries for the same lesson are equal
     * and interchangeable as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PracticeUnifiedMenuLessonProgressQuery) return false
        if (lessonId != other.lessonId) return false
        return true
    }

    override fun hashCode(): Int {
        return lessonId.hashCode()
    }

    override fun toString(): String {
        return "PracticeUnifiedMenuLessonProgressQuery(lessonId=$lessonId)"
    }

    data class Data(
        val course: Course
    ) : Query.Data

    data class Course(
        val lesson: Lesson
    )

    /**
     * Memorize and practiceCenterV2 may be null, while term, course and practice are always
     * present in a built Lesson.
     */
    data class Lesson(
        val id: String,
        val name: String,
        val free: Boolean,
        val term: Term,
        val course: Course1,
        val memorize: Memorize?,
        val practiceCenterV2: PracticeCenterV2?,
        val practice: Practice1
    )

    data class Term(
        val practice: Practice
    )

    data class Practice(
        val forgottenFlashCardsCollection: ForgottenFlashCardsCollection?,
        val fixingMistakeQuestionsCount: Int,
        val questionsProgressPercent: Int?,
        val memorizeProgressPercent: Int?
    )

    data class ForgottenFlashCardsCollection(
        val cardsCount: Int
    )

    /**
     * The numeric suffix keeps this type apart from Course, which is already used for the
     * top-level selection.
     */
    data class Course1(
        val userSubscription: UserSubscription?
    )

    data class UserSubscription(
        val status: SubscriptionStatus
    )

    data class Memorize(
        val flashCardsCollection: FlashCardsCollection?,
        val matchingPairsCollection: MatchingPairsCollection?
    )

    /**
     * RememberedCount can be null even when cardsCount is set, so any ratio built from the two
     * must handle a missing numerator.
     */
    data class FlashCardsCollection(
        val cardsCount: Int,
        val rememberedCount: Int?
    )

    data class MatchingPairsCollection(
        val cardsCount: Int,
        val passedCount: Int?
    )

    data class PracticeCenterV2(
        val level: PracticeCenterProgressLevelEnum
    )

    data class Practice1(
        val progressPercent: Int?
    )
}
