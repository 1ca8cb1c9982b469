/*
 * Converts the SearchHistoryQuery response between JSON and Kotlin classes, descending through
 * course, then searchScope, then history, which is a list of entries. Each history entry is one
 * flat JSON object that holds __typename plus the id and text of the OnHistoryEntry fragment.
 * History reads that object twice: first for __typename, then, after rewinding, for the fragment's
 * fields. On write, it emits all three keys into the same object. Missing required keys raise
 * Assertions.missingField once each object has been read.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.SearchHistoryQuery

object SearchHistoryQuery_ResponseAdapter {
  object Data : Adapter<SearchHistoryQuery.Data> {
    val responseNames = listOf("course")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchHistoryQuery.Data
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, customScalarAdapters, value.course)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchHistoryQuery.Data {
      var course: SearchHistoryQuery.Course? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchHistoryQuery.Data(
        course = course ?: throw missingField(reader, "course")
      )
    }
  }

  object Course : Adapter<SearchHistoryQuery.Course> {
    val responseNames = listOf("searchScope")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchHistoryQuery.Course
    ) {
      writer.name("searchScope")
      SearchScope.obj(false).toJson(writer, customScalarAdapters, value.searchScope)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchHistoryQuery.Course {
      var searchScope: SearchHistoryQuery.SearchScope? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> searchScope = SearchScope.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchHistoryQuery.Course(
        searchScope = searchScope ?: throw missingField(reader, "searchScope")
      )
    }
  }

  object SearchScope : Adapter<SearchHistoryQuery.SearchScope> {
    val responseNames = listOf("history")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchHistoryQuery.SearchScope
    ) {
      writer.name("history")
      // Writing uses ListAdapter while fromJson uses AdapterHelpers.readList. Both get the same
      // element adapter, so any change to the element wrapping must be made in both places.
      ListAdapter(History.obj(true)).toJson(writer, customScalarAdapters, value.history)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchHistoryQuery.SearchScope {
      var history: List<SearchHistoryQuery.History>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // This is the only place in the file that passes true to Adapters.obj. That asks for
          // each element to be buffered, which History.fromJson relies on when it calls
          // reader.rewind().
          0 -> history = History.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchHistoryQuery.SearchScope(
        history = history ?: throw missingField(reader, "history")
      )
    }
  }

  object History : Adapter<SearchHistoryQuery.History> {
    val responseNames = listOf("__typename")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchHistoryQuery.History
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment's fields are written right after __typename in the same object, so the output
      // is flat, for example {"__typename": t, "id": i, "text": x}. This is the shape fromJson
      // expects.
      OnHistoryEntry.toJson(writer, customScalarAdapters, value.onHistoryEntry)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchHistoryQuery.History {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment's fields live in the same object, so read it again from the start.
      reader.rewind()
      // The second pass uses OnHistoryEntry's own key list, so it skips __typename and picks up id
      // and text. Without the rewind, the first loop would already have consumed the object, and
      // id would be reported missing.
      val onHistoryEntry = OnHistoryEntry.fromJson(reader, customScalarAdapters)

      return SearchHistoryQuery.History(
        typename = __typename ?: throw missingField(reader, "__typename"),
        onHistoryEntry = onHistoryEntry
      )
    }
  }

  object OnHistoryEntry : Adapter<SearchHistoryQuery.OnHistoryEntry> {
    /**
     * Index 0 is id and index 1 is text, matching the when branches below. Keys may arrive in any
     * order in the JSON, because each is matched by name.
     */
    val responseNames = listOf("id", "text")

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchHistoryQuery.OnHistoryEntry
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchHistoryQuery.OnHistoryEntry {
      var id: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. An entry like {"__typename": t, "id": i} with no text throws
      // missingField for "text" after id has been read.
      return SearchHistoryQuery.OnHistoryEntry(
        id = id ?: throw missingField(reader, "id"),
        text = text ?: throw missingField(reader, "text")
      )
    }
  }
}
