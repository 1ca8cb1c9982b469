/*
 * Converts the JSON response of MemoCardsLessonGameQuery into its data classes and back, with one
 * nested adapter object per level. Data holds a course, the course holds a lesson, the lesson
 * holds an optional term and memorize block, and memorize leads to a paged list of cards. Each
 * fromJson gathers the keys it knows into local variables, then calls missingField, which never
 * returns, for any required key still null, and only then builds the object. Nested objects go
 * through obj(); PageInfo and Node are read through buffered obj(true), so they can rewind and
 * pass the same object to a shared fragment adapter.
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
import com.prinelix.android.graphQL.MemoCardsLessonGameQuery
import com.prinelix.android.graphQL.fragment.MemoCardGameImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

object MemoCardsLessonGameQuery_ResponseAdapter {

  /**
   * Top-level adapter for the data object, which must contain a course.
   */
  object Data : Adapter<MemoCardsLessonGameQuery.Data> {
    /**
     * Each key's position in this list is the index that selectName returns and that the when
     * branches below match on, so reordering the list means renumbering those branches.
     */
    val responseKeys: List<String> = listOf(
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Data {
      var _course: MemoCardsLessonGameQuery.Course? = null

      // Reads keys until selectName gives one not listed in responseKeys; if a key repeats, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so after this check the compiler treats _course as non-null
      // for the constructor below.
      if (_course == null) {
        missingField(reader, "course")
      }

      return MemoCardsLessonGameQuery.Data(
        course = _course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Data
    ) {
      // Fields are written in responseKeys order, and obj() writes the begin and end of the
      // surrounding JSON object.
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Adapter for the course under data, which selects only lesson; Course1 is a separate type for
   * the course nested inside a term.
   */
  object Course : Adapter<MemoCardsLessonGameQuery.Course> {
    val responseKeys: List<String> = listOf(
        "lesson"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Course {
      var _lesson: MemoCardsLessonGameQuery.Lesson? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response with a course but no lesson key fails here instead of producing a Course with a
      // null lesson.
      if (_lesson == null) {
        missingField(reader, "lesson")
      }

      return MemoCardsLessonGameQuery.Course(
        lesson = _lesson
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Course
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  /**
   * Only name is required; term and memorize are read through nullable(), so each may be JSON null
   * or absent and is then left null.
   */
  object Lesson : Adapter<MemoCardsLessonGameQuery.Lesson> {
    val responseKeys: List<String> = listOf(
        "name",
        "term",
        "memorize"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Lesson {
      var _name: String? = null
      var _term: MemoCardsLessonGameQuery.Term? = null
      var _memorize: MemoCardsLessonGameQuery.Memorize? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _term = Term.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _memorize = Memorize.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_name == null) {
        missingField(reader, "name")
      }

      return MemoCardsLessonGameQuery.Lesson(
        name = _name,
        term = _term,
        memorize = _memorize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Lesson
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("term")
      // A null term or memorize is written as JSON null rather than skipped, so the output always
      // carries all three keys.
      Term.obj().nullable().toJson(writer, customScalarAdapters, value.term)
      writer.name("memorize")
      Memorize.obj().nullable().toJson(writer, customScalarAdapters, value.memorize)
    }
  }

  /**
   * All three fields are required, and the checks run in key order, so a term missing both id and
   * course reports id first.
   */
  object Term : Adapter<MemoCardsLessonGameQuery.Term> {
    val responseKeys: List<String> = listOf(
        "id",
        "englishName",
        "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Term {
      var _id: String? = null
      var _englishName: String? = null
      var _course: MemoCardsLessonGameQuery.Course1? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Course1 holds only id and englishName, a different selection from the top-level
          // Course.
          2 -> _course = Course1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_id == null) {
        missingField(reader, "id")
      }

      if (_englishName == null) {
        missingField(reader, "englishName")
      }

      if (_course == null) {
        missingField(reader, "course")
      }

      return MemoCardsLessonGameQuery.Term(
        id = _id,
        englishName = _englishName,
        course = _course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Term
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("course")
      Course1.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Same required id and englishName checks as Term, without any further nested object.
   */
  object Course1 : Adapter<MemoCardsLessonGameQuery.Course1> {
    val responseKeys: List<String> = listOf(
        "id",
        "englishName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Course1 {
      var _id: String? = null
      var _englishName: String? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_id == null) {
        missingField(reader, "id")
      }

      if (_englishName == null) {
        missingField(reader, "englishName")
      }

      return MemoCardsLessonGameQuery.Course1(
        id = _id,
        englishName = _englishName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Course1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  /**
   * The only adapter here with no required key: a missing matchingPairsCollection leaves the field
   * null instead of failing the parse.
   */
  object Memorize : Adapter<MemoCardsLessonGameQuery.Memorize> {
    val responseKeys: List<String> = listOf(
        "matchingPairsCollection"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Memorize {
      var _matchingPairsCollection: MemoCardsLessonGameQuery.MatchingPairsCollection? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _matchingPairsCollection = MatchingPairsCollection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MemoCardsLessonGameQuery.Memorize(
        matchingPairsCollection = _matchingPairsCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Memorize
    ) {
      writer.name("matchingPairsCollection")
      MatchingPairsCollection.obj().nullable().toJson(writer, customScalarAdapters, value.matchingPairsCollection)
    }
  }

  /**
   * cards is required, while cardsCount and passedCount are nullable integers; a response with
   * "cardsCount": null and no passedCount key gives both counts as null.
   */
  object MatchingPairsCollection : Adapter<MemoCardsLessonGameQuery.MatchingPairsCollection> {
    val responseKeys: List<String> = listOf(
        "cards",
        "cardsCount",
        "passedCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.MatchingPairsCollection {
      var _cards: MemoCardsLessonGameQuery.Cards? = null
      var _cardsCount: Int? = null
      var _passedCount: Int? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> _cards = Cards.obj().fromJson(reader, customScalarAdapters)
          1 -> _cardsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _passedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_cards == null) {
        missingField(reader, "cards")
      }

      return MemoCardsLessonGameQuery.MatchingPairsCollection(
        cards = _cards,
        cardsCount = _cardsCount,
        passedCount = _passedCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.MatchingPairsCollection
    ) {
      writer.name("cards")
      Cards.obj().toJson(writer, customScalarAdapters, value.cards)
      writer.name("cardsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("passedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.passedCount)
    }
  }

  /**
   * One page of cards: pageInfo is required, and nodes is an optional list whose entries may each
   * be null.
   */
  object Cards : Adapter<MemoCardsLessonGameQuery.Cards> {
    val responseKeys: List<String> = listOf(
        "pageInfo",
        "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Cards {
      var _pageInfo: MemoCardsLessonGameQuery.PageInfo? = null
      var _nodes: List<MemoCardsLessonGameQuery.Node?>? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          // obj(true) buffers the whole pageInfo object, which is what lets PageInfo.fromJson call
          // rewind and read it a second time.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // A JSON null in place of the list gives a null list; each element goes through Node's
          // buffered adapter, and null elements stay as null entries, so [node, null] gives a
          // two-element list whose second entry is null.
          1 -> _nodes = ListAdapter(Node.obj(true).nullable()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (_pageInfo == null) {
        missingField(reader, "pageInfo")
      }

      return MemoCardsLessonGameQuery.Cards(
        pageInfo = _pageInfo,
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Cards
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      ListAdapter(Node.obj(true).nullable()).nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Joins the __typename field with the fields read by the PageInfoImpl fragment adapter; both
   * passes read the same buffered object.
   */
  object PageInfo : Adapter<MemoCardsLessonGameQuery.PageInfo> {
    val responseKeys: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object again.
      reader.rewind()
      // The fragment adapter reads its keys from the whole object, and __typename is checked only
      // afterwards, so a missing __typename still fails even when the fragment parsed.
      val rscPageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return MemoCardsLessonGameQuery.PageInfo(__typename, rscPageInfo)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.PageInfo
    ) {
      // The fragment's fields are written right after __typename with no name call, so they go
      // into this same JSON object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Same two-pass pattern as PageInfo, reading the MemoCardGameImpl fragment from each node; every
   * node must carry __typename.
   */
  object Node : Adapter<MemoCardsLessonGameQuery.Node> {
    val responseKeys: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonGameQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the start of the same object again.
      reader.rewind()
      // This rewind depends on Cards reading nodes through Node.obj(true); with unbuffered input
      // the reader could not go back to the node's start.
      val rscMemoCardGame = MemoCardGameImpl_ResponseAdapter.MemoCardGame.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return MemoCardsLessonGameQuery.Node(__typename, rscMemoCardGame)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonGameQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like fromJson, this keeps __typename and the memo card game fields in one flat object, the
      // layout the rewind pass reads back.
      MemoCardGameImpl_ResponseAdapter.MemoCardGame.toJson(writer, customScalarAdapters, value.memoCardGame)
    }
  }
}
