/*
 * Converts the JSON response of the bookmark-list query to and from the ContentBookmarksQuery
 * model classes. Data reads course, Course reads contentBookmarks, ContentBookmarks reads the
 * hasDestroyed flag and a List, and List reads a page descriptor plus an array of nodes. Node and
 * PageInfo each read __typename, rewind, and read the same object again through a shared fragment
 * adapter, which is why List wraps both with obj(true) to buffer them. Every field in this chain
 * is required: an absent one throws through missingField once the object's fields have been read.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ContentBookmarksQuery
import com.prinelix.android.graphQL.fragment.ContentBookmarkImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

object ContentBookmarksQuery_ResponseAdapter {

  /**
   * Both fields are required: {"hasDestroyed":false,"list":{...}} fills both, while leaving out
   * hasDestroyed throws after the loop, even if list was read.
   */
  object ContentBookmarks : Adapter<ContentBookmarksQuery.ContentBookmarks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarksQuery.ContentBookmarks {
      var hasDestroyed: Boolean? = null
      var list: ContentBookmarksQuery.List? = null
      while (true) {
        // Branches 0 and 1 follow the order of RESPONSE_NAMES, and selectName reports whichever
        // name comes next, so hasDestroyed and list may appear in either order in the JSON.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasDestroyed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) is enough here because List.fromJson never rewinds.
          1 -> list = List.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarksQuery.ContentBookmarks(
        hasDestroyed = hasDestroyed ?: missingField(reader, "hasDestroyed"),
        list = list ?: missingField(reader, "list")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarksQuery.ContentBookmarks
    ) {
      writer.name("hasDestroyed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDestroyed)
      writer.name("list")
      List.obj(false).toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES = listOf("hasDestroyed", "list")
  }

  /**
   * Course and Data each read one required child object; an absent child throws through
   * missingField.
   */
  object Course : Adapter<ContentBookmarksQuery.Course> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarksQuery.Course {
      var contentBookmarks: ContentBookmarksQuery.ContentBookmarks? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> contentBookmarks = ContentBookmarks.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarksQuery.Course(
        contentBookmarks = contentBookmarks ?: missingField(reader, "contentBookmarks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarksQuery.Course
    ) {
      writer.name("contentBookmarks")
      ContentBookmarks.obj(false).toJson(writer, customScalarAdapters, value.contentBookmarks)
    }

    val RESPONSE_NAMES = listOf("contentBookmarks")
  }

  object Data : Adapter<ContentBookmarksQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarksQuery.Data {
      var course: ContentBookmarksQuery.Course? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarksQuery.Data(
        course = course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarksQuery.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    val RESPONSE_NAMES = listOf("course")
  }

  object List : Adapter<ContentBookmarksQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarksQuery.List {
      var pageInfo: ContentBookmarksQuery.PageInfo? = null
      // The type is written as kotlin.collections.List because, inside this object, the name List
      // refers to the List adapter.
      var nodes: kotlin.collections.List<ContentBookmarksQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Node through obj(true) to each element, so each
          // node can be rewound on its own; an empty array gives an empty list and is accepted,
          // while an absent nodes field throws.
          1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContentBookmarksQuery.List(
        pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarksQuery.List
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // Writes nodes as a JSON array in list order, each element a flat object of __typename plus
      // the fragment's fields.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }

    val RESPONSE_NAMES = listOf("pageInfo", "nodes")
  }

  /**
   * Uses the same two-pass read as PageInfo below: __typename first, then a rewind so the
   * ContentBookmark fragment adapter reads the whole buffered object.
   */
  object Node : Adapter<ContentBookmarksQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarksQuery.Node {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind relies on the object having been buffered by obj(true) in List.
      reader.rewind()
      val contentBookmark =
          ContentBookmarkImpl_ResponseAdapter.ContentBookmark.fromJson(reader, customScalarAdapters)
      return ContentBookmarksQuery.Node(
        __typename = typename ?: missingField(reader, "__typename"),
        contentBookmark = contentBookmark
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarksQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after __typename, matching the flat shape
      // that fromJson reads.
      ContentBookmarkImpl_ResponseAdapter.ContentBookmark.toJson(writer, customScalarAdapters,
          value.contentBookmark)
    }

    /**
     * Only __typename is matched by name here; all other fields of the node are left to the
     * fragment adapter.
     */
    val RESPONSE_NAMES = listOf("__typename")
  }

  object PageInfo : Adapter<ContentBookmarksQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentBookmarksQuery.PageInfo {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The fragment adapter gets the whole object again and reads its own fields, while
      // __typename was taken by the loop above.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return ContentBookmarksQuery.PageInfo(
        __typename = typename ?: missingField(reader, "__typename"),
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentBookmarksQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
