/*
 * Converts ContentQuestionAuthor between JSON and objects for Apollo. The author adapter reads or
 * writes avatar, fullName and id, and sends the avatar field through the Avatar adapter. That
 * adapter reads __typename, rewinds the same JSON object and hands it to
 * Avatar64Impl_ResponseAdapter, so both views come from one object. Writing mirrors this: it emits
 * __typename and then the Avatar64 fields into the same object, with no extra nesting.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContentQuestionAuthorImpl_ResponseAdapter {
  object ContentQuestionAuthor : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestionAuthor> {
    /**
     * selectName returns positions in this list, so its order must stay in step with the when
     * branches in readContentQuestionAuthor.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "avatar",
      "fullName",
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestionAuthor = readContentQuestionAuthor(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestionAuthor,
    ) = writeContentQuestionAuthor(writer, customScalarAdapters, value)

    fun readContentQuestionAuthor(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestionAuthor {
      var _avatar_1: com.prinelix.android.graphQL.fragment.ContentQuestionAuthor.Avatar? = null
      var fullName: String? = null
      var id: String? = null
      // Fields may come in any order, and a repeated name overwrites the earlier value. Any result
      // outside 0 to 2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind in Avatar.fromJson can read it
          // a second time.
          0 -> _avatar_1 = Avatar.obj(true).fromJson(reader, customScalarAdapters)
          1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when avatar or fullName never appeared; id may be absent or null and
      // then stays null.
      return com.prinelix.android.graphQL.fragment.ContentQuestionAuthor(
        avatar = _avatar_1 ?: missingField(reader, "avatar"),
        fullName = fullName ?: missingField(reader, "fullName"),
        id = id,
      )
    }

    fun writeContentQuestionAuthor(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestionAuthor,
    ) {
      writer.name("avatar")
      Avatar.obj(true).toJson(writer, customScalarAdapters, value.avatar)
      writer.name("fullName")
      StringAdapter.toJson(writer,
          customScalarAdapters, value.fullName)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Avatar : Adapter<com.prinelix.android.graphQL.fragment.ContentQuestionAuthor.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * The first pass only picks up __typename. The rewind then lets readAvatar64 read the same
     * object again from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.ContentQuestionAuthor.Avatar {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the same object
      reader.rewind()
      val avatar64 = Avatar64Impl_ResponseAdapter.Avatar64.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.ContentQuestionAuthor.Avatar(
        __typename = __typename ?: missingField(reader, "__typename"),
        avatar64 = avatar64
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentQuestionAuthor.Avatar,
    ) {
      // No name is written for avatar64: its fields join __typename in the same object, matching
      // the flat shape that fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val avatar64Responsename = Avatar64Impl_ResponseAdapter.Avatar64.RESPONSE_NAMES
      Avatar64Impl_ResponseAdapter.Avatar64.toJson(writer, customScalarAdapters, value.avatar64)
    }
  }
}
