/*
 * Converts the FastTrack GraphQL fragment between JSON and its Kotlin model classes, with one
 * adapter object for each nested type. FastTrack.fromJson walks the object's fields and hands each
 * nested object to Term, Image, CurrentContent or FastTrackChapter, which build their own models;
 * toJson follows the same path field by field. CurrentContent and FastTrackChapter read __typename
 * first, then rewind and pass the whole object to a separate fragment adapter, so they only work
 * when wrapped with obj(true), which buffers the object. A required field that never appears ends
 * in missingField, which throws instead of returning a partial model.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public class FastTrackImpl_ResponseAdapter {
  /**
   * Reads an object whose only selected field is id. Other keys are skipped by selectName, and a
   * missing id throws through missingField, so {"id":"t1"} yields Term(id = "t1") while {} fails.
   */
  public object Term : Adapter<com.prinelix.android.graphQL.fragment.FastTrack.Term> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrack.Term {
      var id: String? = null

      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next known key and -1 once the
        // object has no more fields, which ends the loop. A key seen twice overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.FastTrack.Term(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FastTrack.Term
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Pairs the __typename string with the model that CurrentContentImpl_ResponseAdapter reads from
   * the same JSON object.
   */
  public object CurrentContent : Adapter<com.prinelix.android.graphQL.fragment.FastTrack.CurrentContent> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrack.CurrentContent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment adapter can read all of it
      reader.rewind()
      // The fragment adapter reads the same object again from its start, so both reads share one
      // reader. The rewind above is only possible because callers wrap this adapter with
      // obj(true).
      val fastTrackCurrentContent = CurrentContentImpl_ResponseAdapter.CurrentContent.fromJson(reader,
          customScalarAdapters)
      // __typename is still checked after the fragment read, so an object without it fails here
      // even if the fragment adapter accepted it.
      return com.prinelix.android.graphQL.fragment.FastTrack.CurrentContent(
        __typename = __typename ?: missingField(reader, "__typename"),
        currentContent = fastTrackCurrentContent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FastTrack.CurrentContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No beginObject is written here because the enclosing obj wrapper opens and closes the
      // object. The fragment adapter's fields go into that same object right after __typename.
      CurrentContentImpl_ResponseAdapter.CurrentContent.toJson(writer, customScalarAdapters,
          value.currentContent)
    }
  }

  /**
   * Follows the same single-field pattern as Term, with src required.
   */
  public object Image : Adapter<com.prinelix.android.graphQL.fragment.FastTrack.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("src")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrack.Image {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.FastTrack.Image(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FastTrack.Image
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Works like CurrentContent but delegates to FastTrackChapterImpl_ResponseAdapter. It is used
   * for each element of the fastTrackChapters list.
   */
  public object FastTrackChapter : Adapter<com.prinelix.android.graphQL.fragment.FastTrack.FastTrackChapter> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrack.FastTrackChapter {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment adapter can read all of it
      reader.rewind()
      val fastTrackChapter = FastTrackChapterImpl_ResponseAdapter.FastTrackChapter.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.FastTrack.FastTrackChapter(
        __typename = __typename ?: missingField(reader, "__typename"),
        fastTrackChapter = fastTrackChapter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FastTrack.FastTrackChapter
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FastTrackChapterImpl_ResponseAdapter.FastTrackChapter.toJson(writer, customScalarAdapters,
          value.fastTrackChapter)
    }
  }

  public object FastTrack : Adapter<com.prinelix.android.graphQL.fragment.FastTrack> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * must keep the same order. For example, "term" is at index 5 and lands in branch 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "description", "englishName",
        "fastTrackChapters", "name", "term", "currentContent", "image")

    /**
     * No beginObject is called, so the caller must already have the reader inside the FastTrack
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.FastTrack {
      var id: String? = null
      var description: String? = null
      var englishName: String? = null
      var fastTrackChapters: List<com.prinelix.android.graphQL.fragment.FastTrack.FastTrackChapter>? = null
      var name: String? = null
      var term: com.prinelix.android.graphQL.fragment.FastTrack.Term? = null
      var currentContent: com.prinelix.android.graphQL.fragment.FastTrack.CurrentContent? = null
      var image: com.prinelix.android.graphQL.fragment.FastTrack.Image? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Chapters are read with the buffered chapter adapter because each chapter needs the
          // rewind in FastTrackChapter.fromJson.
          3 -> fastTrackChapters =
              FastTrackChapter.obj(true).list().fromJson(reader, customScalarAdapters)
          4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Term and Image use obj(false), which streams the object without buffering, since their
          // adapters never rewind.
          5 -> term = Term.obj(false).fromJson(reader, customScalarAdapters)
          // currentContent is the only field allowed to be JSON null, and nullable() returns null
          // for it. The constructor below takes it without a missingField check, so an absent key
          // also leaves it null.
          6 -> currentContent = CurrentContent.obj(true)
              .nullable().fromJson(reader, customScalarAdapters)
          7 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every other field must have been seen. For example, with {"id":"f1","name":"N"} the
      // description check throws first, and the remaining fields are never checked.
      return com.prinelix.android.graphQL.fragment.FastTrack(
        id = id ?: missingField(reader, "id"),
        description = description ?: missingField(reader, "description"),
        englishName = englishName ?: missingField(reader, "englishName"),
        fastTrackChapters = fastTrackChapters ?: missingField(reader, "fastTrackChapters"),
        name = name ?: missingField(reader, "name"),
        term = term ?: missingField(reader, "term"),
        currentContent = currentContent,
        image = image ?: missingField(reader, "image")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES. It writes no beginObject or
     * endObject, so the caller must open and close the object around them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.FastTrack
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
      writer.name("fastTrackChapters")
      // The list is written with list() over the buffered chapter adapter rather than the helper
      // used for reading.
      FastTrackChapter.obj(true).list().toJson(writer, customScalarAdapters,
          value.fastTrackChapters)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("term")
      Term.obj(false).toJson(writer, customScalarAdapters, value.term)
      writer.name("currentContent")
      // nullable() writes a JSON null when value.currentContent is null, so the key is always
      // present in the output.
      CurrentContent.obj(true)
          .nullable().toJson(writer, customScalarAdapters, value.currentContent)
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
    }
  }
}
