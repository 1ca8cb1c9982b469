/*
 * Maps the AvailableAvatarsQuery response between JSON and its model, walking system, then user,
 * then the avatars list and the background color strings. Each adapter reads its object field by
 * field through selectName, requires every field, and hands nested objects to the next adapter.
 * Each avatar is parsed twice over the same object: once for its __typename, then, after a rewind,
 * by the Avatar64 fragment adapter. That is why Avatar is always wrapped with obj(true), which
 * buffers the reader.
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
import com.prinelix.android.graphQL.AvailableAvatarsQuery
import com.prinelix.android.graphQL.fragment.Avatar64
import com.prinelix.android.graphQL.fragment.Avatar64Impl_ResponseAdapter

@Suppress("unused")
object AvailableAvatarsQuery_ResponseAdapter {
  object Data: Adapter<AvailableAvatarsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableAvatarsQuery.Data {
      val system: AvailableAvatarsQuery.System
      var rspSystem: AvailableAvatarsQuery.System? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rspSystem = System.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      system = rspSystem ?: missingField(reader, "system")
      return AvailableAvatarsQuery.Data(
        system = system
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableAvatarsQuery.Data,
    ) {
      writer.name("system")
      System.obj(false).toJson(writer, customScalarAdapters, value.system)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "system"
    )
  }
  
  object System: Adapter<AvailableAvatarsQuery.System> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableAvatarsQuery.System {
      val user: AvailableAvatarsQuery.User
      var rspUser: AvailableAvatarsQuery.User? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent user key leaves rspUser null, so missingField fails the parse below.
          0 -> rspUser = User.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      user = rspUser ?: missingField(reader, "user")
      return AvailableAvatarsQuery.System(
        user = user
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableAvatarsQuery.System,
    ) {
      writer.name("user")
      User.obj(false).toJson(writer, customScalarAdapters, value.user)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "user"
    )
  }
  
  object User: Adapter<AvailableAvatarsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableAvatarsQuery.User {
      val avatars: List<AvailableAvatarsQuery.Avatar>
      val backgroundColors: List<String>
      var rspAvatars: List<AvailableAvatarsQuery.Avatar>? = null
      var rspBackgroundColors: List<String>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each avatar object so that Avatar.fromJson can rewind within it;
          // list() applies this to every element of the avatars array.
          0 -> rspAvatars =
              Avatar.obj(true).list().fromJson(reader, customScalarAdapters)
          // backgroundColors is read as a list of plain strings, and the model type List<String>
          // has no room for null entries.
          1 -> rspBackgroundColors = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required and are checked only after the loop, so their order in the JSON
      // does not matter.
      avatars = rspAvatars ?: missingField(reader, "avatars")
      backgroundColors = rspBackgroundColors ?: missingField(reader, "backgroundColors")
      return AvailableAvatarsQuery.User(
        avatars = avatars,
        backgroundColors = backgroundColors
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableAvatarsQuery.User,
    ) {
      writer.name("avatars")
      Avatar.obj(true).list().toJson(writer, customScalarAdapters,
          value.avatars)
      writer.name("backgroundColors")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.backgroundColors)
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "avatars",
      "backgroundColors"
    )
  }
  
  object Avatar: Adapter<AvailableAvatarsQuery.Avatar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AvailableAvatarsQuery.Avatar {
      // Only __typename is collected here; the fragment's fields are left to
      // Avatar64Impl_ResponseAdapter.
      var rspTypeName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> rspTypeName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Must follow the rewind, because the fragment adapter reads the avatar object from its
      // first field, which works only because obj(true) buffered it.
      val avatar64: Avatar64 = Avatar64Impl_ResponseAdapter.Avatar64.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment has parsed, so a missing __typename is
      // reported only once the fragment read has succeeded.
      val __typename: String = rspTypeName ?: missingField(reader, "__typename")
      return AvailableAvatarsQuery.Avatar(
        __typename = __typename,
        avatar64 = avatar64
      )
    }
  
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AvailableAvatarsQuery.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its own fields into the same JSON object right after __typename,
      // mirroring how fromJson read both from one object.
      value.avatar64.let{ Avatar64Impl_ResponseAdapter.Avatar64.toJson(writer, customScalarAdapters, it) }
    }
  
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
