/*
 * Converts the JSON response of the bookmark-destroy mutation to and from typed Kotlin objects,
 * with one adapter object per nesting level: Data reads course, Course reads content, Content
 * reads bookmarks, and Bookmarks reads the nullable destroy result. Each fromJson loops on
 * selectName and then builds its model, so a missing required field fails through missingField.
 * Destroy reads __typename first. Only when that names the success type does it rewind the
 * buffered object and parse bookmark through OnCourseContentBookmarksDestroySuccess. Bookmark also
 * rewinds, so that the shared ContentBookmarkImpl fragment adapter can read the same object again.
 * The toJson methods write the same shape back in the same field order.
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
import com.prinelix.android.graphQL.ContentBookmarkDestroyMutation
import com.prinelix.android.graphQL.fragment.ContentBookmarkImpl_ResponseAdapter

public class ContentBookmarkDestroyMutation_ResponseAdapter {
  public object Data : Adapter<ContentBookmarkDestroyMutation.Data> {
    /**
     * Index 0 in this list is the only case the parsing loop handles, so adding a name here needs
     * a matching branch in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.Data {
      var course: ContentBookmarkDestroyMutation.Course? = null

      // selectName skips names not in RESPONSE_NAMES and returns -1 once the object has no more
      // names, which falls into else and ends the loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, because
          // nothing rewinds to the start of this object.
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the course key never appeared, course is still null, and missingField raises an error
      // naming the field instead of building a Data.
      return ContentBookmarkDestroyMutation.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.Data,
    ) {
      // Writes the single key and hands its object to Course, mirroring fromJson.
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Same pattern one level down: it reads the required content object and fails through
   * missingField if that is absent.
   */
  public object Course : Adapter<ContentBookmarkDestroyMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.Course {
      var content: ContentBookmarkDestroyMutation.Content? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> content = Content.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkDestroyMutation.Course(
        content = content ?: missingField(reader, "content")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.Course,
    ) {
      writer.name("content")
      Content.obj(false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * Reads the required bookmarks object, unbuffered like Course.
   */
  public object Content : Adapter<ContentBookmarkDestroyMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.Content {
      var bookmarks: ContentBookmarkDestroyMutation.Bookmarks? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> bookmarks = Bookmarks.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkDestroyMutation.Content(
        bookmarks = bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.Content,
    ) {
      writer.name("bookmarks")
      Bookmarks.obj(false).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  public object Bookmarks : Adapter<ContentBookmarkDestroyMutation.Bookmarks> {
    public val RESPONSE_NAMES: List<String> = listOf("destroy")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.Bookmarks {
      var destroy: ContentBookmarkDestroyMutation.Destroy? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null for destroy, and obj(true) buffers the object so that
          // Destroy can call rewind() after reading __typename.
          0 -> destroy = Destroy.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here, so an absent destroy key and a null destroy both
      // yield Bookmarks(destroy = null).
      return ContentBookmarkDestroyMutation.Bookmarks(
        destroy = destroy
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.Bookmarks,
    ) {
      writer.name("destroy")
      // Uses the same buffered, nullable wrapper as fromJson, so a null value.destroy is written
      // as null.
      Destroy.obj(true).nullable().toJson(writer, customScalarAdapters, value.destroy)
    }
  }

  /**
   * Picks the typed selection by __typename. For example, "CourseContentBookmarksDestroySuccess"
   * fills onCourseContentBookmarksDestroySuccess, while any other type name leaves it null and
   * keeps only __typename.
   */
  public object Destroy : Adapter<ContentBookmarkDestroyMutation.Destroy> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.Destroy {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other required fields, a missing __typename throws IllegalStateException
      // directly.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      var onCourseContentBookmarksDestroySuccess:
          ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess? = null

      when {
        // evaluate is true when __typename_ is in the listed set; the other arguments come from
        // customScalarAdapters.
        possibleTypes("CourseContentBookmarksDestroySuccess").evaluate(customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null) -> {
            // The loop above has already read to the end of the object. rewind returns to the
            // start of the buffered copy so fromReader can find bookmark, and this works only
            // because Bookmarks wraps this adapter with obj(true).
            reader.rewind()
            onCourseContentBookmarksDestroySuccess =
                OnCourseContentBookmarksDestroySuccess.fromReader(reader, customScalarAdapters)
        }
        else -> {
            // do not parse the selections as the type condition was not satisfied
        }
      }

      return ContentBookmarkDestroyMutation.Destroy(
        __typename = __typename_,
        onCourseContentBookmarksDestroySuccess = onCourseContentBookmarksDestroySuccess
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.Destroy,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The success fields go into the same object right after __typename, not under a key of
      // their own, matching the flat object fromJson read them from.
      value.onCourseContentBookmarksDestroySuccess?.let{
        OnCourseContentBookmarksDestroySuccess.writeTo(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Handles the fields of a destroy result of the success type. Destroy calls fromReader and
   * writeTo directly, so these fields share Destroy's object.
   */
  public object OnCourseContentBookmarksDestroySuccess :
      Adapter<ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmark")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess =
        fromReader(reader, customScalarAdapters)


    /**
     * Reads the required bookmark field from an object the caller has already opened; it never
     * begins or ends an object itself.
     */
    public fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess {
      var bookmark: ContentBookmarkDestroyMutation.Bookmark? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Bookmark is buffered because Bookmark.fromJson rewinds to read the object a second
          // time for the fragment adapter.
          0 -> bookmark = Bookmark.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess(
        bookmark = bookmark ?: missingField(reader, "bookmark")
      )
    }

    public override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess) =
        writeTo(writer, customScalarAdapters, value)


    /**
     * Writes only the bookmark name and value; the enclosing object is opened by the wrapper
     * around Destroy.
     */
    public fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.OnCourseContentBookmarksDestroySuccess,
    ) {
      writer.name("bookmark")
      Bookmark.obj(true).toJson(writer, customScalarAdapters, value.bookmark)
    }
  }

  /**
   * Combines __typename with the fields of the ContentBookmarkImpl fragment, all read from one
   * JSON object.
   */
  public object Bookmark : Adapter<ContentBookmarkDestroyMutation.Bookmark> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkDestroyMutation.Bookmark {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After __typename the reader sits at the end of the object, so rewinding lets the fragment
      // adapter read every field from the start, __typename included.
      reader.rewind()
      val contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
      // missingField is checked only after the fragment has been parsed, so an error from the
      // fragment adapter surfaces first.
      return ContentBookmarkDestroyMutation.Bookmark(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkDestroyMutation.Bookmark,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename flat in the same object, with no key of their own.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters, value.contentBookmark)
    }
  }
}
