/*
 * Turns the JSON response of MemoCardsTermForgottenQuery into its nested Kotlin data classes, and
 * writes those classes back to JSON. Data.fromJson is the entry point. Each adapter reads its own
 * object's fields and hands every nested object to the next adapter, so reading descends from Data
 * through Course, Term, Course1 or Memorize, ForgottenFlashCardsCollection and Cards down to
 * PageInfo and Node. PageInfo and Node pass their fragment fields on to the shared fragment
 * adapters. Every object adapter fills local nullable variables in a selectName loop and then
 * checks the required fields while it builds the data class. Every toJson writes the same field
 * names in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.MemoCardsTermForgottenQuery
import com.prinelix.android.graphQL.fragment.MemoCardFlashcardImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

/**
 * Each adapter keeps its parse state in locals of fromJson, so these singletons hold nothing
 * between calls except their fixed RESPONSE_NAMES lists.
 */
object MemoCardsTermForgottenQuery_ResponseAdapter {

    object Data : Adapter<MemoCardsTermForgottenQuery.Data> {
        /**
         * Reads fields of the current object without calling beginObject itself, unlike the nested
         * adapters, which are all wrapped with obj.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Data {
            var course: MemoCardsTermForgottenQuery.Course? = null

            while (true) {
                // selectName returns a field's position in RESPONSE_NAMES, and that number picks
                // the branch. Any result that is not a listed index ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(buffered = false) wraps Course so that the nested JSON object is opened
                    // and closed around its fields. No buffering is needed here because Course
                    // never rewinds the reader.
                    0 -> course = Course.obj(
                        buffered = false
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // course is non-nullable, so a response that never named it reaches missingField,
            // which throws instead of building a Data with no course.
            return MemoCardsTermForgottenQuery.Data(
                course = course ?: missingField(reader, "course")
            )
        }

        /**
         * Writes only the field name and delegates the value; Data itself neither begins nor ends
         * an object here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Data) {
            writer.name("course")
            Course.obj(
                buffered = false
            )
                .toJson(writer, customScalarAdapters, value.course)
        }

        /**
         * The order of this list must match the when branches, because the branch numbers are
         * positions in this list.
         */
        val RESPONSE_NAMES = listOf<String>("course")
    }

    object Course : Adapter<MemoCardsTermForgottenQuery.Course> {
        /**
         * Uses the same loop with one required field, so an empty course object {} throws from
         * missingField(reader, "term").
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Course {
            var term: MemoCardsTermForgottenQuery.Term? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> term = Term.obj(
                        buffered = false
                    ).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MemoCardsTermForgottenQuery.Course(
                term = term ?: missingField(reader, "term")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Course) {
            writer.name("term")
            Term.obj(
                buffered = false
            )
                .toJson(writer, customScalarAdapters, value.term)
        }

        val RESPONSE_NAMES = listOf<String>("term")
    }

    object Term : Adapter<MemoCardsTermForgottenQuery.Term> {
        /**
         * Collects four fields. id, englishName and course are required, and memorize is optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Term {
            var id: String? = null
            var englishName: String? = null
            var course: MemoCardsTermForgottenQuery.Course1? = null
            var memorize: MemoCardsTermForgottenQuery.Memorize? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> course = Course1.obj(
                        buffered = false
                    ).fromJson(reader, customScalarAdapters)
                    // nullable() accepts a JSON null here. An absent memorize key also leaves the
                    // variable null, because only required fields go through missingField.
                    3 -> memorize = Memorize.obj(
                        buffered = false
                    ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, an object with id, englishName and course but no memorize builds a Term
            // with memorize = null. Dropping id instead throws from missingField(reader, "id").
            return MemoCardsTermForgottenQuery.Term(
                id = id ?: missingField(reader, "id"),
                englishName = englishName ?: missingField(reader, "englishName"),
                course = course ?: missingField(reader, "course"),
                memorize = memorize
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Term) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

            writer.name("course")
            Course1.obj(
                buffered = false
            )
                .toJson(writer, customScalarAdapters, value.course)

            // When memorize is null it is still written, as an explicit JSON null through the
            // nullable wrapper.
            writer.name("memorize")
            Memorize.obj(
                buffered = false
            )
                .nullable()
                .toJson(writer, customScalarAdapters, value.memorize)
        }

        val RESPONSE_NAMES = listOf<String>("id", "englishName", "course", "memorize")
    }

    object Course1 : Adapter<MemoCardsTermForgottenQuery.Course1> {
        /**
         * Reads the course nested inside Term, whose shape differs from the top-level Course:
         * three required strings, each checked with missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Course1 {
            var id: String? = null
            var name: String? = null
            var englishName: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MemoCardsTermForgottenQuery.Course1(
                id = id ?: missingField(reader, "id"),
                name = name ?: missingField(reader, "name"),
                englishName = englishName ?: missingField(reader, "englishName")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Course1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
        }

        val RESPONSE_NAMES = listOf<String>("id", "name", "englishName")
    }

    object Memorize : Adapter<MemoCardsTermForgottenQuery.Memorize> {
        /**
         * Its only field is optional and nullable, so an empty memorize object yields
         * forgottenFlashCardsCollection = null without any error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Memorize {
            var forgottenFlashCardsCollection: MemoCardsTermForgottenQuery.ForgottenFlashCardsCollection? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> forgottenFlashCardsCollection = ForgottenFlashCardsCollection.obj(
                        buffered = false
                    ).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MemoCardsTermForgottenQuery.Memorize(
                forgottenFlashCardsCollection = forgottenFlashCardsCollection
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Memorize) {
            writer.name("forgottenFlashCardsCollection")
            ForgottenFlashCardsCollection.obj(
                buffered = false
            )
                .nullable()
                .toJson(writer, customScalarAdapters, value.forgottenFlashCardsCollection)
        }

        val RESPONSE_NAMES = listOf<String>("forgottenFlashCardsCollection")
    }

    object ForgottenFlashCardsCollection : Adapter<MemoCardsTermForgottenQuery.ForgottenFlashCardsCollection> {
        /**
         * cards is required. cardsCount goes through NullableIntAdapter, so a missing or null
         * count stays null rather than becoming zero.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.ForgottenFlashCardsCollection {
            var cards: MemoCardsTermForgottenQuery.Cards? = null
            var cardsCount: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cards = Cards.obj(
                        buffered = false
                    ).fromJson(reader, customScalarAdapters)
                    1 -> cardsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MemoCardsTermForgottenQuery.ForgottenFlashCardsCollection(
                cards = cards ?: missingField(reader, "cards"),
                cardsCount = cardsCount
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.ForgottenFlashCardsCollection) {
            writer.name("cards")
            Cards.obj(
                buffered = false
            )
                .toJson(writer, customScalarAdapters, value.cards)

            writer.name("cardsCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
        }

        val RESPONSE_NAMES = listOf<String>("cards", "cardsCount")
    }

    object Cards : Adapter<MemoCardsTermForgottenQuery.Cards> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Cards {
            var pageInfo: MemoCardsTermForgottenQuery.PageInfo? = null
            var nodes: List<MemoCardsTermForgottenQuery.Node?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // buffered = true is needed because PageInfo.fromJson rewinds the reader to
                    // read the same object again for its fragment, and a reader that was not
                    // buffered could not go back.
                    0 -> pageInfo = PageInfo.obj(
                        buffered = true
                    ).fromJson(reader, customScalarAdapters)
                    // There are two nullable layers: the list may be null or absent, and each
                    // element may be null. Each element is buffered for the same rewind reason as
                    // PageInfo.
                    1 -> nodes = ListAdapter(Node.obj(
                        buffered = true
                    ).nullable()).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return MemoCardsTermForgottenQuery.Cards(
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
                nodes = nodes
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Cards) {
            writer.name("pageInfo")
            PageInfo.obj(
                buffered = true
            )
                .toJson(writer, customScalarAdapters, value.pageInfo)

            writer.name("nodes")
            // A null nodes value is written as JSON null, and null entries are written as null
            // elements inside the array.
            ListAdapter(Node.obj(
                buffered = true
            ).nullable())
                .nullable()
                .toJson(writer, customScalarAdapters, value.nodes)
        }

        val RESPONSE_NAMES = listOf<String>("pageInfo", "nodes")
    }

    object Node : Adapter<MemoCardsTermForgottenQuery.Node> {
        /**
         * Reads the object in two passes. The first pass takes only __typename, and the second,
         * after the rewind, lets the fragment adapter parse the same fields into
         * memoCardFlashcard.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.Node {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields are read from the start of the same object.
            reader.rewind()
            // This relies on the buffered wrapper applied to each Node in Cards; rewind only works
            // because the whole object was captured first.
            val memoCardFlashcard = MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.fromJson(reader, customScalarAdapters)

            // __typename is checked only after the fragment has been parsed, so a missing
            // __typename still throws even when the fragment fields are complete.
            return MemoCardsTermForgottenQuery.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                memoCardFlashcard = memoCardFlashcard
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment adapter is called without an obj wrapper, unlike the nested fields, so
            // no separate object is opened here for the fragment's fields.
            MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.toJson(writer, customScalarAdapters, value.memoCardFlashcard)
        }

        /**
         * Only __typename is listed. Wherever the loop stops, rewind returns to the start of the
         * object, so the fragment's read does not depend on this loop.
         */
        val RESPONSE_NAMES = listOf<String>("__typename")
    }

    object PageInfo : Adapter<MemoCardsTermForgottenQuery.PageInfo> {
        /**
         * Uses the same two-pass pattern as Node: __typename first, then a full reread by the
         * PageInfo fragment adapter, which depends on the buffered wrapper applied in Cards.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemoCardsTermForgottenQuery.PageInfo {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment's fields are read from the start of the same object.
            reader.rewind()
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

            // As in Node, the __typename check runs after the fragment read, so a missing
            // __typename throws only at this point.
            return MemoCardsTermForgottenQuery.PageInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfo = pageInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemoCardsTermForgottenQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields after __typename and without an obj wrapper, mirroring
            // Node.toJson.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }

        val RESPONSE_NAMES = listOf<String>("__typename")
    }
}
