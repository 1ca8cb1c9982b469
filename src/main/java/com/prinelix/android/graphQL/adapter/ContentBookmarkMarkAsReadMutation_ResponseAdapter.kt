/*
 * Maps the JSON response of the bookmark mark-as-read mutation to typed Kotlin objects and back.
 * It descends one adapter per level through course, content and bookmarks down to the nullable
 * markAsRead result. Every fromJson gathers its field with a selectName loop and then fails
 * through missingField if a required one never appeared. MarkAsRead branches on __typename: only
 * the success type is re-read, after a rewind, into OnCourseContentBookmarksMarkAsReadSuccess.
 * Bookmark rewinds again to give the whole object to the ContentBookmarkImpl fragment adapter.
 * Serialization retraces the same path, writing fields in the order they are parsed.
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
import com.prinelix.android.graphQL.ContentBookmarkMarkAsReadMutation
import com.prinelix.android.graphQL.fragment.ContentBookmarkImpl_ResponseAdapter

public class ContentBookmarkMarkAsReadMutation_ResponseAdapter {
  public object Data : Adapter<ContentBookmarkMarkAsReadMutation.Data> {
    /**
     * selectName returns an index into this list, and the loop below only acts on 0, so a new name
     * also needs a new branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.Data {
      var course: ContentBookmarkMarkAsReadMutation.Course? = null

      // Repeats until selectName gives anything but 0; it returns -1 at the end of the object
      // after skipping unlisted names, which breaks out.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read without buffering (obj(false)) since no code rewinds to its
          // start.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking course leaves the variable null, and missingField then throws instead
      // of returning a Data.
      return ContentBookmarkMarkAsReadMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.Data,
    ) {
      writer.name("course")
      // Emits the course key and lets Course write its object, the reverse of fromJson.
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Reads the required content object the same way, failing via missingField when absent.
   */
  public object Course : Adapter<ContentBookmarkMarkAsReadMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.Course {
      var content: ContentBookmarkMarkAsReadMutation.Content? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Content.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkMarkAsReadMutation.Course(
        content = content ?: missingField(reader, "content")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.Course,
    ) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads the required bookmarks object; no rewind happens here, so it too is unbuffered.
   */
  public object Content : Adapter<ContentBookmarkMarkAsReadMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.Content {
      var bookmarks: ContentBookmarkMarkAsReadMutation.Bookmarks? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkMarkAsReadMutation.Content(
        bookmarks = bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.Content,
    ) {
      writer.name("bookmarks")
      Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  public object Bookmarks : Adapter<ContentBookmarkMarkAsReadMutation.Bookmarks> {
    public val RESPONSE_NAMES: List<String> = listOf("markAsRead")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.Bookmarks {
      var markAsRead: ContentBookmarkMarkAsReadMutation.MarkAsRead? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null is allowed through nullable(). obj(true) keeps a buffered copy of the
          // object, which MarkAsRead needs for its rewind().
          0 -> markAsRead = MarkAsRead.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // markAsRead is optional: a missing key or a null value both produce Bookmarks(markAsRead =
      // null).
      return ContentBookmarkMarkAsReadMutation.Bookmarks(
        markAsRead = markAsRead
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.Bookmarks,
    ) {
      writer.name("markAsRead")
      // Writes through the same buffered, nullable wrapper, so null comes out as a JSON null.
      MarkAsRead.obj(true).nullable().toJson(writer, customScalarAdapters, value.markAsRead)
    }
  }

  /**
   * Chooses the typed selection from __typename. "CourseContentBookmarksMarkAsReadSuccess" fills
   * onCourseContentBookmarksMarkAsReadSuccess, and any other value leaves it null, keeping only
   * __typename.
   */
  public object MarkAsRead : Adapter<ContentBookmarkMarkAsReadMutation.MarkAsRead> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.MarkAsRead {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException here rather than going through
      // missingField.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      var onCourseContentBookmarksMarkAsReadSuccess:
          ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess? = null

      when {
        // evaluate is true when __typename_ is one of the listed possible types; the remaining
        // arguments are taken from customScalarAdapters.
        possibleTypes("CourseContentBookmarksMarkAsReadSuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
            // The name loop has consumed the object, so rewind goes back to the start of the
            // buffered copy before fromReader looks for bookmark. This relies on the obj(true)
            // wrapper in Bookmarks.
            reader.rewind()
            onCourseContentBookmarksMarkAsReadSuccess =
                OnCourseContentBookmarksMarkAsReadSuccess.fromReader(reader,
                customScalarAdapters)
        }
        else -> {
            // do not parse the selections as the type condition was not satisfied
        }
      }

      return ContentBookmarkMarkAsReadMutation.MarkAsRead(
        __typename = __typename_,
        onCourseContentBookmarksMarkAsReadSuccess = onCourseContentBookmarksMarkAsReadSuccess
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.MarkAsRead,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields are merged into this object right after __typename, matching the flat
      // layout fromJson reads.
      value.onCourseContentBookmarksMarkAsReadSuccess?.let{
        OnCourseContentBookmarksMarkAsReadSuccess.writeTo(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Parses and writes the fields of a mark-as-read result of the success type. MarkAsRead calls
   * fromReader and writeTo so these fields stay in its own object.
   */
  public object OnCourseContentBookmarksMarkAsReadSuccess :
      Adapter<ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmark")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess =
        fromReader(reader, customScalarAdapters)


    /**
     * Expects an object already opened by the caller and reads only the required bookmark field,
     * without beginning or ending an object.
     */
    public fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess {
      var bookmark: ContentBookmarkMarkAsReadMutation.Bookmark? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Bookmark needs a buffered object because its fromJson rewinds for the fragment
          // adapter.
          0 -> bookmark = Bookmark.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess(
        bookmark = bookmark ?: missingField(reader, "bookmark")
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess) =
        writeTo(writer, customScalarAdapters, value)


    /**
     * Emits only bookmark's name and value, inside the object opened around MarkAsRead.
     */
    public fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.OnCourseContentBookmarksMarkAsReadSuccess,
    ) {
      writer.name("bookmark")
      Bookmark.obj(true).toJson(writer, customScalarAdapters, value.bookmark)
    }
  }

  /**
   * Merges __typename with the ContentBookmarkImpl fragment's fields, which are parsed from the
   * same JSON object.
   */
  public object Bookmark : Adapter<ContentBookmarkMarkAsReadMutation.Bookmark> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkMarkAsReadMutation.Bookmark {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Reading __typename left the reader at the object's end, so rewinding lets the fragment
      // adapter see every field again from the start.
      reader.rewind()
      val contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment parse, so a fragment error is reported
      // first.
      return ContentBookmarkMarkAsReadMutation.Bookmark(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkMarkAsReadMutation.Bookmark,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written flat after __typename, inside the same object.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters, value.contentBookmark)
    }
  }
}
