/*
 * Converts the JSON response of MemoCardsLessonForgottenQuery to and from its Kotlin classes, with
 * one Adapter object per nested type. Parsing starts at Data and goes down through course, lesson,
 * term and memorize, then forgottenFlashCardsCollection, cards, and finally pageInfo and nodes.
 * Each adapter wraps the next one with obj(), which handles the braces of the nested object. Each
 * fromJson gathers fields into local variables while selectName matches names against
 * RESPONSE_FIELDS, then builds the object, and missingField throws for any required field that is
 * still null. Each toJson writes the same names back in a fixed order, and the adapters keep no
 * state beyond the reader or writer they are given.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.MemoCardsLessonForgottenQuery
import com.prinelix.android.graphQL.fragment.MemoCardFlashcardImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

object MemoCardsLessonForgottenQuery_ResponseAdapter {
    object Data : Adapter<MemoCardsLessonForgottenQuery.Data> {
        /**
         * The position of a name in this list is the index selectName returns, so the numbered
         * when branches must stay in step with it. If the list is reordered, the branches must be
         * renumbered. This holds for every RESPONSE_FIELDS list below.
         */
        val RESPONSE_FIELDS: List<String> = listOf("course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Data {
            var _course: MemoCardsLessonForgottenQuery.Course? = null
            // The loop keeps reading until selectName returns an index that has no branch, which
            // ends this object's fields. If a name occurs twice, the later value overwrites the
            // earlier one.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If the course name never appeared, _course is still null, and missingField throws
            // instead of a Data being returned.
            return MemoCardsLessonForgottenQuery.Data(
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Data
        ) {
            // The name has to be written before its value. The obj() wrapper then opens and closes
            // the nested object around Course's own fields.
            writer.name("course")
            Course.obj().toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course : Adapter<MemoCardsLessonForgottenQuery.Course> {
        val RESPONSE_FIELDS: List<String> = listOf("lesson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Course {
            var _lesson: MemoCardsLessonForgottenQuery.Lesson? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return MemoCardsLessonForgottenQuery.Course(
                lesson = _lesson ?: missingField(reader, "lesson")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Course
        ) {
            writer.name("lesson")
            // Lesson is not wrapped in nullable(), so value.lesson is always written as an object,
            // matching the required check in fromJson.
            Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
        }
    }

    object Lesson : Adapter<MemoCardsLessonForgottenQuery.Lesson> {
        /**
         * The branch indices are 0 for name, 1 for term and 2 for memorize.
         */
        val RESPONSE_FIELDS: List<String> = listOf("name", "term", "memorize")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Lesson {
            var _name: String? = null
            var _term: MemoCardsLessonForgottenQuery.Term? = null
            var _memorize: MemoCardsLessonForgottenQuery.Memorize? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Because term and memorize go through nullable(), a JSON null becomes Kotlin
                    // null. They also skip the missingField check, so an absent name is null too.
                    // For example, {"name":"A","term":null} gives Lesson(name = "A", term = null,
                    // memorize = null).
                    1 -> _term = Term.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _memorize = Memorize.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only name is required here, so a lesson without a name throws through missingField.
            return MemoCardsLessonForgottenQuery.Lesson(
                name = _name ?: missingField(reader, "name"),
                term = _term,
                memorize = _memorize
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Lesson
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

            // A null term is still written, as a JSON null, so the output always has all three
            // names.
            writer.name("term")
            Term.obj().nullable().toJson(writer, customScalarAdapters, value.term)

            writer.name("memorize")
            Memorize.obj().nullable().toJson(writer, customScalarAdapters, value.memorize)
        }
    }

    object Term : Adapter<MemoCardsLessonForgottenQuery.Term> {
        /**
         * Term nests its own course object, and that object is read by Course1 rather than Course,
         * because it has a different shape.
         */
        val RESPONSE_FIELDS: List<String> = listOf("id", "englishName", "course")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Term {
            var _id: String? = null
            var _englishName: String? = null
            var _course: MemoCardsLessonForgottenQuery.Course1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _course = Course1.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three Term fields are required, so a term object that lacks id, englishName or
            // course makes fromJson throw. A JSON null for the whole term is already handled by
            // nullable() in Lesson.
            return MemoCardsLessonForgottenQuery.Term(
                id = _id ?: missingField(reader, "id"),
                englishName = _englishName ?: missingField(reader, "englishName"),
                course = _course ?: missingField(reader, "course")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Term
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)

            writer.name("course")
            Course1.obj().toJson(writer, customScalarAdapters, value.course)
        }
    }

    object Course1 : Adapter<MemoCardsLessonForgottenQuery.Course1> {
        /**
         * Course1 reads only id and englishName, with no lesson, which sets it apart from the
         * Course adapter above.
         */
        val RESPONSE_FIELDS: List<String> = listOf("id", "englishName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Course1 {
            var _id: String? = null
            var _englishName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return MemoCardsLessonForgottenQuery.Course1(
                id = _id ?: missingField(reader, "id"),
                englishName = _englishName ?: missingField(reader, "englishName")
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Course1
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("englishName")
            StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
        }
    }

    object Memorize : Adapter<MemoCardsLessonForgottenQuery.Memorize> {
        val RESPONSE_FIELDS: List<String> = listOf("forgottenFlashCardsCollection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Memorize {
            var _forgottenFlashCardsCollection:
                    MemoCardsLessonForgottenQuery.ForgottenFlashCardsCollection? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // A JSON null for the collection is allowed and gives a Memorize whose
                    // forgottenFlashCardsCollection is null.
                    0 -> _forgottenFlashCardsCollection = ForgottenFlashCardsCollection.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return MemoCardsLessonForgottenQuery.Memorize(
                forgottenFlashCardsCollection = _forgottenFlashCardsCollection
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Memorize
        ) {
            writer.name("forgottenFlashCardsCollection")
            ForgottenFlashCardsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.forgottenFlashCardsCollection)
        }
    }

    object ForgottenFlashCardsCollection :
            Adapter<MemoCardsLessonForgottenQuery.ForgottenFlashCardsCollection> {
        /**
         * Index 0 is cards, which is required. Index 1 is cardsCount, which is optional.
         */
        val RESPONSE_FIELDS: List<String> = listOf("cards", "cardsCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.ForgottenFlashCardsCollection {
            var _cards: MemoCardsLessonForgottenQuery.Cards? = null
            var _cardsCount: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _cards = Cards.obj().fromJson(reader, customScalarAdapters)
                    // NullableIntAdapter accepts a JSON null. An absent cardsCount also leaves
                    // null, because no missingField check is made for it. For example,
                    // {"cards":{...}} gives cardsCount = null.
                    1 -> _cardsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return MemoCardsLessonForgottenQuery.ForgottenFlashCardsCollection(
                cards = _cards ?: missingField(reader, "cards"),
                cardsCount = _cardsCount
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.ForgottenFlashCardsCollection
        ) {
            writer.name("cards")
            Cards.obj().toJson(writer, customScalarAdapters, value.cards)

            writer.name("cardsCount")
            // A null count is written as a JSON null, not left out.
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
        }
    }

    object Cards : Adapter<MemoCardsLessonForgottenQuery.Cards> {
        /**
         * The order is pageInfo at index 0 and nodes at index 1.
         */
        val RESPONSE_FIELDS: List<String> = listOf("pageInfo", "nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Cards {
            var _pageInfo: MemoCardsLessonForgottenQuery.PageInfo? = null
            var _nodes: List<MemoCardsLessonForgottenQuery.Node?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // obj(true) buffers the whole object, which lets PageInfo.fromJson call
                    // reader.rewind and read it a second time.
                    0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // Read from the inside out: each node is a buffered object, each element may
                    // be null, and the whole list may be null. For example, "nodes":[{...},null]
                    // gives a two-item list whose second item is null, and "nodes":null gives
                    // null.
                    1 -> _nodes = Node.obj(true).nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // pageInfo is required and nodes is optional, so a response with no nodes name still
            // parses.
            return MemoCardsLessonForgottenQuery.Cards(
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                nodes = _nodes
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Cards
        ) {
            writer.name("pageInfo")
            // The same buffered wrapper is used on the write side, so the __typename written by
            // PageInfo and the fragment's fields end up in one object.
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

            writer.name("nodes")
            Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    object PageInfo : Adapter<MemoCardsLessonForgottenQuery.PageInfo> {
        /**
         * Only __typename is matched here. The other fields of this object are read later by the
         * fragment adapter.
         */
        val RESPONSE_FIELDS: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.PageInfo {
            var _typename: String? = null
            // Only index 0 keeps the loop going, so the first result that is not __typename stops
            // it. _typename stays null if that name never appeared.
            while (true) {
                val __fooType = reader.selectName(RESPONSE_FIELDS)
                if (__fooType != 0) break
                _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            // The fragment adapter reads the buffered object from the start, and its result
            // becomes the pageInfo property.
            val __onPageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader,
                    customScalarAdapters)
            // __typename is required, even though the fragment has already parsed the same object.
            return MemoCardsLessonForgottenQuery.PageInfo(
                __typename = _typename ?: missingField(reader, "__typename"),
                pageInfo = __onPageInfo
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.PageInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.__typename)
            // No name is written before this call, so the fragment's fields go straight into the
            // object that already holds __typename.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters,
                    value.pageInfo)
        }
    }

    object Node : Adapter<MemoCardsLessonForgottenQuery.Node> {
        /**
         * Node follows the same pattern as PageInfo: it reads __typename, rewinds, then hands the
         * object to a fragment adapter.
         */
        val RESPONSE_FIELDS: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                MemoCardsLessonForgottenQuery.Node {
            var _typename: String? = null
            // The loop ends at the first name that is not __typename, leaving the rest of the
            // object for the fragment adapter.
            while (true) {
                val __fooType = reader.selectName(RESPONSE_FIELDS)
                if (__fooType != 0) break
                _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The fragment adapter reads the same object again from its start.
            reader.rewind()
            // This works only because Cards wraps Node in obj(true), which makes the object
            // buffered so the rewind is possible.
            val __onMemoCardFlashcard = MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.fromJson(reader,
                    customScalarAdapters)
            return MemoCardsLessonForgottenQuery.Node(
                __typename = _typename ?: missingField(reader, "__typename"),
                memoCardFlashcard = __onMemoCardFlashcard
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: MemoCardsLessonForgottenQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters,
                    value.__typename)
            // The MemoCardFlashcard fragment's fields are written into the same object, after
            // __typename.
            MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.toJson(writer,
                    customScalarAdapters, value.memoCardFlashcard)
        }
    }
}
