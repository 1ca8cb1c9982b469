/*
 * Converts memo card collection JSON to and from the MemoCardCollection data classes, with one
 * adapter object per nested type. Reading starts at the collection adapter, which passes the term
 * to Term, the term's course to Course and each list element to Card. Every fromJson gathers named
 * fields into nullable locals until the object ends, then requires each one. Card reads
 * __typename, then rewinds its buffered reader so the text and image variant adapters can read the
 * same object again.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MemoCardCollectionImpl_ResponseAdapter {
  object MemoCardCollection : Adapter<com.prinelix.android.graphQL.fragment.MemoCardCollection> {
    /**
     * Positions in this list are the indices matched by the when branches below, so adding or
     * reordering a name means renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "term",
      "cards",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardCollection {
      var id: String? = null
      var name: String? = null
      var term: com.prinelix.android.graphQL.fragment.MemoCardCollection.Term? = null
      var cards: List<com.prinelix.android.graphQL.fragment.MemoCardCollection.Card>? = null

      // selectName returns the index of the next known name and skips unknown ones, so field order
      // does not matter: "name" arriving before "id" still lands in branch 1. The else branch ends
      // the loop when no known name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
          // obj(true) buffers each card so Card.fromJson can rewind after reading __typename; an
          // empty array gives an empty, non-null list that passes the check below.
          3 -> cards = ListAdapter(Card.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so an absent field stops parsing here, and after these checks every
      // local is non-null for the constructor.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (term == null) {
        missingField(reader, "term")
      }
      if (cards == null) {
        missingField(reader, "cards")
      }
      return com.prinelix.android.graphQL.fragment.MemoCardCollection(
        id = id,
        name = name,
        term = term,
        cards = cards
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.MemoCardCollection,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("term")
      // obj wraps Term so its fields go inside their own JSON object under "term".
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
      writer.name("cards")
      ListAdapter(Card.obj(true)).toJson(writer, customScalarAdapters, value.cards)
    }
  }

  object Term : Adapter<com.prinelix.android.graphQL.fragment.MemoCardCollection.Term> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "englishName",
      "course",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardCollection.Term {
      var id: String? = null
      var englishName: String? = null
      var course: com.prinelix.android.graphQL.fragment.MemoCardCollection.Course? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      if (course == null) {
        missingField(reader, "course")
      }
      return com.prinelix.android.graphQL.fragment.MemoCardCollection.Term(
        id = id,
        englishName = englishName,
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.MemoCardCollection.Term,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<com.prinelix.android.graphQL.fragment.MemoCardCollection.Course> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "englishName",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardCollection.Course {
      var id: String? = null
      var englishName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (englishName == null) {
        missingField(reader, "englishName")
      }
      return com.prinelix.android.graphQL.fragment.MemoCardCollection.Course(
        id = id,
        englishName = englishName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.MemoCardCollection.Course,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  /**
   * Reads each list element in passes over one buffered object: first only __typename, then the
   * whole object again for each variant that is read.
   */
  object Card : Adapter<com.prinelix.android.graphQL.fragment.MemoCardCollection.Card> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.MemoCardCollection.Card {
      var __typename: String? = null

      // Only __typename is matched here; every other field is skipped on this pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing type name throws IllegalStateException directly rather than going through
      // missingField.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The result of BooleanExpressions.b over this set, customScalarAdapters.falseVariables, the type name
      // and customScalarAdapters.deferredFragmentIdentifiers decides whether the text variant is read; otherwise
      // memoCardText stays null.
      val memoCardTextTypeSet = possibleTypes("MemoCardText")
      val memoCardTextTypeSet__typename = customScalarAdapters.falseVariables
      val memoCardTextTypeSet__typename_ = customScalarAdapters.deferredFragmentIdentifiers
      val memoCardText = if (memoCardTextTypeSet.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered card object, which the first pass has already
        // read to the end.
        reader.rewind()
        MemoCardTextImpl_ResponseAdapter.MemoCardText.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Decided on its own, apart from the text result, so a card may end up with both variants,
      // one or neither.
      val memoCardImageTypeSet = possibleTypes("MemoCardImage")
      val memoCardImageTypeSet__typename = customScalarAdapters.falseVariables
      val memoCardImageTypeSet__typename_ = customScalarAdapters.deferredFragmentIdentifiers
      val memoCardImage = if (memoCardImageTypeSet.evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the text branch, when taken, has moved the reader.
        reader.rewind()
        MemoCardImageImpl_ResponseAdapter.MemoCardImage.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return com.prinelix.android.graphQL.fragment.MemoCardCollection.Card(
        __typename = __typename,
        memoCardText = memoCardText,
        memoCardImage = memoCardImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.MemoCardCollection.Card,
    ) {
      // Each non-null variant writes its fields into the same object after __typename, so a card
      // with both variants null writes only __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.memoCardText != null) {
        MemoCardTextImpl_ResponseAdapter.MemoCardText.toJson(writer, customScalarAdapters, value.memoCardText)
      }
      if (value.memoCardImage != null) {
        MemoCardImageImpl_ResponseAdapter.MemoCardImage.toJson(writer, customScalarAdapters, value.memoCardImage)
      }
    }
  }
}
