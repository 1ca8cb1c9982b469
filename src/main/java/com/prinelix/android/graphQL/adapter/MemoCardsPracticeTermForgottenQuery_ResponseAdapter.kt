/*
 * Decodes and encodes the JSON response of MemoCardsPracticeTermForgottenQuery with Apollo Kotlin
 * adapters, one object per level of the response tree. Data holds a course, whose term carries its
 * own course details and a practice section with an optional collection of forgotten flash cards,
 * paged through Cards. Each fromJson reads field names in a loop and keeps the values in local
 * nullable variables. It then builds the model, and missingField throws for any required field
 * that never appeared. Node and PageInfo read __typename, rewind the reader and pass the same
 * object to a shared fragment adapter, so their parent must give them a buffered reader through
 * obj(true). Each toJson writes the fields back in the order they are listed.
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
import com.prinelix.android.graphQL.MemoCardsPracticeTermForgottenQuery
import com.prinelix.android.graphQL.fragment.MemoCardFlashcardImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

class MemoCardsPracticeTermForgottenQuery_ResponseAdapter {
  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Data]
   */
  object Data : Adapter<MemoCardsPracticeTermForgottenQuery.Data> {
    /**
     * Fields are matched by position, so each index in this list is a branch number in fromJson's
     * when; reordering the list without renumbering the branches mixes up fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Data {
      var _course: MemoCardsPracticeTermForgottenQuery.Course? = null
      while (true) {
        // selectName yields the index of the next field found in RESPONSE_NAMES; any other result,
        // including the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Course adapter so that it opens and closes the nested JSON object
          // around the field it reads.
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no "course" field makes missingField throw, so a Data is never built with
      // a null course.
      return MemoCardsPracticeTermForgottenQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    /**
     * Writes only the course field, the same single field that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Data,
    ) {
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Course]
   */
  object Course : Adapter<MemoCardsPracticeTermForgottenQuery.Course> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "term"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Course {
      // Holds the term until the loop ends; a repeated "term" key overwrites the earlier value, so
      // the last one wins.
      var _term: MemoCardsPracticeTermForgottenQuery.Term? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _term = Term.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsPracticeTermForgottenQuery.Course(
        term = _term ?: missingField(reader, "term")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Course,
    ) {
      writer.name("term")
      Term.obj().toJson(writer, customScalarAdapters, value.term)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Term]
   */
  object Term : Adapter<MemoCardsPracticeTermForgottenQuery.Term> {
    /**
     * Term's course is decoded by Course1, not Course, because this nested course carries id, name
     * and englishName rather than another term.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "englishName",
      "course",
      "practice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Term {
      var _id: String? = null
      var _englishName: String? = null
      var _course: MemoCardsPracticeTermForgottenQuery.Course1? = null
      var _practice: MemoCardsPracticeTermForgottenQuery.Practice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _course = Course1.obj().fromJson(reader, customScalarAdapters)
          3 -> _practice = Practice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: if, say, "englishName" is absent, missingField throws and
      // nothing is returned, even when the other three were read.
      return MemoCardsPracticeTermForgottenQuery.Term(
        id = _id ?: missingField(reader, "id"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        course = _course ?: missingField(reader, "course"),
        practice = _practice ?: missingField(reader, "practice")
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order; course goes through Course1, so its output
     * holds id, name and englishName.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Term,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.englishName)

      writer.name("course")
      Course1.obj().toJson(writer, customScalarAdapters, value.course)

      writer.name("practice")
      Practice.obj().toJson(writer, customScalarAdapters, value.practice)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Course1]
   */
  object Course1 : Adapter<MemoCardsPracticeTermForgottenQuery.Course1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "englishName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Course1 {
      var _id: String? = null
      var _name: String? = null
      var _englishName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Course1 requires all three strings; a missing id, name or englishName stops decoding
      // through missingField.
      return MemoCardsPracticeTermForgottenQuery.Course1(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        englishName = _englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Course1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.englishName)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Practice]
   */
  object Practice : Adapter<MemoCardsPracticeTermForgottenQuery.Practice> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "forgottenFlashCardsCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Practice {
      // Left null when the field is absent or its JSON value is null; unlike the required fields
      // above, neither case raises an error.
      var _forgottenFlashCardsCollection:
          MemoCardsPracticeTermForgottenQuery.ForgottenFlashCardsCollection? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets an explicit JSON null yield null instead of being passed to the
          // collection adapter.
          0 -> _forgottenFlashCardsCollection = ForgottenFlashCardsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsPracticeTermForgottenQuery.Practice(
        forgottenFlashCardsCollection = _forgottenFlashCardsCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Practice,
    ) {
      writer.name("forgottenFlashCardsCollection")
      // A null collection is written as a JSON null, so the field stays present in the output.
      ForgottenFlashCardsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.forgottenFlashCardsCollection)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.ForgottenFlashCardsCollection]
   */
  object ForgottenFlashCardsCollection :
      Adapter<MemoCardsPracticeTermForgottenQuery.ForgottenFlashCardsCollection> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "cards",
      "cardsCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.ForgottenFlashCardsCollection {
      var _cards: MemoCardsPracticeTermForgottenQuery.Cards? = null
      var _cardsCount: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cards = Cards.obj().fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so cardsCount may be null while cards stays
          // required.
          1 -> _cardsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: an object with "cards" but no cardsCount yields cardsCount = null, while an
      // object lacking "cards" throws through missingField.
      return MemoCardsPracticeTermForgottenQuery.ForgottenFlashCardsCollection(
        cards = _cards ?: missingField(reader, "cards"),
        cardsCount = _cardsCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.ForgottenFlashCardsCollection,
    ) {
      writer.name("cards")
      Cards.obj().toJson(writer, customScalarAdapters, value.cards)

      writer.name("cardsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Cards]
   */
  object Cards : Adapter<MemoCardsPracticeTermForgottenQuery.Cards> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Cards {
      var _pageInfo: MemoCardsPracticeTermForgottenQuery.PageInfo? = null
      var _nodes: List<MemoCardsPracticeTermForgottenQuery.Node?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the PageInfo object so that PageInfo.fromJson can rewind and read it
          // a second time for the fragment.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Adapters apply from the inside out: each node may be null, the nodes form a list, and
          // the whole list may be null; for example [{...}, null] decodes to a two-element list
          // whose second entry is null. Each node is buffered so Node can rewind, as PageInfo
          // does.
          1 -> _nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only pageInfo is required; a missing nodes field leaves nodes null.
      return MemoCardsPracticeTermForgottenQuery.Cards(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Cards,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("nodes")
      // The adapter chain matches the one used for reading, so a null list and null entries are
      // written back as JSON nulls.
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.Node]
   */
  object Node : Adapter<MemoCardsPracticeTermForgottenQuery.Node> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object so the fragment adapter sees every
      // field again, including __typename; this relies on the reader coming from obj(true), as set
      // in Cards.
      reader.rewind()
      // The shared fragment adapter decodes the flashcard fields from the same object, so this
      // adapter lists only __typename.
      val _memoCardFlashcard = MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.fromJson(reader, customScalarAdapters)

      return MemoCardsPracticeTermForgottenQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        memoCardFlashcard = _memoCardFlashcard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields after __typename into the same JSON object, with no
      // name or nesting of its own, so the node stays flat, as it was read.
      MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.toJson(writer, customScalarAdapters, value.memoCardFlashcard)
    }
  }

  /**
   * @return [MemoCardsPracticeTermForgottenQuery.PageInfo]
   */
  object PageInfo : Adapter<MemoCardsPracticeTermForgottenQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsPracticeTermForgottenQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Node, rewind needs the buffered reader from Cards' obj(true) so the page info
      // fragment can reread the whole object.
      reader.rewind()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)

      return MemoCardsPracticeTermForgottenQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MemoCardsPracticeTermForgottenQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter's page info fields follow __typename directly in the same object,
      // mirroring how fromJson split them.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
}
