/*
 * Converts the story list query response between JSON and StoryListQuery models, going Data, Home,
 * StoriesV2, then List. Each list element is handled in two passes: the adapter first reads
 * __typename, then hands the same JSON object to StoryGroupImpl_ResponseAdapter to fill the
 * StoryGroup fragment. That second pass needs the element buffered, so the element adapter is
 * List.obj(true) on both the read path and the write path. storiesV2 may be null, while home, list
 * and __typename are required.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StoryListQuery
import com.prinelix.android.graphQL.fragment.StoryGroup
import com.prinelix.android.graphQL.fragment.StoryGroupImpl_ResponseAdapter

object StoryListQuery_ResponseAdapter {
  object Data : Adapter<StoryListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListQuery.Data {
      var _home: StoryListQuery.Home? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = Home.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_home == null) missingField(reader, "home")
      return StoryListQuery.Data(
        home = _home
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListQuery.Data) {
      writer.name("home")
      Home.obj(false).toJson(writer, customScalarAdapters, value.home)
    }

    val RESPONSE_NAMES = listOf("home")
  }

  object Home : Adapter<StoryListQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListQuery.Home {
      var _storiesV2: StoryListQuery.StoriesV2? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null. Because there is no missingField check
          // below, an absent storiesV2 key also leaves Home.storiesV2 null.
          0 -> _storiesV2 = StoriesV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StoryListQuery.Home(
        storiesV2 = _storiesV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListQuery.Home) {
      writer.name("storiesV2")
      StoriesV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.storiesV2)
    }

    val RESPONSE_NAMES = listOf("storiesV2")
  }

  object StoriesV2 : Adapter<StoryListQuery.StoriesV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListQuery.StoriesV2 {
      var _list: kotlin.collections.List<StoryListQuery.List>? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object, which lets List.fromJson call reader.rewind()
          // and read the element a second time; the obj(false) adapters elsewhere in this file
          // have no such second pass.
          0 -> _list = List.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_list == null) missingField(reader, "list")
      return StoryListQuery.StoriesV2(
        list = _list
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListQuery.StoriesV2) {
      writer.name("list")
      ListAdapter(List.obj(true)).toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES = listOf("list")
  }

  object List : Adapter<StoryListQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListQuery.List {
      var _typename: String? = null
       
      // Only __typename is taken in this first pass; the fragment fields are read after rewinding.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves back to the start of the buffered element, so
      // StoryGroupImpl_ResponseAdapter.StoryGroup.read sees every key, including those the loop
      // above passed over. The fragment is read before the check below, so a missing __typename is
      // reported only after the fragment read returns.
      reader.rewind()
      val storyGroup: StoryGroup = StoryGroupImpl_ResponseAdapter.StoryGroup.fromJson(reader, customScalarAdapters)
      if (_typename == null) missingField(reader, "__typename")
      return StoryListQuery.List(_typename, storyGroup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListQuery.List) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // __typename is written first, and then the fragment adapter appends its own keys into the
      // same object, matching the single flat object that fromJson reads.
      StoryGroupImpl_ResponseAdapter.StoryGroup.toJson(writer, customScalarAdapters, value.storyGroup)
    }

    val RESPONSE_NAMES = listOf("__typename")
  }
}
