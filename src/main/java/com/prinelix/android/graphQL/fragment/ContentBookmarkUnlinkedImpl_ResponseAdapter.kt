/*
 * Converts the JSON of a bookmark fragment to and from its model objects, using one stateless
 * adapter object for each nested selection. The top adapter reads scalar fields straight from the
 * stream and hands the unlinkedContent and linkedContent objects to their own adapters. Those
 * adapters first scan the object for __typename, then rewind and let a second adapter read the
 * same object again from its start: a named fragment adapter, or the QuizPreview inline adapter.
 * Rewinding works because nested objects are wrapped with obj(true), which buffers them. toJson
 * walks the same tree the other way and writes the fields in the order the response-name lists
 * give them.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ContentBookmarkUnlinkedImpl_ResponseAdapter {
  /**
   * Reads one bookmark object field by field, and checks required fields only once the object has
   * ended, so key order in the JSON does not matter.
   */
  object ContentBookmarkUnlinked : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked {
      // Every field starts as null so that a field that never appeared can be told apart from one
      // that was read.
      var canUpdate: Boolean? = null
      var id: String? = null
      var isContentAvailable: Boolean? = null
      var isContentUpdated: Boolean? = null
      var text: String? = null
      var unlinkedContent: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.UnlinkedContent? =
          null
      var videoStartSeconds: Int? = null
      var linkedContent: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.LinkedContent? =
          null

      while (true) {
        // selectName gives the index of the next known key in RESPONSE_NAMES, skipping keys not in
        // the list, and -1 once the object ends; for example the key "videoStartSeconds" yields 6
        // and the key "text" yields 4.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> canUpdate = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isContentAvailable = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> isContentUpdated = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested object is buffered and may be JSON null, in which case unlinkedContent
          // stays null.
          5 -> unlinkedContent =
                UnlinkedContent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> videoStartSeconds =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> linkedContent =
                    LinkedContent.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> {
            // Reached at the end of the object. missingField does not return, so each of these
            // four required fields is known to be set when the constructor runs, while text,
            // unlinkedContent, videoStartSeconds and linkedContent may stay null.
            if (canUpdate == null) {
              missingField(reader, "canUpdate")
            }

            if (id == null) {
              missingField(reader, "id")
            }

            if (isContentAvailable == null) {
              missingField(reader, "isContentAvailable")
            }

            if (isContentUpdated == null) {
              missingField(reader, "isContentUpdated")
            }

            return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked(
          canUpdate = canUpdate,
          id = id,
          isContentAvailable = isContentAvailable,
          isContentUpdated = isContentUpdated,
          text = text,
          unlinkedContent = unlinkedContent,
          videoStartSeconds = videoStartSeconds,
          linkedContent = linkedContent
        )
          }
        }
      }
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES but opens and closes no object itself,
     * so the surrounding object is left to the caller, as the obj wrappers do for the nested
     * adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked
    ) {
      writer.name("canUpdate")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdate)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isContentAvailable")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isContentAvailable)
      writer.name("isContentUpdated")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.isContentUpdated)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("unlinkedContent")
      // Writes JSON null when unlinkedContent is null; otherwise the buffered adapter writes the
      // whole object.
      UnlinkedContent.obj(true).nullable().toJson(writer, customScalarAdapters, value.unlinkedContent)
      writer.name("videoStartSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.videoStartSeconds)
      writer.name("linkedContent")
      LinkedContent.obj(true).nullable().toJson(writer, customScalarAdapters, value.linkedContent)
    }

    /**
     * The position of each name is its branch number in fromJson, so reordering or inserting names
     * here shifts which variable receives which field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "canUpdate",
      "id",
      "isContentAvailable",
      "isContentUpdated",
      "text",
      "unlinkedContent",
      "videoStartSeconds",
      "linkedContent"
    )
  }

  /**
   * Builds a Lesson from __typename plus the lesson preview fragment, both taken from one JSON
   * object, which the caller must buffer so that the rewind below works.
   */
  object Lesson: Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.Lesson> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.Lesson {
      var typename: String? = null

      // The loop skips every other key and stops at the end of the object, so the whole object has
      // been consumed before the rewind.
      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val lessonPreview = LessonPreviewImpl_ResponseAdapter.LessonPreview.fromJson(reader,
          customScalarAdapters)

      // The typename check comes after the fragment read, so a fragment parse error surfaces
      // before a missing __typename does.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.Lesson(
          __typename = typename,
          lessonPreview = lessonPreview
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.Lesson
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter adds its fields to the same object right after __typename, so the
      // output is one flat object, not a nested one.
      LessonPreviewImpl_ResponseAdapter.LessonPreview.toJson(writer, customScalarAdapters,
          value.lessonPreview)
    }

    val TYPENAME_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Reads an object whose extra fields depend on its type name: __typename is always kept, and the
   * QuizPreview fields are added only when the type check passes.
   */
  object LinkedContent:
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.LinkedContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.LinkedContent {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing __typename here throws IllegalStateException
      // directly, because the type check below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onQuizPreview: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.OnQuizPreview?
          = null
      // Only read the QuizPreview fields when the type condition holds
      if (possibleTypes("QuizPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The scan above already read the object to its end, so the reader must go back to the
        // start before the QuizPreview fields can be read.
        reader.rewind()
        onQuizPreview = OnQuizPreview.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.LinkedContent(
          __typename =
              __typename,
          onQuizPreview = onQuizPreview
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.LinkedContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onQuizPreview is null only __typename is written, so an object of another type is
      // serialized as just its type name.
      value.onQuizPreview?.let { OnQuizPreview.toJson(writer, customScalarAdapters,
          it) }
    }

    val TYPENAME_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Reads the fields of a QuizPreview object. All three are required, and lesson is read through
   * the buffered Lesson adapter so that Lesson can rewind over it.
   */
  object OnQuizPreview : Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.OnQuizPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.OnQuizPreview {
      var id: String? = null
      var lesson: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.Lesson? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lesson = Lesson.obj(true).fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // At the end of the object, any of id, lesson or name that is still null stops parsing
            // through missingField.
            if (id == null) {
              missingField(reader, "id")
            }

            if (lesson == null) {
              missingField(reader, "lesson")
            }

            if (name == null) {
              missingField(reader, "name")
            }

            return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.OnQuizPreview(
          id = id,
          lesson = lesson,
          name = name
        )
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.OnQuizPreview
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lesson")
      Lesson.obj(true).toJson(writer, customScalarAdapters, value.lesson)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 1, "lesson", is the key that routes to the Lesson adapter in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "lesson",
      "name"
    )
  }

  /**
   * Follows the same two-pass pattern as Lesson: it scans __typename first, then hands the rewound
   * object whole to the content preview fragment adapter.
   */
  object UnlinkedContent: Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.UnlinkedContent> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.UnlinkedContent {
      var typename: String? = null

      while (true) {
        when (reader.selectName(TYPENAME_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter reads the same object again from its start
      reader.rewind()
      val contentBookmarkUnlinkedContentPreview =
          ContentBookmarkUnlinkedContentPreviewImpl_ResponseAdapter.ContentBookmarkUnlinkedContentPreview.fromJson(reader,
          customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }

      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.UnlinkedContent(
          __typename = typename,
          contentBookmarkUnlinkedContentPreview = contentBookmarkUnlinkedContentPreview
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinked.UnlinkedContent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object.
      ContentBookmarkUnlinkedContentPreviewImpl_ResponseAdapter.ContentBookmarkUnlinkedContentPreview.toJson(writer,
          customScalarAdapters, value.contentBookmarkUnlinkedContentPreview)
    }

    val TYPENAME_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
