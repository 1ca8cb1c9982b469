/*
 * Turns the JSON response of the inbox student discussions query into typed objects and back. Each
 * nested object has an adapter whose fromJson loops over keys with selectName against its
 * RESPONSE_FIELDS and stores each match in a nullable local. It builds the result when the loop
 * ends and throws through missingField for any required key it never saw. Parents reach children
 * through obj, which enters and leaves each nested object. The path runs Data, Inbox, Students and
 * Discussions, then splits into Filters with its courses and List with PageInfo and nodes, while
 * Course and Node also pass their whole object to fragment adapters.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.InboxStudentDiscussionsQuery
import com.prinelix.android.graphQL.fragment.ContentDiscussionImpl_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ShortCourseWithoutImageImpl_ResponseAdapter

object InboxStudentDiscussionsQuery_ResponseAdapter {
  object Data : Adapter<InboxStudentDiscussionsQuery.Data> {
    /**
     * selectName returns an index into this list, so the when branches below must follow the same
     * order.
     */
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("inbox")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Data {
      var _inbox: InboxStudentDiscussionsQuery.Inbox? = null
      // Keys may arrive in any order. Each match fills its local, and any result that is not a
      // listed index ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(false) opens and closes the nested object around the child adapter without
          // buffering it, because Inbox never rewinds.
          0 -> _inbox = Inbox.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField never returns, so a response without inbox fails here instead of giving a
      // Data with a null field.
      return InboxStudentDiscussionsQuery.Data(
        inbox = _inbox ?: missingField(reader, "inbox")
      )
    }
  
    /**
     * Writes only the name and value of each field; the caller or an obj wrapper begins and ends
     * the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Data,
    ) {
      writer.name("inbox")
      Inbox.obj(false).toJson(
        writer,
        customScalarAdapters,
        value.inbox
      )
    }
  }

  object Inbox : Adapter<InboxStudentDiscussionsQuery.Inbox> {
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("hasNewNotifications", "students")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Inbox {
      // The Boolean local stays null until the key is seen, so a real false is kept apart from a
      // missing key.
      var _hasNewNotifications: Boolean? = null
      var _students: InboxStudentDiscussionsQuery.Students? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _hasNewNotifications = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _students = Students.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: an object holding only students parses Students, then throws here for
      // hasNewNotifications, because both keys are required.
      return InboxStudentDiscussionsQuery.Inbox(
        hasNewNotifications = _hasNewNotifications ?: missingField(reader, "hasNewNotifications"),
        students = _students ?: missingField(reader, "students")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Inbox,
    ) {
      writer.name("hasNewNotifications")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewNotifications)
      writer.name("students")
      Students.obj(false).toJson(
        writer,
        customScalarAdapters,
        value.students
      )
    }
  }

  /**
   * Holds only the discussions object, and a response without it fails through missingField.
   */
  object Students : Adapter<InboxStudentDiscussionsQuery.Students> {
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("discussions")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Students {
      var _discussions: InboxStudentDiscussionsQuery.Discussions? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _discussions = Discussions.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InboxStudentDiscussionsQuery.Students(
        discussions = _discussions ?: missingField(reader, "discussions")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Students,
    ) {
      writer.name("discussions")
      Discussions.obj(false).toJson(
        writer,
        customScalarAdapters,
        value.discussions
      )
    }
  }

  object Discussions : Adapter<InboxStudentDiscussionsQuery.Discussions> {
    /**
     * filters maps to index 0 and list to index 1. The adapter object named List shadows the
     * Kotlin collection, which is why the collection type is written out in full throughout.
     */
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("filters", "list")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Discussions {
      var _filters: InboxStudentDiscussionsQuery.Filters? = null
      var _list: InboxStudentDiscussionsQuery.List? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _filters = Filters.obj(false).fromJson(reader, customScalarAdapters)
          // List here is the adapter object below, not the Kotlin collection.
          1 -> _list = List.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InboxStudentDiscussionsQuery.Discussions(
        filters = _filters ?: missingField(reader, "filters"),
        list = _list ?: missingField(reader, "list")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Discussions,
    ) {
      writer.name("filters")
      // filters is written before list, in RESPONSE_FIELDS order, though fromJson accepts either
      // order.
      Filters.obj(false).toJson(
        writer,
        customScalarAdapters,
        value.filters
      )
      writer.name("list")
      List.obj(false).toJson(
        writer,
        customScalarAdapters,
        value.list
      )
    }
  }

  object Filters : Adapter<InboxStudentDiscussionsQuery.Filters> {
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("courses")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Filters {
      var _courses: kotlin.collections.List<InboxStudentDiscussionsQuery.Course>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(true) buffers each course object so that the rewind in Course.fromJson can return
          // to its start. An empty array gives an empty list, which does not count as missing.
          0 -> _courses = ListAdapter(Course.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InboxStudentDiscussionsQuery.Filters(
        courses = _courses ?: missingField(reader, "courses")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Filters,
    ) {
      writer.name("courses")
      // The element adapter is the same buffered one used for reading, and each course is written
      // in full through Course.toJson.
      Course.obj(true).also {
        ListAdapter(it).toJson(writer, customScalarAdapters, value.courses)
      }
    }
  }

  /**
   * Combines __typename with the fields that the ShortCourseWithoutImage fragment adapter reads
   * from the same JSON object.
   */
  object Course : Adapter<InboxStudentDiscussionsQuery.Course> {
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("__typename")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Course {
      // This first pass picks up only __typename, and the fragment reads every key after the
      // rewind.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The fragment is parsed before the check, so a missing __typename is reported only after
      // the fragment has read the whole object.
      val _shortCourseWithoutImage = ShortCourseWithoutImageImpl_ResponseAdapter.ShortCourseWithoutImage.fromJson(
        reader,
        customScalarAdapters
      )
      return InboxStudentDiscussionsQuery.Course(
        __typename = __typename ?: missingField(reader, "__typename"),
        shortCourseWithoutImage = _shortCourseWithoutImage
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Course,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object right after __typename, which gives
      // the single flat object that fromJson expects.
      ShortCourseWithoutImageImpl_ResponseAdapter.ShortCourseWithoutImage.toJson(
        writer,
        customScalarAdapters, value.shortCourseWithoutImage
      )
    }
  }

  object List : Adapter<InboxStudentDiscussionsQuery.List> {
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("pageInfo", "nodes")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.List {
      var _pageInfo: InboxStudentDiscussionsQuery.PageInfo? = null
      var _nodes: kotlin.collections.List<InboxStudentDiscussionsQuery.Node>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _pageInfo = PageInfo.obj(false).fromJson(reader, customScalarAdapters)
          // Node elements are buffered for the same reason as courses: Node.fromJson rewinds each
          // object.
          1 -> _nodes = ListAdapter(Node.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InboxStudentDiscussionsQuery.List(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.List,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(false).toJson(
        writer,
        customScalarAdapters,
        value.pageInfo
      )
      writer.name("nodes")
      Node.obj(true).also {
        ListAdapter(it).toJson(writer, customScalarAdapters, value.nodes)
      }
    }
  }

  object PageInfo : Adapter<InboxStudentDiscussionsQuery.PageInfo> {
    /**
     * This order sets the indices 0 to 3 used by the when below.
     */
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf(
      "endCursor",
      "hasNextPage",
      "hasPreviousPage",
      "startCursor"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // The cursors go through NullableStringAdapter, so JSON null is accepted. The two flags
          // use BooleanAdapter and must be real booleans.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"hasNextPage":false,"hasPreviousPage":false} gives a PageInfo with both cursors
      // null and no error, while dropping hasNextPage throws through missingField.
      return InboxStudentDiscussionsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        startCursor = _startCursor
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.PageInfo,
    ) {
      // All four keys are always written, and NullableStringAdapter writes null cursors as JSON
      // null.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * Uses the same two-pass layout as Course: it reads __typename, rewinds, and then the
   * ContentDiscussion fragment adapter reads the whole object.
   */
  object Node : Adapter<InboxStudentDiscussionsQuery.Node> {
    val RESPONSE_FIELDS: kotlin.collections.List<String> = listOf("__typename")
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InboxStudentDiscussionsQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val _contentDiscussion = ContentDiscussionImpl_ResponseAdapter.ContentDiscussion.fromJson(
        reader,
        customScalarAdapters
      )
      // __typename is checked only after the fragment has parsed, so a node without it fails at
      // this point.
      return InboxStudentDiscussionsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        contentDiscussion = _contentDiscussion
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InboxStudentDiscussionsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename in the same object, which matches the flat layout
      // that fromJson reads.
      ContentDiscussionImpl_ResponseAdapter.ContentDiscussion.toJson(
        writer,
        customScalarAdapters, value.contentDiscussion
      )
    }
  }
}
