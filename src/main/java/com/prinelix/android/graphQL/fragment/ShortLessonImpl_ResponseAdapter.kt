/*
 * Converts a short lesson's JSON to and from its Kotlin value with Apollo's streaming reader and
 * writer. The outer adapter matches each key by its index in RESPONSE_NAMES. It reads scalars
 * directly, hands nested objects to the sibling adapters, then checks required fields before
 * building the value. The Term, Chapter and MaterialCounts adapters read only __typename, rewind
 * the same object and read it a second time through another adapter, so those nested objects must
 * be handed in buffered. Each toJson writes fields in RESPONSE_NAMES order and leaves the
 * enclosing object to its caller.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
  "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "REDUNDANT_PROJECTION",
  "DEPRECATION", "UNUSED_VARIABLE", "RemoveRedundantQualifierName")
object ShortLessonImpl_ResponseAdapter {
  object ShortLesson : Adapter<com.prinelix.android.graphQL.fragment.ShortLesson> {
    /**
     * The position of each name is the number selectName returns, and the when branches below
     * depend on it, so reordering or inserting names without renumbering the branches would store
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "term", "name", "completed", "free",
        "chapter", "materialCounts", "progress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortLesson {
      var id: String? = null
      var term: com.prinelix.android.graphQL.fragment.ShortLesson.Term? = null
      var name: String? = null
      var completed: Boolean? = null
      var free: Boolean? = null
      var chapter: com.prinelix.android.graphQL.fragment.ShortLesson.Chapter? = null
      var materialCounts: com.prinelix.android.graphQL.fragment.ShortLesson.MaterialCounts? = null
      var progress: com.prinelix.android.graphQL.fragment.ShortLesson.Progress? = null
      // Each pass reads one matched key; any result outside 0 to 7 ends the loop and with it the
      // reading of this object, leaving every unseen field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Term, Chapter and MaterialCounts rewind the reader, so they are wrapped with obj(true)
          // to get a buffered object they can read twice; Progress never rewinds and uses
          // obj(false).
          1 -> term = Term.obj(true).fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> free = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> chapter = Chapter.obj(true).fromJson(reader, customScalarAdapters)
          6 -> materialCounts = MaterialCounts.obj(true).fromJson(reader,
              customScalarAdapters)
          // Progress is the one optional field: a JSON null gives null, and since no missingField
          // check follows, an absent key does too.
          7 -> progress = Progress.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, and the constructor call below relies on that for its smart
      // casts, so the first absent required field aborts the whole read; for example a lesson
      // missing both free and chapter reports free, because it is checked first.
      if (id == null) missingField(reader, "id")
      if (term == null) missingField(reader, "term")
      if (name == null) missingField(reader, "name")
      if (completed == null) missingField(reader, "completed")
      if (free == null) missingField(reader, "free")
      if (chapter == null) missingField(reader, "chapter")
      if (materialCounts == null) missingField(reader, "materialCounts")
      return com.prinelix.android.graphQL.fragment.ShortLesson(
        id = id,
        term = term,
        name = name,
        completed = completed,
        free = free,
        chapter = chapter,
        materialCounts = materialCounts,
        progress = progress
      )
    }

    /**
     * Writes only the eight name/value pairs, leaving the surrounding JSON object to be opened and
     * closed by the caller, and progress is written as an explicit null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortLesson,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("term")
      Term.obj(true).toJson(writer, customScalarAdapters, value.term)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("free")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.free)
      writer.name("chapter")
      Chapter.obj(true).toJson(writer, customScalarAdapters, value.chapter)
      writer.name("materialCounts")
      MaterialCounts.obj(true).toJson(writer, customScalarAdapters,
          value.materialCounts)
      writer.name("progress")
      Progress.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.progress)
    }
  }

  object Term : Adapter<com.prinelix.android.graphQL.fragment.ShortLesson.Term> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass keeps only __typename and skips the rest; after rewind,
     * PartTermImpl_ResponseAdapter reads the same object from its start, so both results come from
     * one JSON object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortLesson.Term {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val partTerm = PartTermImpl_ResponseAdapter.PartTerm.fromJson(reader, customScalarAdapters)
      // This check runs after the second read, so if the PartTerm adapter fails first, its error
      // is the one reported.
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.ShortLesson.Term(
        __typename = __typename,
        partTerm = partTerm
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortLesson.Term,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The PartTerm fields are written into the same object right after __typename, flattening
      // both parts back into the single object shape fromJson reads.
      PartTermImpl_ResponseAdapter.PartTerm.toJson(writer, customScalarAdapters, value.partTerm)
    }
  }

  object Chapter : Adapter<com.prinelix.android.graphQL.fragment.ShortLesson.Chapter> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * OnChapter is read for every chapter without looking at __typename, so the chapter object
     * must always carry id and name; for {"__typename":"Chapter","id":"c1","name":"Intro"} the
     * result holds typename Chapter and an onChapter with id c1 and name Intro.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortLesson.Chapter {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the inline fragment's fields
      reader.rewind()
      val onChapter = OnChapter.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.ShortLesson.Chapter(
        __typename = __typename,
        onChapter = onChapter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortLesson.Chapter,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // OnChapter writes id and name after __typename into the same object, matching what fromJson
      // expects.
      OnChapter.toJson(writer, customScalarAdapters, value.onChapter)
    }
  }

  object OnChapter : Adapter<com.prinelix.android.graphQL.fragment.ShortLesson.OnChapter> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    /**
     * Starts at the rewound object's first key; __typename and any other key not in its list are
     * passed over by selectName, and only id and name are kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortLesson.OnChapter {
      var id: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      return com.prinelix.android.graphQL.fragment.ShortLesson.OnChapter(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortLesson.OnChapter,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object MaterialCounts : Adapter<com.prinelix.android.graphQL.fragment.ShortLesson.MaterialCounts> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Term: __typename on the first pass, then
     * MaterialCountsImpl_ResponseAdapter reads the rewound object for the fragment's own fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortLesson.MaterialCounts {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's own fields
      reader.rewind()
      val materialCounts =
          MaterialCountsImpl_ResponseAdapter.MaterialCounts.fromJson(reader, customScalarAdapters)
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.ShortLesson.MaterialCounts(
        __typename = __typename,
        materialCounts = materialCounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortLesson.MaterialCounts,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MaterialCountsImpl_ResponseAdapter.MaterialCounts.toJson(writer, customScalarAdapters,
          value.materialCounts)
    }
  }

  object Progress : Adapter<com.prinelix.android.graphQL.fragment.ShortLesson.Progress> {
    public val RESPONSE_NAMES: List<String> = listOf("score")

    /**
     * Reads the score as an Int in one pass with no rewind, which is why the outer adapter can
     * hand it an unbuffered object; a missing score fails the read even though progress itself is
     * optional.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ShortLesson.Progress {
      var score: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (score == null) missingField(reader, "score")
      return com.prinelix.android.graphQL.fragment.ShortLesson.Progress(
        score = score
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ShortLesson.Progress,
    ) {
      writer.name("score")
      IntAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }
}
