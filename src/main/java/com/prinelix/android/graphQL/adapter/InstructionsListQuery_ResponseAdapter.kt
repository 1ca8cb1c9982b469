/*
 * Converts the JSON response of the instructions list query to and from its Kotlin model, using
 * one nested adapter object per level: Data holds featureHighlights, FeatureHighlights holds a
 * list of List items, and each List item holds a CoverImage. Reading starts at Data, and each
 * level hands its nested object to the next adapter wrapped in obj(), which opens and closes the
 * JSON object around the inner call. Writing follows the same path in the same field order. The
 * adapters keep no state, so one instance serves every call.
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
import com.prinelix.android.graphQL.InstructionsListQuery
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum
import com.prinelix.android.graphQL.type.adapter.FeatureHighlightStatusEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InstructionsListQuery_ResponseAdapter {
  object Data : Adapter<InstructionsListQuery.Data> {
    /**
     * Position in this list is the branch number in fromJson, because selectName returns the index
     * of the matched name. Reordering entries without renumbering the when branches would store
     * fields in the wrong variables.
     */
    val responseNames: kotlin.collections.List<String> = listOf("featureHighlights")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstructionsListQuery.Data {
      var _featureHighlights: InstructionsListQuery.FeatureHighlights? = null
      // Fields may arrive in any order, and the loop keeps reading until selectName gives a value
      // that no branch handles. A repeated name simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _featureHighlights = FeatureHighlights.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response without featureHighlights fails the whole parse instead
      // of producing a Data with a null field.
      return InstructionsListQuery.Data(
        featureHighlights = _featureHighlights ?: missingField(reader, "featureHighlights")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstructionsListQuery.Data,
    ) {
      writer.name("featureHighlights")
      FeatureHighlights.obj().toJson(writer, customScalarAdapters, value.featureHighlights)
    }
  }

  object FeatureHighlights : Adapter<InstructionsListQuery.FeatureHighlights> {
    val responseNames: kotlin.collections.List<String> = listOf("list")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstructionsListQuery.FeatureHighlights {
      var _list: kotlin.collections.List<InstructionsListQuery.List>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // Reading goes through ApolloComposeHelpers.readObjectList, while toJson uses the
          // library's list() adapter, so the two directions do not share one list adapter.
          0 -> _list = List.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstructionsListQuery.FeatureHighlights(
        list = _list ?: missingField(reader, "list")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstructionsListQuery.FeatureHighlights,
    ) {
      writer.name("list")
      List.obj().list().toJson(writer, customScalarAdapters, value.list)
    }
  }

  /**
   * Inside the enclosing adapter this object's name shadows the collection type, which is why
   * every collection type here is spelled kotlin.collections.List.
   */
  object List : Adapter<InstructionsListQuery.List> {
    val responseNames: kotlin.collections.List<String> = listOf("id", "status", "title", "coverImage")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstructionsListQuery.List {
      var _id: String? = null
      var _status: FeatureHighlightStatusEnum? = null
      var _title: String? = null
      var _coverImage: InstructionsListQuery.CoverImage? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the enum's own response adapter rather than stored as a plain
          // string.
          1 -> _status = FeatureHighlightStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverImage = CoverImage.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required. For example, an item with id, status and title but no
      // coverImage makes missingField throw for coverImage rather than dropping the item.
      return InstructionsListQuery.List(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        title = _title ?: missingField(reader, "title"),
        coverImage = _coverImage ?: missingField(reader, "coverImage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstructionsListQuery.List,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      FeatureHighlightStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImage")
      CoverImage.obj().toJson(writer, customScalarAdapters, value.coverImage)
    }
  }

  object CoverImage : Adapter<InstructionsListQuery.CoverImage> {
    val responseNames: kotlin.collections.List<String> = listOf("src")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): InstructionsListQuery.CoverImage {
      var _src: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> _src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InstructionsListQuery.CoverImage(
        src = _src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InstructionsListQuery.CoverImage,
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
