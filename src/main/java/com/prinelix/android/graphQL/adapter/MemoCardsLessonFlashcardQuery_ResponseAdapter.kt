/*
 * Converts the JSON response of the flashcard lesson query into nested query model objects and
 * writes them back out: Data, then Course, Lesson, Term or Memorize, FlashCardsCollection, Cards,
 * and finally PageInfo and Node. Each nested adapter's fromJson walks its object by matching keys
 * against its responseNames, reads each value with a child adapter, and builds the model once the
 * loop ends. toJson writes the same keys in the same order through the same child adapters.
 * PageInfo and Node read their object twice: once for __typename, and again after a rewind so a
 * fragment adapter can read its own fields.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType", "LocalVariableName")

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
import com.prinelix.android.graphQL.MemoCardsLessonFlashcardQuery
import com.prinelix.android.graphQL.fragment.MemoCardFlashcardImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

/**
 * Groups one stateless adapter per response object, and none holds state between calls; Data is
 * the entry point for the whole response.
 */
object MemoCardsLessonFlashcardQuery_ResponseAdapter {
  object Data : Adapter<MemoCardsLessonFlashcardQuery.Data> {
    val responseNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Data {
      var _course: MemoCardsLessonFlashcardQuery.Course? = null

      // The loop assigns a field for each matched key and stops when selectName yields an index
      // with no branch, which is how the end of the object is reached; a key seen twice keeps the
      // later value.
      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // course is required, so if the key never appeared, missingField raises an error instead of
      // returning a Data with a null course.
      return MemoCardsLessonFlashcardQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Data,
    ) {
      // Each key name is written before its value, so the output object has the same shape that
      // fromJson expects.
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<MemoCardsLessonFlashcardQuery.Course> {
    val responseNames: List<String> = listOf("lesson")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Course {
      var _lesson: MemoCardsLessonFlashcardQuery.Lesson? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _lesson = Lesson.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsLessonFlashcardQuery.Course(
        lesson = _lesson ?: missingField(reader, "lesson")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Course,
    ) {
      writer.name("lesson")
      Lesson.obj().toJson(writer, customScalarAdapters, value.lesson)
    }
  }

  object Lesson : Adapter<MemoCardsLessonFlashcardQuery.Lesson> {
    /**
     * The index of each name in this list is the branch number in fromJson: "name" gives 0, "term"
     * gives 1 and "memorize" gives 2.
     */
    val responseNames: List<String> = listOf("name", "term", "memorize")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Lesson {
      var _name: String? = null
      var _term: MemoCardsLessonFlashcardQuery.Term? = null
      var _memorize: MemoCardsLessonFlashcardQuery.Memorize? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null through, and an absent key also leaves _term
          // null; neither case is treated as an error.
          1 -> _term = Term.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _memorize = Memorize.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is checked here, so a lesson with no term and no memorize block still parses.
      return MemoCardsLessonFlashcardQuery.Lesson(
        name = _name ?: missingField(reader, "name"),
        term = _term,
        memorize = _memorize
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Lesson,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("term")
      // The nullable wrapper writes a JSON null when term is null, so the key is always present in
      // the output.
      Term.obj().nullable().toJson(writer, customScalarAdapters, value.term)
      writer.name("memorize")
      Memorize.obj().nullable().toJson(writer, customScalarAdapters, value.memorize)
    }
  }

  object Term : Adapter<MemoCardsLessonFlashcardQuery.Term> {
    val responseNames: List<String> = listOf("id", "englishName", "course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Term {
      var _id: String? = null
      var _englishName: String? = null
      // This is Course1, a separate type from the top-level Course: it carries id and englishName
      // rather than a lesson.
      var _course: MemoCardsLessonFlashcardQuery.Course1? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _course = Course1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Term fields are required; a missing id, englishName or course stops parsing
      // through missingField.
      return MemoCardsLessonFlashcardQuery.Term(
        id = _id ?: missingField(reader, "id"),
        englishName = _englishName ?: missingField(reader, "englishName"),
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Term,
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
   * Reads the course object nested under a term, with two required string fields.
   */
  object Course1 : Adapter<MemoCardsLessonFlashcardQuery.Course1> {
    val responseNames: List<String> = listOf("id", "englishName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Course1 {
      var _id: String? = null
      var _englishName: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsLessonFlashcardQuery.Course1(
        id = _id ?: missingField(reader, "id"),
        englishName = _englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Course1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  object Memorize : Adapter<MemoCardsLessonFlashcardQuery.Memorize> {
    val responseNames: List<String> = listOf("flashCardsCollection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Memorize {
      var _flashCardsCollection: MemoCardsLessonFlashcardQuery.FlashCardsCollection? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // A null or missing flashCardsCollection is accepted, so Memorize may exist with no
          // collection at all.
          0 -> _flashCardsCollection = FlashCardsCollection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsLessonFlashcardQuery.Memorize(
        flashCardsCollection = _flashCardsCollection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Memorize,
    ) {
      writer.name("flashCardsCollection")
      FlashCardsCollection.obj().nullable().toJson(writer, customScalarAdapters,
          value.flashCardsCollection)
    }
  }

  object FlashCardsCollection : Adapter<MemoCardsLessonFlashcardQuery.FlashCardsCollection> {
    val responseNames: List<String> = listOf("cards", "cardsCount", "rememberedCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.FlashCardsCollection {
      var _cards: MemoCardsLessonFlashcardQuery.Cards? = null
      // Both counts use NullableIntAdapter, so a JSON null for either one stays null instead of
      // failing.
      var _cardsCount: Int? = null
      var _rememberedCount: Int? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> _cards = Cards.obj().fromJson(reader, customScalarAdapters)
          1 -> _cardsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rememberedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cards is required even though both counts may be absent; for example {"cards":{...}} alone
      // yields cardsCount = null and rememberedCount = null.
      return MemoCardsLessonFlashcardQuery.FlashCardsCollection(
        cards = _cards ?: missingField(reader, "cards"),
        cardsCount = _cardsCount,
        rememberedCount = _rememberedCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.FlashCardsCollection,
    ) {
      writer.name("cards")
      Cards.obj().toJson(writer, customScalarAdapters, value.cards)
      writer.name("cardsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cardsCount)
      writer.name("rememberedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rememberedCount)
    }
  }

  object Cards : Adapter<MemoCardsLessonFlashcardQuery.Cards> {
    val responseNames: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Cards {
      var _pageInfo: MemoCardsLessonFlashcardQuery.PageInfo? = null
      // The type allows both a null list and null entries inside a list.
      var _nodes: List<MemoCardsLessonFlashcardQuery.Node?>? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          // obj(true) buffers the page info object so that PageInfo.fromJson can rewind and read
          // it a second time.
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The outer nullable() accepts a null list and the inner one accepts null entries, so
          // [null, {...}] becomes a two-element list whose first item is null; each entry is
          // buffered for the rewind in Node.
          1 -> _nodes = ListAdapter(Node.obj(true).nullable()).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemoCardsLessonFlashcardQuery.Cards(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Cards,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // The adapter chain matches the one used for reading, so a null list and null entries are
      // written back as JSON nulls.
      ListAdapter(Node.obj(true).nullable()).nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object PageInfo : Adapter<MemoCardsLessonFlashcardQuery.PageInfo> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.PageInfo {
      // Only __typename is matched in the first pass; any other key ends the loop, and the rewind
      // below covers the rest.
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind returns the reader to the start of this buffered object, which only works because
      // Cards obtains this adapter with obj(true); without it the fragment adapter would start
      // past the fields it needs.
      reader.rewind()
      // The fragment adapter reads the same object again and extracts the page info fields that
      // are kept in pageInfo.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      // missingField is reached only after the rewind and the fragment read, so a missing
      // __typename is reported after the fragment has already been parsed.
      return MemoCardsLessonFlashcardQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same open object right after __typename,
      // without adding a nested key.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Node : Adapter<MemoCardsLessonFlashcardQuery.Node> {
    /**
     * This follows the same two-pass pattern as PageInfo: __typename first, then the memo card
     * fragment.
     */
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemoCardsLessonFlashcardQuery.Node {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each node reaches this point buffered through Node.obj(true) in Cards, which is what makes
      // the rewind possible.
      reader.rewind()
      // The whole node object, including __typename, is read a second time here to fill
      // memoCardFlashcard.
      val memoCardFlashcard = MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.fromJson(reader, customScalarAdapters)
      return MemoCardsLessonFlashcardQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        memoCardFlashcard = memoCardFlashcard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemoCardsLessonFlashcardQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat into the node object after __typename, matching how
      // fromJson reads them from the same object.
      MemoCardFlashcardImpl_ResponseAdapter.MemoCardFlashcard.toJson(writer, customScalarAdapters,
          value.memoCardFlashcard)
    }
  }
}
