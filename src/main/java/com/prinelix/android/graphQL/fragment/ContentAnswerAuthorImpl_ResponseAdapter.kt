/*
 * Converts ContentAnswerAuthor data to and from GraphQL JSON. The ContentAnswerAuthor adapter
 * reads avatar and fullName by name in any order and hands the avatar object to the Avatar
 * adapter. The Avatar adapter reads __typename, rewinds, and lets the Avatar64 adapter read the
 * same object a second time. Writing mirrors this, placing __typename and the Avatar64 fields in
 * one JSON object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContentAnswerAuthorImpl_ResponseAdapter {
  object ContentAnswerAuthor: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswerAuthor> {
    val responseNames: List<String> = listOf(
      "avatar",
      "fullName",
    )

    override fun fromJson(
      reader: JsonReader,
      adapters: CustomScalarAdapters,
    ): com.prinelix.android.graphQL.fragment.ContentAnswerAuthor {
      var avatar: com.prinelix.android.graphQL.fragment.ContentAnswerAuthor.Avatar? = null
      var fullName: String? = null
      while (true) {
        // selectName returns the index of a key from responseNames. Any other result ends the
        // loop. A key that appears twice simply overwrites the earlier value.
        when (reader.selectName(responseNames)) {
          // obj(true) wraps Avatar as a buffered object adapter. The rewind inside Avatar.fromJson
          // relies on that buffering.
          0 -> avatar = Avatar.obj(true).fromJson(reader, adapters)
          1 -> fullName = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }

      // missingField does not return, which is what lets avatar and fullName be passed below as
      // non-null values.
      if (avatar == null) {
        missingField(reader, "avatar")
      }
      if (fullName == null) {
        missingField(reader, "fullName")
      }

      return com.prinelix.android.graphQL.fragment.ContentAnswerAuthor(
        avatar = avatar,
        fullName = fullName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentAnswerAuthor,
    ) {
      writer.name("avatar")
      Avatar.obj(true).toJson(writer, adapters, value.avatar)

      writer.name("fullName")
      StringAdapter.toJson(writer, adapters, value.fullName)
    }
  }

  object Avatar: Adapter<com.prinelix.android.graphQL.fragment.ContentAnswerAuthor.Avatar> {
    val responseNames: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(
      reader: JsonReader,
      adapters: CustomScalarAdapters,
    ): com.prinelix.android.graphQL.fragment.ContentAnswerAuthor.Avatar {
      var typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = StringAdapter.fromJson(reader, adapters)
          else -> break
        }
      }
      // Copied into a val so the compiler can smart-cast it to non-null after the check below.
      val typename_ = typename

      // Read the same object again for the Avatar64 fragment fields
      reader.rewind()
      // The Avatar64 read happens before the __typename check, so a missing __typename is reported
      // only after the fragment has been parsed.
      val avatar64 = Avatar64Impl_ResponseAdapter.Avatar64.fromJson(reader, adapters)

      if (typename_ == null) {
        missingField(reader, "__typename")
      }

      return com.prinelix.android.graphQL.fragment.ContentAnswerAuthor.Avatar(
        typename = typename_,
        avatar64 = avatar64
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ContentAnswerAuthor.Avatar,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.typename)

      // No name or new object is written here. The Avatar64 fields go straight into the same
      // object, right after __typename.
      Avatar64Impl_ResponseAdapter.Avatar64.toJson(writer, adapters, value.avatar64)
    }
  }
}
