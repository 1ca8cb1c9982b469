/*
 * Converts the bookmark preview fragment between JSON and its data classes, with one adapter
 * object per class. The top-level adapter first reads only __typename. For each of the four
 * preview types it then calls BooleanExpressions.b, and when that returns true it rewinds the
 * reader and lets the branch adapter read id, name and, for video, a nested thumbnail. Branch
 * adapters read and write bare name/value pairs, so their fields share the enclosing JSON object.
 * ThumbnailImage is wrapped with obj so that it forms its own nested object. Every field is
 * required, and a missing one aborts the parse.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContentBookmarkUnlinkedContentPreviewImpl_ResponseAdapter {
  object ContentBookmarkUnlinkedContentPreview :
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview> {
    /**
     * Only __typename is listed here, so this adapter's own loop captures nothing else; the branch
     * fields are read by the branch adapters after rewinding.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview {
      var __typename: String? = null

      // The loop ends as soon as selectName returns an index not handled below. By then the reader
      // has moved through the object, which is why each branch rewinds before reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A branch cannot be chosen without __typename, so its absence throws IllegalStateException
      // instead of returning a preview with every branch null.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // Each branch stays null unless its check below returns true, so a __typename for which no
      // check passes yields a preview holding only __typename.
      var onUnlinkedDrabeRexPreview:
          com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedDrabeRexPreview? = null
      var onUnlinkedQuizPreview:
          com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuizPreview? = null
      var onUnlinkedQuestionPreview:
          com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuestionPreview? = null
      var onUnlinkedVideoPreview:
          com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedVideoPreview? = null
      // Each check passes the branch's type name, the __typename just read and two members of
      // customScalarAdapters to BooleanExpressions.b. The checks are independent, so more than one
      // branch can be filled.
      if (possibleTypes("UnlinkedDrabeRexPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns the reader to the start of the current object so the branch adapter
        // sees id and name from the beginning. The reader passed in must support rewind.
        reader.rewind()
        onUnlinkedDrabeRexPreview =
            OnUnlinkedDrabeRexPreview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("UnlinkedQuizPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUnlinkedQuizPreview = OnUnlinkedQuizPreview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("UnlinkedQuestionPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUnlinkedQuestionPreview = OnUnlinkedQuestionPreview.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("UnlinkedVideoPreview").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onUnlinkedVideoPreview = OnUnlinkedVideoPreview.fromJson(reader, customScalarAdapters)
      }
      // For {"__typename":"UnlinkedQuizPreview","id":"q1","name":"Intro"}, __typename is read
      // first. Then every branch whose check returned true re-reads id q1 and name Intro from the
      // rewound object.
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview(
        __typename = __typename,
        onUnlinkedDrabeRexPreview = onUnlinkedDrabeRexPreview,
        onUnlinkedQuizPreview = onUnlinkedQuizPreview,
        onUnlinkedQuestionPreview = onUnlinkedQuestionPreview,
        onUnlinkedVideoPreview = onUnlinkedVideoPreview
      )
    }


    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview
    ) {
      // Writing goes into a JSON object the caller has already opened: __typename first, then the
      // pairs of every non-null branch. The branch adapters open no object of their own, so these
      // pairs end up as siblings of __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onUnlinkedDrabeRexPreview?.let { OnUnlinkedDrabeRexPreview.toJson(writer,
          customScalarAdapters, it) }
      value.onUnlinkedQuizPreview?.let { OnUnlinkedQuizPreview.toJson(writer, customScalarAdapters,
          it) }
      value.onUnlinkedQuestionPreview?.let { OnUnlinkedQuestionPreview.toJson(writer,
          customScalarAdapters, it) }
      value.onUnlinkedVideoPreview?.let { OnUnlinkedVideoPreview.toJson(writer, customScalarAdapters,
          it) }
    }

  }

  /**
   * Reads the fields from the rewound object. selectName returns positions in RESPONSE_NAMES, so 0
   * is id and 1 is name, and reordering that list would swap them.
   */
  object OnUnlinkedDrabeRexPreview :
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedDrabeRexPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedDrabeRexPreview {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws for an absent field, so a branch without id or name fails the whole
      // parse rather than producing null.
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedDrabeRexPreview(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedDrabeRexPreview
    ) {
      // Writes bare id and name pairs with no surrounding braces, which is what lets them sit
      // beside __typename in the parent object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * This list is initialized with the object, before any call, even though it is declared after
     * the methods. Its order defines the indices matched in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "name")
  }

  /**
   * Has the same shape and rules as the offline material adapter: indices 0 and 1 map to id and
   * name, both are required, and both are written without braces.
   */
  object OnUnlinkedQuizPreview :
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuizPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuizPreview {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuizPreview(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuizPreview
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  /**
   * Same pattern again for questions. Keep RESPONSE_NAMES and the when indices in step if a field
   * is added.
   */
  object OnUnlinkedQuestionPreview :
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuestionPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuestionPreview {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuestionPreview(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedQuestionPreview
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  /**
   * Reads id, name and a nested thumbnail. Only the thumbnail descends into a child JSON object.
   */
  object OnUnlinkedVideoPreview :
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedVideoPreview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedVideoPreview {
      var id: String? = null
      var name: String? = null
      var thumbnailImage:
          com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.ThumbnailImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) wraps the ThumbnailImage adapter so it enters and leaves a nested JSON
          // object, reading src from inside it rather than from the current object.
          2 -> thumbnailImage = ThumbnailImage.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A video preview without thumbnailImage fails through
      // missingField, just like a missing id.
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedVideoPreview(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        thumbnailImage = thumbnailImage ?: missingField(reader, "thumbnailImage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.OnUnlinkedVideoPreview
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      // Unlike id and name, the thumbnail goes through the obj wrapper, so it is written as a
      // nested object, e.g. "thumbnailImage":{"src":"a.png"}.
      writer.name("thumbnailImage")
      ThumbnailImage.obj(false).toJson(writer,
          customScalarAdapters, value.thumbnailImage)
    }

    /**
     * Index 2 is thumbnailImage, matching the third when branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("id", "name", "thumbnailImage")
  }

  /**
   * Handles only the inside of the thumbnail object, whose braces are consumed and written by the
   * obj wrapper that the video adapter uses.
   */
  object ThumbnailImage :
      Adapter<com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.ThumbnailImage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.ThumbnailImage {
      var src: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // src is the only field and is required, so an empty thumbnail object {} fails with
      // missingField.
      return com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.ThumbnailImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedContentPreview.ThumbnailImage
    ) {
      // Writes just the src pair. Calling this adapter directly, without obj, would merge src into
      // whatever object is currently open.
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }

    val RESPONSE_NAMES = listOf("src")
  }
}
