/*
 * Converts the JSON response for the course's unlinked content bookmarks to and from its model,
 * with one adapter object per nesting level. Reading goes down Data, Course, ContentBookmarks and
 * WithUnlinkedContentList, and each fromJson loop hands its matched field to the next level's
 * adapter. The list level then splits into one PageInfo and a list of Node. Node and PageInfo read
 * their object twice, once for __typename and once through a fragment adapter, so their caller
 * wraps them with obj(true). Writing follows the same path in the same field order.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.ContentBookmarksUnlinkedItemsQuery
import com.prinelix.android.graphQL.fragment.ContentBookmarkUnlinkedImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

class ContentBookmarksUnlinkedItemsQuery_ResponseAdapter {
  object Data : Adapter<ContentBookmarksUnlinkedItemsQuery.Data> {
    /**
     * Fields are matched by position: selectName returns an index into this list, so 0 in the when
     * below means "course".
     */
    val fieldNames: List<String> = listOf("course")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentBookmarksUnlinkedItemsQuery.Data {
      var course: ContentBookmarksUnlinkedItemsQuery.Course? = null

      // Each pass consumes one field, and the loop stops at the first result that is not a listed
      // index. A repeated "course" key overwrites the earlier value.
      while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(false) reads the nested object directly without buffering, because the Course
          // adapter never rewinds.
          0 -> course = Course.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField does not return, so a response without "course" fails here and course is
      // non-null when Data is built.
      if (course == null) missingField(reader, "course")
      return ContentBookmarksUnlinkedItemsQuery.Data(
        course = course
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentBookmarksUnlinkedItemsQuery.Data
    ) {
      // toJson writes only name and value pairs. The enclosing object is opened and closed by the
      // caller, which for nested levels is the obj wrapper.
      writer.name("course")
      Course.obj(false).toJson(writer, adapters, value.course)
    }
  }

  object Course : Adapter<ContentBookmarksUnlinkedItemsQuery.Course> {
    val fieldNames: List<String> = listOf("contentBookmarks")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentBookmarksUnlinkedItemsQuery.Course {
      var contentBookmarks: ContentBookmarksUnlinkedItemsQuery.ContentBookmarks? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> contentBookmarks = ContentBookmarks.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (contentBookmarks == null) missingField(reader, "contentBookmarks")
      return ContentBookmarksUnlinkedItemsQuery.Course(
        contentBookmarks = contentBookmarks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentBookmarksUnlinkedItemsQuery.Course
    ) {
      writer.name("contentBookmarks")
      ContentBookmarks.obj(false).toJson(writer, adapters, value.contentBookmarks)
    }
  }

  object ContentBookmarks : Adapter<ContentBookmarksUnlinkedItemsQuery.ContentBookmarks> {
    val fieldNames: List<String> = listOf("withUnlinkedContentList")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentBookmarksUnlinkedItemsQuery.ContentBookmarks {
      var withUnlinkedContentList: ContentBookmarksUnlinkedItemsQuery.WithUnlinkedContentList? =
          null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> withUnlinkedContentList =
              WithUnlinkedContentList.obj(
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (withUnlinkedContentList == null) missingField(reader, "withUnlinkedContentList")
      return ContentBookmarksUnlinkedItemsQuery.ContentBookmarks(
        withUnlinkedContentList = withUnlinkedContentList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentBookmarksUnlinkedItemsQuery.ContentBookmarks
    ) {
      writer.name("withUnlinkedContentList")
      WithUnlinkedContentList.obj(
          false).toJson(writer, adapters, value.withUnlinkedContentList)
    }
  }

  object WithUnlinkedContentList : Adapter<ContentBookmarksUnlinkedItemsQuery.WithUnlinkedContentList> {
    /**
     * There are two fields, so the when has indices 0 and 1. They may arrive in either order, and
     * both must have appeared before the object is built.
     */
    val fieldNames: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentBookmarksUnlinkedItemsQuery.WithUnlinkedContentList {
      var pageInfo: ContentBookmarksUnlinkedItemsQuery.PageInfo? = null
      var nodes: List<ContentBookmarksUnlinkedItemsQuery.Node>? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          // obj(true) buffers the pageInfo object so PageInfo.fromJson can rewind it and read it a
          // second time.
          0 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element is buffered separately for Node's rewind. An empty JSON array yields
          // an empty list, which passes the null check below.
          1 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both checks run only after the whole object is read, so pageInfo is the field reported
      // when both are absent.
      if (pageInfo == null) missingField(reader, "pageInfo")
      if (nodes == null) missingField(reader, "nodes")
      return ContentBookmarksUnlinkedItemsQuery.WithUnlinkedContentList(
        pageInfo = pageInfo,
        nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentBookmarksUnlinkedItemsQuery.WithUnlinkedContentList
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, adapters, value.pageInfo)

      writer.name("nodes")
      Node.obj(true).list().toJson(writer, adapters, value.nodes)
    }
  }

  object Node : Adapter<ContentBookmarksUnlinkedItemsQuery.Node> {
    /**
     * Only __typename is picked out in the first pass; the fragment's own fields are read in the
     * second pass after the rewind.
     */
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentBookmarksUnlinkedItemsQuery.Node {
      var typename: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object from its start
      reader.rewind()
      // The fragment adapter reads the same buffered object from its start. This second read
      // relies on the buffering from the obj(true) wrapper in WithUnlinkedContentList.
      val contentBookmarkUnlinked = ContentBookmarkUnlinkedImpl_ResponseAdapter.ContentBookmarkUnlinked.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment read, so a fragment parse failure surfaces
      // before a missing __typename does.
      if (typename == null) missingField(reader, "__typename")
      return ContentBookmarksUnlinkedItemsQuery.Node(
        __typename = typename,
        contentBookmarkUnlinked = contentBookmarkUnlinked
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentBookmarksUnlinkedItemsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // The fragment writes its fields into the same open object after __typename, giving one flat
      // JSON object, the same shape fromJson reads.
      ContentBookmarkUnlinkedImpl_ResponseAdapter.ContentBookmarkUnlinked.toJson(writer, adapters, value.contentBookmarkUnlinked)
    }
  }

  object PageInfo : Adapter<ContentBookmarksUnlinkedItemsQuery.PageInfo> {
    val fieldNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): ContentBookmarksUnlinkedItemsQuery.PageInfo {
      var typename: String? = null

      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Go back so the fragment adapter reads the same object from its start
      reader.rewind()
      // This is the same two-pass read as in Node: the PageInfo fragment adapter takes the rewound
      // object and pulls out its own fields.
      val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      if (typename == null) missingField(reader, "__typename")
      return ContentBookmarksUnlinkedItemsQuery.PageInfo(
        __typename = typename,
        pageInfo = pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: ContentBookmarksUnlinkedItemsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment fields follow __typename inside the same object, in the layout that fromJson
      // reads back.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, adapters, value.pageInfo)
    }
  }
}
