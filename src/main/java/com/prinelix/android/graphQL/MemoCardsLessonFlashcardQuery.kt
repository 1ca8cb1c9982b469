/*
 * Defines a paged GraphQL query for a lesson's memo flashcards. The constructor properties are the
 * query variables: b() writes them in the order they are declared in OPERATION_DOCUMENT, and a()
 * supplies the adapter that parses the reply into the nested data classes. The needCounters and
 * needTermInfo flags drive @include directives, so the fields they guard are absent unless the
 * flag is true. Equality and hashing cover all seven variables, so two queries built from the same
 * arguments compare equal.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.MemoCardsLessonFlashcardQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.MemoCardsLessonFlashcardQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.MemoCardFlashcard
import com.prinelix.android.graphQL.type.OptimizedImageSize
import com.prinelix.android.graphQL.type.adapter.OptimizedImageSize_ResponseAdapter

/**
 * The two image widths feed two aliased image fields on the same question (image and
 * fullScreenImage), and both use the one dpr value.
 */
class MemoCardsLessonFlashcardQuery(
    val lessonId: String,
    val after: Optional<String?>,
    val needCounters: Boolean,
    val needTermInfo: Boolean,
    val memoCardImageWidth: OptimizedImageSize,
    val memoCardFullScreenImageWidth: OptimizedImageSize,
    val dpr: Int
) : Query<MemoCardsLessonFlashcardQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "e82dc68234afd801fca348a7075a9783641e093f047bd08f4e7e68257ad652b3"

        const val OPERATION_DOCUMENT: String =
                "query MemoCardsLessonFlashcard(\$lessonId: ID!, \$after: String, \$needCounters: Boolean!, \$needTermInfo: Boolean!, \$memoCardImageWidth: OptimizedImageSize!, \$memoCardFullScreenImageWidth: OptimizedImageSize!, \$dpr: Int!) { course { lesson(id: \$lessonId) { name term @include(if: \$needTermInfo) { id englishName course { id englishName } } memorize { flashCardsCollection { cards(after: \$after) { pageInfo { __typename ...PageInfo } nodes { __typename ...MemoCardFlashcard } } cardsCount @include(if: \$needCounters) rememberedCount @include(if: \$needCounters) } } } } }  fragment PageInfo on PageInfo { endCursor hasNextPage hasPreviousPage startCursor }  fragment MemoCardFlashcard on MemoCard { __typename ... on MemoCardImage { id question { text backgroundColor image: image(width: \$memoCardImageWidth, dpr: \$dpr) { src } fullScreenImage: image(width: \$memoCardFullScreenImageWidth, dpr: \$dpr) { src } } answer { text backgroundColor } userAnswer } ... on MemoCardText { id question { text backgroundColor } answer { text backgroundColor } userAnswer } }"

        const val OPERATION_NAME: String = "MemoCardsLessonFlashcard"
    }

    override fun adapter(): ObjectAdapter<Data>
        = MemoCardsLessonFlashcardQuery_ResponseAdapter.Data.obj(false)

    /**
     * Each key written must match a $ variable name in OPERATION_DOCUMENT, and each value goes
     * through the adapter for its declared type.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("lessonId")
        StringAdapter.toJson(writer, customScalarAdapters, lessonId)

        // "after" is only written when a value was supplied
        if (after is Optional.Present) {
            writer.name("after")
            // A Present holding null still passes the check, so the key is written; only Absent
            // leaves it out.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        writer.name("needCounters")
        BooleanAdapter.toJson(writer, customScalarAdapters, needCounters)
        writer.name("needTermInfo")
        BooleanAdapter.toJson(writer, customScalarAdapters, needTermInfo)
        writer.name("memoCardImageWidth")
        // The enum widths are written through OptimizedImageSize_ResponseAdapter instead of a
        // built-in adapter.
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardImageWidth)
        writer.name("memoCardFullScreenImageWidth")
        OptimizedImageSize_ResponseAdapter.toJson(writer, customScalarAdapters, memoCardFullScreenImageWidth)
        writer.name("dpr")
        IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    override fun id(): String
        = OPERATION_ID

    override fun document(): String
        = OPERATION_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = MemoCardsLessonFlashcardQuerySelections.courseSelections)
    .build()


    override fun name(): String
        = OPERATION_NAME

    /**
     * Fields are compared in declaration order, and the first mismatch returns false without
     * checking the rest.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is MemoCardsLessonFlashcardQuery) {
            false
        } else {
            val that: MemoCardsLessonFlashcardQuery = other
            if (this.lessonId != that.lessonId)
                false
            else if (this.after != that.after)
                false
            else if (this.needCounters != that.needCounters)
                false
            else if (this.needTermInfo != that.needTermInfo)
                false
            else if (this.memoCardImageWidth != that.memoCardImageWidth)
                false
            else if (this.memoCardFullScreenImageWidth != that.memoCardFullScreenImageWidth)
                false
            else
                this.dpr == that.dpr
        }
    }

    /**
     * Folds each field in with a factor of 31, using the same fields as equals. For example, if
     * lessonId hashes to 1 and after hashes to 2, result is 31*1+2 = 33 before needCounters is
     * added.
     */
    override fun hashCode(): Int {
        var result: Int = this.lessonId.hashCode()
        result = 31 * result + this.after.hashCode()
        result = 31 * result + this.needCounters.hashCode()
        result = 31 * result + this.needTermInfo.hashCode()
        result = 31 * result + this.memoCardImageWidth.hashCode()
        result = 31 * result + this.memoCardFullScreenImageWidth.hashCode()
        return 31 * result + this.dpr.hashCode()
    }

    override fun toString(): String
        = "MemoCardsLessonFlashcardQuery(lessonId=$lessonId, after=$after, needCounters=$needCounters, needTermInfo=$needTermInfo, memoCardImageWidth=$memoCardImageWidth, memoCardFullScreenImageWidth=$memoCardFullScreenImageWidth, dpr=$dpr)"

    /**
     * Hashing the single course field gives the same result as equals on that one property.
     */
    data class Data(
        val course: Course
    ) : Query.Data {
        override fun hashCode(): Int = this.course.hashCode()
    }

    data class Course(
        val lesson: Lesson
    )

    /**
     * term is filled only when needTermInfo was true; memorize is nullable in the schema.
     */
    data class Lesson(
        val name: String,
        val term: Term?,
        val memorize: Memorize?
    )

    data class Term(
        val id: String,
        val englishName: String,
        val course: Course1
    ) {
        /**
         * Combines the same three fields that data-class equality compares, using the 31
         * multiplier.
         */
        override fun hashCode(): Int {
            var result: Int = this.id.hashCode()
            result = 31 * result + this.englishName.hashCode()
            return 31 * result + this.course.hashCode()
        }
    }

    /**
     * Holds the term's own course (id and englishName), which is separate from the top-level
     * Course.
     */
    data class Course1(
        val id: String,
        val englishName: String
    ) {
        override fun toString(): String
            = "Course1(id=$id, englishName=$englishName)"
    }

    data class Memorize(
        val flashCardsCollection: FlashCardsCollection?
    )

    /**
     * cardsCount and rememberedCount are null unless needCounters was true.
     */
    data class FlashCardsCollection(
        val cards: Cards,
        val cardsCount: Int?,
        val rememberedCount: Int?
    )

    /**
     * Both the list and its entries may be null, so callers must handle each case.
     */
    data class Cards(
        val pageInfo: PageInfo,
        val nodes: List<Node?>?
    )

    /**
     * The fully qualified name is needed because this nested PageInfo shadows the fragment class,
     * which holds the cursor and hasNext/hasPrevious fields.
     */
    data class PageInfo(
        val __typename: String,
        val pageInfo: com.prinelix.android.graphQL.fragment.PageInfo
    )

    /**
     * memoCardFlashcard holds either the MemoCardImage or the MemoCardText fields from the
     * fragment, and __typename names which one.
     */
    data class Node(
        val __typename: String,
        val memoCardFlashcard: MemoCardFlashcard
    ) {
        /**
         * Combines both fields the way data-class equality compares them.
         */
        override fun hashCode(): Int = 31 * this.__typename.hashCode() + this.memoCardFlashcard.hashCode()
    }
}
