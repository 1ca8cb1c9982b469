/*
 * Converts a query response whose data is a list of id strings between JSON and
 * StoryListIdsByTypeQuery models. Reading goes Data, Home, StoriesV2, then List, and each adapter
 * hands its nested object to the next through an obj(false) wrapper. That wrapper supplies the
 * object braces, so each adapter deals only with keys. Only storiesV2 may be null; home, list and
 * each element's id are required, and a missing one raises an error through missingField.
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
import com.prinelix.android.graphQL.StoryListIdsByTypeQuery

object StoryListIdsByTypeQuery_ResponseAdapter {
  object Data : Adapter<StoryListIdsByTypeQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListIdsByTypeQuery.Data {
      var _home: StoryListIdsByTypeQuery.Home? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = Home.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_home == null) missingField(reader, "home")
      return StoryListIdsByTypeQuery.Data(
        home = _home
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListIdsByTypeQuery.Data) {
      writer.name("home")
      Home.obj(false).toJson(writer, customScalarAdapters, value.home)
    }

    val RESPONSE_NAMES = listOf("home")
  }

  object Home : Adapter<StoryListIdsByTypeQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListIdsByTypeQuery.Home {
      var _storiesV2: StoryListIdsByTypeQuery.StoriesV2? = null
       
      // Only a selectName result of 0 assigns storiesV2; any other result ends the loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _storiesV2 = StoriesV2.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check because storiesV2 is nullable: both {"storiesV2": null} and
      // an object without that key give Home(storiesV2 = null).
      return StoryListIdsByTypeQuery.Home(
        storiesV2 = _storiesV2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListIdsByTypeQuery.Home) {
      writer.name("storiesV2")
      StoriesV2.obj(false).nullable().toJson(writer, customScalarAdapters, value.storiesV2)
    }

    val RESPONSE_NAMES = listOf("storiesV2")
  }

  object StoriesV2 : Adapter<StoryListIdsByTypeQuery.StoriesV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListIdsByTypeQuery.StoriesV2 {
      var _list: kotlin.collections.List<StoryListIdsByTypeQuery.List>? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Reading builds an ArrayList through ApolloComposeHelpers.readObjectList, while toJson
          // writes through ListAdapter. Both take List.obj(false) as the element adapter, which
          // keeps the two directions on the same element format.
          0 -> _list = List.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _list stays null unless branch 0 assigned it, so an absent list key raises an error here.
      if (_list == null) missingField(reader, "list")
      return StoryListIdsByTypeQuery.StoriesV2(
        list = _list
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListIdsByTypeQuery.StoriesV2) {
      writer.name("list")
      ListAdapter(List.obj(false)).toJson(writer, customScalarAdapters, value.list)
    }

    val RESPONSE_NAMES = listOf("list")
  }

  object List : Adapter<StoryListIdsByTypeQuery.List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoryListIdsByTypeQuery.List {
      var _id: String? = null
       
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) missingField(reader, "id")
      return StoryListIdsByTypeQuery.List(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoryListIdsByTypeQuery.List) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * Each element has the single key id, a non-null string that is read and written through
     * StringAdapter.
     */
    val RESPONSE_NAMES = listOf("id")
  }
}
