/*
 * Converts the search query's JSON response into nested SearchResultQuery data objects and back.
 * Each object adapter handles one level of the response. Data holds course, and Course holds item
 * and an optional search. Search and Entries each read a __typename and then re-read the same
 * object for their inline fields. OnResultEntryConnection yields page info and a list of Node
 * values, and Node picks which entry fragments to decode from its __typename. Readers walk keys
 * through selectName and fail through missingField when a required key never appears; writers emit
 * keys in a fixed order and merge fragment fields into the enclosing object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.SearchResultQuery
import com.prinelix.android.graphQL.fragment.PageInfoImpl_ResponseAdapter

/**
 * Adapters that read and write [SearchResultQuery] data as JSON.
 */
object SearchResultQuery_ResponseAdapter {
  /**
   * Adapter for the query's data object. Its only key, course, is required, so a response without
   * it fails instead of giving a null course.
   */
  object Data : Adapter<SearchResultQuery.Data> {
    /**
     * Keys are matched by position: the index that selectName returns is the branch number in the
     * when below. Reordering this list without renumbering the branches would put values in the
     * wrong fields.
     */
    val RESPONSE_KEYS = listOf(
      "course"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.Data {
      var _course: SearchResultQuery.Course? = null

      // The loop runs until selectName returns an index outside the list, which ends the reading
      // of this object's keys.
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // obj() wraps the Course adapter so that it reads the braces of the nested JSON object
          // itself.
          0 -> _course = Course.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The null check runs only after all keys have been read, so the order of keys in the JSON
      // does not matter, only whether they are present.
      return SearchResultQuery.Data(
        course = _course ?: missingField(reader, "course")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.Data,
    ) {
      // The key name is written first; Course.obj() then opens and closes the nested object around
      // the Course fields.
      writer.name("course")
      Course.obj().toJson(writer, customScalarAdapters, value.course)
    }
  }

  /**
   * Reads the course object. item is required, while search may be absent or null, and then the
   * Course is built with search set to null.
   */
  object Course : Adapter<SearchResultQuery.Course> {
    val RESPONSE_KEYS = listOf(
      "item",
      "search"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.Course {
      var _item: SearchResultQuery.Item? = null
      var _search: SearchResultQuery.Search? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _item = Item.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the search object in memory, because Search.fromJson rewinds the
          // reader after reading __typename. nullable lets a JSON null come back as a Kotlin null.
          1 -> _search = Search.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike item, _search has no missingField fallback, so a course object holding only item
      // gives a Course whose search is null.
      return SearchResultQuery.Course(
        item = _item ?: missingField(reader, "item"),
        search = _search
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.Course,
    ) {
      writer.name("item")
      Item.obj().toJson(writer, customScalarAdapters, value.item)

      writer.name("search")
      // Writing uses the same buffered, nullable chain as reading, so a null search is written as
      // a JSON null under the search key, not left out.
      Search.obj(true).nullable().toJson(writer, customScalarAdapters, value.search)
    }
  }

  /**
   * Reads the item object, whose one string field, englishName, is required and has no default.
   */
  object Item : Adapter<SearchResultQuery.Item> {
    val RESPONSE_KEYS = listOf(
      "englishName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.Item {
      var _englishName: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _englishName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchResultQuery.Item(
        englishName = _englishName ?: missingField(reader, "englishName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.Item,
    ) {
      writer.name("englishName")
      StringAdapter.toJson(writer, customScalarAdapters, value.englishName)
    }
  }

  /**
   * Reads a search object in two passes. The first pass collects __typename; then the reader is
   * rewound and OnResult reads the same object again for its own keys.
   */
  object Search : Adapter<SearchResultQuery.Search> {
    val RESPONSE_KEYS = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.Search {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of this object so that OnResult can see entries, which the
      // first pass did not collect. The rewind relies on the object having been buffered by
      // obj(true) in Course.
      reader.rewind()
      // OnResult is read for every search object, whatever its __typename, so an entries key that
      // never appears makes this read fail.
      val _onResult = OnResult.fromJson(reader, customScalarAdapters)
      return SearchResultQuery.Search(
        __typename = __typename ?: missingField(reader, "__typename"),
        onResult = _onResult
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.Search,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name is written before OnResult, so entries lands in the same JSON object as
      // __typename, matching the way reading shares one object.
      OnResult.toJson(writer, customScalarAdapters, value.onResult)
    }
  }

  /**
   * Holds the field of the search object that sits beside __typename; entries is required.
   */
  object OnResult : Adapter<SearchResultQuery.OnResult> {
    val RESPONSE_KEYS = listOf(
      "entries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnResult {
      var _entries: SearchResultQuery.Entries? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // Buffering with obj(true) is needed because Entries rewinds after reading its own
          // __typename.
          0 -> _entries = Entries.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchResultQuery.OnResult(
        entries = _entries ?: missingField(reader, "entries")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnResult,
    ) {
      writer.name("entries")
      Entries.obj(true).toJson(writer, customScalarAdapters, value.entries)
    }
  }

  /**
   * Same two-pass pattern as Search: __typename first, then a rewind and a second read of the same
   * object by OnResultEntryConnection.
   */
  object Entries : Adapter<SearchResultQuery.Entries> {
    val RESPONSE_KEYS = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.Entries {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start lets OnResultEntryConnection find pageInfo and nodes, which the
      // first pass did not collect.
      reader.rewind()
      val _onResultEntryConnection = OnResultEntryConnection.fromJson(reader, customScalarAdapters)
      return SearchResultQuery.Entries(
        __typename = __typename ?: missingField(reader, "__typename"),
        onResultEntryConnection = _onResultEntryConnection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.Entries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The connection fields are written straight into the current object after __typename, with
      // no key of their own.
      OnResultEntryConnection.toJson(writer, customScalarAdapters, value.onResultEntryConnection)
    }
  }

  /**
   * Reads the connection. Its page info is required, while its node list may be missing or null.
   */
  object OnResultEntryConnection : Adapter<SearchResultQuery.OnResultEntryConnection> {
    val RESPONSE_KEYS = listOf(
      "pageInfo",
      "nodes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnResultEntryConnection {
      var _pageInfo: SearchResultQuery.PageInfo? = null
      var _nodes: List<SearchResultQuery.Node?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          // The order of the chain matters. The inner nullable allows null items, list reads a
          // JSON array, and the outer nullable allows the whole array to be null. For example,
          // [null, {"__typename": "QuizEntry", ...}] gives a two-element list whose first item is
          // null, and a null or absent nodes gives null. Each Node is buffered by obj(true)
          // because Node.fromJson rewinds once for each fragment that matches.
          1 -> _nodes = Node.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only pageInfo goes through missingField; nodes passes through as null when absent.
      return SearchResultQuery.OnResultEntryConnection(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnResultEntryConnection,
    ) {
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("nodes")
      Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Reads page info by taking __typename itself, then handing the same object to
   * PageInfoImpl_ResponseAdapter.PageInfo after a rewind.
   */
  object PageInfo : Adapter<SearchResultQuery.PageInfo> {
    val RESPONSE_KEYS = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.PageInfo {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on PageInfo having been read through obj(true) in
      // OnResultEntryConnection.
      reader.rewind()
      val _pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
      return SearchResultQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfo = _pageInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The delegated adapter writes into the same object after __typename, so its keys are not
      // nested under a separate name.
      PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Reads one result entry and decodes every fragment whose type condition matches its __typename;
   * fragments that do not match stay null.
   */
  object Node : Adapter<SearchResultQuery.Node> {
    val RESPONSE_KEYS = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.Node {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other adapters, a missing __typename fails through check, which throws
      // IllegalStateException. The fragment choice below cannot be made without it.
      check(__typename != null) {
        "__typename was not found"
      }
      // All five start as null and only matching branches fill them, so one Node can carry several
      // at once.
      var onResultEntryInterface: SearchResultQuery.OnResultEntryInterface? = null
      var onLessonEntry: SearchResultQuery.OnLessonEntry? = null
      var onDrabeRexEntry: SearchResultQuery.OnDrabeRexEntry? = null
      var onQuizEntry: SearchResultQuery.OnQuizEntry? = null
      var onVideoEntry: SearchResultQuery.OnVideoEntry? = null
      // The interface fragment applies to all four listed entry types. For __typename "QuizEntry",
      // this branch and the QuizEntry branch both run: onResultEntryInterface and onQuizEntry are
      // set, and the other three stay null. A type not listed here leaves all five null.
      if (possibleTypes("LessonEntry", "DrabeRexEntry", "QuizEntry",
              "VideoEntry").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each matching branch rewinds first, because the previous read used up the object. The
        // object is buffered by Node.obj(true), so it can be read again and again.
        reader.rewind()
        onResultEntryInterface = OnResultEntryInterface.fromJson(reader, customScalarAdapters)
      }
      // The type branches are separate ifs, not else-ifs, so each one still runs after the
      // interface branch whenever its type matches too.
      if (possibleTypes("LessonEntry").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onLessonEntry = OnLessonEntry.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("DrabeRexEntry").evaluate(customScalarAdapters.falseVariables,
              __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onDrabeRexEntry = OnDrabeRexEntry.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("QuizEntry").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onQuizEntry = OnQuizEntry.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("VideoEntry").evaluate(customScalarAdapters.falseVariables, __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideoEntry = OnVideoEntry.fromJson(reader, customScalarAdapters)
      }
      // __typename is passed as it is, because check has already proved it is not null.
      return SearchResultQuery.Node(
        __typename = __typename,
        onResultEntryInterface = onResultEntryInterface,
        onLessonEntry = onLessonEntry,
        onDrabeRexEntry = onDrabeRexEntry,
        onQuizEntry = onQuizEntry,
        onVideoEntry = onVideoEntry
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same object after __typename. Null fragments are skipped
      // entirely, so only the matched ones add keys.
      value.onResultEntryInterface?.let { OnResultEntryInterface.toJson(writer,
          customScalarAdapters, it) }
      value.onLessonEntry?.let { OnLessonEntry.toJson(writer, customScalarAdapters, it) }
      value.onDrabeRexEntry?.let { OnDrabeRexEntry.toJson(writer, customScalarAdapters,
          it) }
      value.onQuizEntry?.let { OnQuizEntry.toJson(writer, customScalarAdapters, it) }
      value.onVideoEntry?.let { OnVideoEntry.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the fields shared by every entry type. All seven are required, so a single missing one
   * fails the whole Node.
   */
  object OnResultEntryInterface : Adapter<SearchResultQuery.OnResultEntryInterface> {
    val RESPONSE_KEYS = listOf(
      "accessible",
      "id",
      "lessonId",
      "lessonName",
      "name",
      "termId",
      "termName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnResultEntryInterface {
      var _accessible: Boolean? = null
      var _id: String? = null
      var _lessonId: String? = null
      var _lessonName: String? = null
      var _name: String? = null
      var _termId: String? = null
      var _termName: String? = null

      // Keys may come in any order; only the index that selectName returns decides which variable
      // is filled.
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _accessible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lessonId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lessonName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _termId = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _termName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The arguments are checked in order, so when several fields are missing, the error names
      // the first of them in this list, with accessible before id and so on.
      return SearchResultQuery.OnResultEntryInterface(
        accessible = _accessible ?: missingField(reader, "accessible"),
        id = _id ?: missingField(reader, "id"),
        lessonId = _lessonId ?: missingField(reader, "lessonId"),
        lessonName = _lessonName ?: missingField(reader, "lessonName"),
        name = _name ?: missingField(reader, "name"),
        termId = _termId ?: missingField(reader, "termId"),
        termName = _termName ?: missingField(reader, "termName")
      )
    }

    /**
     * Writes the keys in list order, which may differ from the order in which they were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnResultEntryInterface,
    ) {
      writer.name("accessible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.accessible)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lessonId")
      StringAdapter.toJson(writer, customScalarAdapters, value.lessonId)

      writer.name("lessonName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lessonName)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("termId")
      StringAdapter.toJson(writer, customScalarAdapters, value.termId)

      writer.name("termName")
      StringAdapter.toJson(writer, customScalarAdapters, value.termName)
    }
  }

  /**
   * Reads the fields specific to LessonEntry. The JSON key __typename is stored in the property
   * typename, and duration is read as an Int.
   */
  object OnLessonEntry : Adapter<SearchResultQuery.OnLessonEntry> {
    val RESPONSE_KEYS = listOf(
      "__typename",
      "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnLessonEntry {
      var _typename: String? = null
      var _duration: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values are required, so a missing duration ends in missingField instead of a default.
      return SearchResultQuery.OnLessonEntry(
        __typename = _typename ?: missingField(reader, "__typename"),
        duration = _duration ?: missingField(reader, "duration")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnLessonEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  /**
   * Offline material entries read only __typename, stored as typename.
   */
  object OnDrabeRexEntry : Adapter<SearchResultQuery.OnDrabeRexEntry> {
    val RESPONSE_KEYS = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnDrabeRexEntry {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchResultQuery.OnDrabeRexEntry(
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnDrabeRexEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Quiz entries likewise carry only __typename, kept as typename.
   */
  object OnQuizEntry : Adapter<SearchResultQuery.OnQuizEntry> {
    val RESPONSE_KEYS = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnQuizEntry {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchResultQuery.OnQuizEntry(
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnQuizEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Video entries read the same two keys as lesson entries, __typename and duration, and both are
   * required.
   */
  object OnVideoEntry : Adapter<SearchResultQuery.OnVideoEntry> {
    val RESPONSE_KEYS = listOf(
      "__typename",
      "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchResultQuery.OnVideoEntry {
      var _typename: String? = null
      var _duration: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchResultQuery.OnVideoEntry(
        __typename = _typename ?: missingField(reader, "__typename"),
        duration = _duration ?: missingField(reader, "duration")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchResultQuery.OnVideoEntry,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // duration is written after __typename, in the same order as RESPONSE_KEYS.
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }
}
