/*
 * Converts the JSON response of the bookmark-update mutation to and from the
 * ContentBookmarkUpdateMutation model classes, with one Adapter object per nested type. Reading
 * starts at Data and goes down through course, content, bookmarks and update, each adapter passing
 * its field's value to the adapter of the child type. Update chooses its variant from __typename.
 * Bookmark and the success variant both read the same JSON object twice through rewind, so their
 * callers wrap them with obj(true), which buffers the object first. Writing follows the same chain
 * in the same order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.ContentBookmarkUpdateMutation
import com.prinelix.android.graphQL.fragment.ContentBookmarkImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter

object ContentBookmarkUpdateMutation_ResponseAdapter {

  /**
   * Reads a bookmark object in two passes: first only __typename, then the whole object again
   * through the shared ContentBookmark fragment adapter, whose fields end up in contentBookmark.
   */
  object Bookmark : Adapter<ContentBookmarkUpdateMutation.Bookmark> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.Bookmark {
      var typename: String? = null
      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so 0 means
        // __typename; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of this object so the fragment adapter sees every field, including
      // those already passed; this needs the buffering that OnCourseContentBookmarksUpdateSuccess
      // adds by reading Bookmark through obj(true).
      reader.rewind()
      val contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
      // A missing __typename throws through missingField, but only after the fragment has already
      // been read.
      return ContentBookmarkUpdateMutation.Bookmark(
        __typename = typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.Bookmark
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // so the output is flat, as in the response, not nested under a contentBookmark key.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters,
          value.contentBookmark)
    }

    /**
     * Positions in this list must match the branches of the when in fromJson; reordering or adding
     * names without changing the branches assigns values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }

  /**
   * update is the only nullable field in this chain: a JSON null or an absent update leaves it
   * null instead of throwing.
   */
  object Bookmarks : Adapter<ContentBookmarkUpdateMutation.Bookmarks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.Bookmarks {
      var update: ContentBookmarkUpdateMutation.Update? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because Update.fromJson rewinds and reads it again for
          // each variant.
          0 -> update = Update.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkUpdateMutation.Bookmarks(
        update = update
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.Bookmarks
    ) {
      writer.name("update")
      // When update is null, nullable() writes a JSON null instead of calling Update.
      Update.obj(true).nullable().toJson(writer, customScalarAdapters, value.update)
    }

    val RESPONSE_NAMES = listOf("update")
  }

  /**
   * Content, Course and Data each read one required child with obj(false), because none of those
   * child adapters rewind; an absent child throws through missingField.
   */
  object Content : Adapter<ContentBookmarkUpdateMutation.Content> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.Content {
      var bookmarks: ContentBookmarkUpdateMutation.Bookmarks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkUpdateMutation.Content(
        bookmarks = bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.Content
    ) {
      writer.name("bookmarks")
      Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
    }

    val RESPONSE_NAMES = listOf("bookmarks")
  }

  object Course : Adapter<ContentBookmarkUpdateMutation.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.Course {
      var content: ContentBookmarkUpdateMutation.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Content.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkUpdateMutation.Course(
        content = content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.Course
    ) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }

    val RESPONSE_NAMES = listOf("content")
  }

  /**
   * Entry point for the whole response: {"course":{"content":{"bookmarks":{"update":null}}}}
   * yields a Data whose Course holds a Content whose Bookmarks has update null.
   */
  object Data : Adapter<ContentBookmarkUpdateMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.Data {
      var course: ContentBookmarkUpdateMutation.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkUpdateMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES = listOf("course")
  }

  /**
   * Holds the fields read when __typename is CourseContentBookmarksUpdateSuccess; bookmark is
   * required and is read through obj(true) because Bookmark.fromJson rewinds.
   */
  object OnCourseContentBookmarksUpdateSuccess :
      Adapter<ContentBookmarkUpdateMutation.OnCourseContentBookmarksUpdateSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.OnCourseContentBookmarksUpdateSuccess {
      var bookmark: ContentBookmarkUpdateMutation.Bookmark? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bookmark =
              Bookmark.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkUpdateMutation.OnCourseContentBookmarksUpdateSuccess(
        bookmark = bookmark ?: missingField(reader, "bookmark")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.OnCourseContentBookmarksUpdateSuccess
    ) {
      writer.name("bookmark")
      Bookmark.obj(true).toJson(writer, customScalarAdapters, value.bookmark)
    }

    val RESPONSE_NAMES = listOf("bookmark")
  }

  /**
   * Reads a result whose concrete type is known only from __typename, then fills the variant
   * fields whose type condition matches.
   */
  object Update : Adapter<ContentBookmarkUpdateMutation.Update> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkUpdateMutation.Update {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, this one throws IllegalStateException directly, because the
      // type checks below need typename before any object can be built.
      typename ?: throw IllegalStateException("__typename was not found")
      var onCourseContentBookmarksUpdateSuccess:
          ContentBookmarkUpdateMutation.OnCourseContentBookmarksUpdateSuccess? = null
      // possibleTypes lists a single type name, so this branch runs when typename equals
      // CourseContentBookmarksUpdateSuccess; the reader then rewinds and the variant adapter reads
      // the same object from the start.
      if (possibleTypes("CourseContentBookmarksUpdateSuccess").evaluate(
              customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onCourseContentBookmarksUpdateSuccess =
            OnCourseContentBookmarksUpdateSuccess.fromJson(reader, customScalarAdapters)
      }
      // For example, typename "FormProblem" skips the branch above, fills formProblem here and
      // leaves onCourseContentBookmarksUpdateSuccess null; a typename that matches neither leaves
      // both null, with only typename set.
      var formProblem: FormProblem? = null
      if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables,
              typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again because the __typename loop, or the previous branch, has already consumed
        // the object.
        reader.rewind()
        formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader,
            customScalarAdapters)
      }
      return ContentBookmarkUpdateMutation.Update(
        __typename = typename,
        onCourseContentBookmarksUpdateSuccess = onCourseContentBookmarksUpdateSuccess,
        formProblem = formProblem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarkUpdateMutation.Update
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null variant is written, and its fields go into the same object after
      // __typename; when both are null the object holds just __typename.
      value.onCourseContentBookmarksUpdateSuccess?.let {
        OnCourseContentBookmarksUpdateSuccess.toJson(writer, customScalarAdapters, it)
      }
      value.formProblem?.let {
        FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters, it)
      }
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
