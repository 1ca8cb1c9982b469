/*
 * Reads and writes the JSON response of the bookmark-creation mutation through the nested chain
 * course, content, bookmarks and the nullable create result. The create object is polymorphic. Its
 * adapter reads __typename from a buffered copy, then rewinds once for each matching type and
 * reads the same object again as the success variant, the FormProblem fragment or the Problem
 * fragment. The success variant holds a required bookmark, which is also buffered, and its fields
 * come from the shared ContentBookmark fragment adapter. Writing retraces the chain, emitting
 * __typename first and then each non-null part into the same object.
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
import com.prinelix.android.graphQL.ContentBookmarkCreateMutation
import com.prinelix.android.graphQL.fragment.ContentBookmark
import com.prinelix.android.graphQL.fragment.ContentBookmarkImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.FormProblem
import com.prinelix.android.graphQL.fragment.FormProblemImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.Problem
import com.prinelix.android.graphQL.fragment.ProblemImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "UNCHECKED_CAST")
object ContentBookmarkCreateMutation_ResponseAdapter {
  object Data : Adapter<ContentBookmarkCreateMutation.Data> {
    /**
     * The index of a name in this list is what selectName returns, so 0 stands for course.
     */
    public val RESPONSE_NAMES: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.Data {
      var _course: ContentBookmarkCreateMutation.Course? = null
      // Reads names until selectName gives anything other than 0, which ends the loop once the
      // object holds no further course field.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _course = ContentBookmarkCreateMutation_ResponseAdapter.Course.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when course never appeared, so a returned Data always has a course.
      return ContentBookmarkCreateMutation.Data(
          course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.Data,
    ) {
      writer.name("course")
      ContentBookmarkCreateMutation_ResponseAdapter.Course.obj(
          false).toJson(writer, customScalarAdapters, value.course)
    }
  }

  object Course : Adapter<ContentBookmarkCreateMutation.Course> {
    public val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.Course {
      var _content: ContentBookmarkCreateMutation.Content? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An unbuffered obj(false) is enough because Content is read in a single pass without
          // rewinding.
          0 -> _content = ContentBookmarkCreateMutation_ResponseAdapter.Content.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarkCreateMutation.Course(
          content = _content ?: missingField(reader, "content")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.Course,
    ) {
      writer.name("content")
      ContentBookmarkCreateMutation_ResponseAdapter.Content.obj(
          false).toJson(writer, customScalarAdapters, value.content)
    }
  }

  object Content : Adapter<ContentBookmarkCreateMutation.Content> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmarks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.Content {
      var _bookmarks: ContentBookmarkCreateMutation.Bookmarks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookmarks = ContentBookmarkCreateMutation_ResponseAdapter.Bookmarks.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same required-field rule as course: a missing bookmarks field throws instead of yielding
      // null.
      return ContentBookmarkCreateMutation.Content(
          bookmarks = _bookmarks ?: missingField(reader, "bookmarks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.Content,
    ) {
      writer.name("bookmarks")
      ContentBookmarkCreateMutation_ResponseAdapter.Bookmarks.obj(
          false).toJson(writer, customScalarAdapters, value.bookmarks)
    }
  }

  object Bookmarks : Adapter<ContentBookmarkCreateMutation.Bookmarks> {
    public val RESPONSE_NAMES: List<String> = listOf("create")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.Bookmarks {
      var _create: ContentBookmarkCreateMutation.Create? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the create object so Create can rewind it for each type check, and
          // nullable() maps a JSON null to a null create.
          0 -> _create = ContentBookmarkCreateMutation_ResponseAdapter.Create.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // create stays null both when the field is absent and when the response holds null.
      return ContentBookmarkCreateMutation.Bookmarks(
          create = _create
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.Bookmarks,
    ) {
      writer.name("create")
      ContentBookmarkCreateMutation_ResponseAdapter.Create.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.create)
    }
  }

  object Create : Adapter<ContentBookmarkCreateMutation.Create> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.Create {
      // The three variant slots start null and are filled only by the type checks below.
      var __typename: String? = null
      var onCourseContentBookmarksCreateSuccess:
          ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess? = null
      var formProblem: FormProblem? = null
      var problem: com.prinelix.android.graphQL.fragment.Problem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name no variant can be picked, so parsing stops with an
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each check tests __typename against one type name under the current skip, include and
      // defer state. The three names differ, so at most one slot is filled. For example, a
      // __typename of "FormProblem" passes only the second check and leaves the success and
      // Problem slots null.
      if (possibleTypes("CourseContentBookmarksCreateSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the buffered reader to the start of the create object so the variant reader sees
        // __typename and all sibling fields again; this depends on the obj(true) in Bookmarks.
        reader.rewind()
        onCourseContentBookmarksCreateSuccess =
            ContentBookmarkCreateMutation_ResponseAdapter.OnCourseContentBookmarksCreateSuccess.fromReader(reader,
                customScalarAdapters)
      }

      if (possibleTypes("FormProblem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // The fragment adapter reads its fields from this same object, not from a nested one.
        formProblem = FormProblemImpl_ResponseAdapter.FormProblem.fromJson(reader,
            customScalarAdapters)
      }

      if (possibleTypes("Problem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        problem = ProblemImpl_ResponseAdapter.Problem.fromJson(reader, customScalarAdapters)
      }

      return ContentBookmarkCreateMutation.Create(
          __typename = __typename,
          onCourseContentBookmarksCreateSuccess = onCourseContentBookmarksCreateSuccess,
          formProblem = formProblem,
          problem = problem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.Create,
    ) {
      // __typename goes first, and the variant writers below add their fields to this same object
      // without opening a new one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onCourseContentBookmarksCreateSuccess?.let {
        ContentBookmarkCreateMutation_ResponseAdapter.OnCourseContentBookmarksCreateSuccess.writeTo(writer,
            customScalarAdapters, it)
      }

      // Only non-null slots are written, so a value built by fromJson writes back just the variant
      // that matched.
      value.formProblem?.let{ FormProblemImpl_ResponseAdapter.FormProblem.toJson(writer, customScalarAdapters,
          it) }
      value.problem?.let{ ProblemImpl_ResponseAdapter.Problem.toJson(writer,
          customScalarAdapters, it) }
    }
  }

  object OnCourseContentBookmarksCreateSuccess : Adapter<ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("bookmark")

    /**
     * Called directly by Create on the rewound object; the Adapter overrides below delegate here,
     * so standalone and embedded reads share one field loop.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess {
      var _bookmark: ContentBookmarkCreateMutation.Bookmark? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the bookmark object because the Bookmark adapter rewinds it to read
          // the fragment.
          0 -> _bookmark =
              ContentBookmarkCreateMutation_ResponseAdapter.Bookmark.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A success result without a bookmark throws through missingField.
      return ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess(
          bookmark = _bookmark ?: missingField(reader, "bookmark")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess,
    ) {
      writer.name("bookmark")
      ContentBookmarkCreateMutation_ResponseAdapter.Bookmark.obj(
          true).toJson(writer, customScalarAdapters, value.bookmark)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess =
        fromReader(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.OnCourseContentBookmarksCreateSuccess,
    ) {
      writeTo(writer, customScalarAdapters, value)
    }
  }

  object Bookmark : Adapter<ContentBookmarkCreateMutation.Bookmark> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarkCreateMutation.Bookmark {
      var __typename: String? = null
      var contentBookmark: ContentBookmark? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No type check guards this read, unlike in Create: the reader always rewinds and the
      // fragment adapter always parses the whole object, so contentBookmark is always set.
      reader.rewind()
      contentBookmark = ContentBookmarkImpl_ResponseAdapter.ContentBookmark.readFrom(reader,
          customScalarAdapters)

      // This check comes after the fragment read, so a missing __typename throws only once the
      // fragment parse has run.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return ContentBookmarkCreateMutation.Bookmark(
          __typename = __typename,
          contentBookmark = contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ContentBookmarkCreateMutation.Bookmark,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writer appends its fields to this same object right after __typename.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.writeTo(writer, customScalarAdapters,
          value.contentBookmark)
    }
  }
}
