/*
 * Maps the InstructionByIdQuery response between JSON and its model classes: Data holds
 * featureHighlights, which holds one item whose fields include a list of step strings, a status
 * enum and two stream manifests. Each fromJson gathers keys by their index in responseKeys into
 * local nullables, then fails through missingField on any absent required field. description is
 * the only optional field. Each toJson writes the keys in responseKeys order. Both manifest
 * adapters read __typename, rewind, and pass the same object to
 * StreamManifestInterfaceImpl_ResponseAdapter, so Item reads and writes them through buffered
 * obj() wrappers.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.InstructionByIdQuery
import com.prinelix.android.graphQL.fragment.StreamManifestInterfaceImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.FeatureHighlightStatusEnum
import com.prinelix.android.graphQL.type.adapter.FeatureHighlightStatusEnum_ResponseAdapter

object InstructionByIdQuery_ResponseAdapter {
  // Data
  object Data: Adapter<InstructionByIdQuery.Data> {
    /**
     * Index 0 here is the only branch in fromJson; any other selectName result ends the loop.
     */
    val responseKeys: List<String> = listOf("featureHighlights")

    /**
     * Descends into featureHighlights and fails through missingField if the key never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstructionByIdQuery.Data {
      var _featureHighlights: InstructionByIdQuery.FeatureHighlights? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> _featureHighlights = FeatureHighlights.obj(buffered = false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_featureHighlights == null) {
        missingField(reader, "featureHighlights")
      }
      return InstructionByIdQuery.Data(
        featureHighlights = _featureHighlights
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InstructionByIdQuery.Data) {
      writer.name("featureHighlights")
      FeatureHighlights.obj(buffered = false).toJson(writer, adapters, value.featureHighlights)
    }
  }

  // FeatureHighlights
  object FeatureHighlights: Adapter<InstructionByIdQuery.FeatureHighlights> {
    val responseKeys: List<String> = listOf("item")

    /**
     * Wraps exactly one item object; item is required, so an empty featureHighlights object aborts
     * the parse.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstructionByIdQuery.FeatureHighlights {
      var _item: InstructionByIdQuery.Item? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> _item = Item.obj(buffered = false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_item == null) {
        missingField(reader, "item")
      }
      return InstructionByIdQuery.FeatureHighlights(
        item = _item
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InstructionByIdQuery.FeatureHighlights) {
      writer.name("item")
      Item.obj(buffered = false).toJson(writer, adapters, value.item)
    }
  }

  // Item
  object Item: Adapter<InstructionByIdQuery.Item> {
    /**
     * The when branches in fromJson are numbered 0 to 6 in this exact order, so inserting a key
     * means renumbering every later branch.
     */
    val responseKeys: List<String> = listOf(
      "id",
      "title",
      "description",
      "steps",
      "status",
      "videoVerticalStreamManifest",
      "videoWideStreamManifest"
    )

    /**
     * Fills seven locals in any key order, then checks six of them. For example, an item with id,
     * title, steps, status and both manifests but no description still builds, with description =
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstructionByIdQuery.Item {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _steps: List<String>? = null
      var _status: FeatureHighlightStatusEnum? = null
      var _videoVerticalStreamManifest: InstructionByIdQuery.VideoVerticalStreamManifest? = null
      var _videoWideStreamManifest: InstructionByIdQuery.VideoWideStreamManifest? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // The only field read with a nullable adapter, which is why it has no missingField check
          // below.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array whose elements each go through StringAdapter; an empty array gives
          // an empty list, which passes the null check.
          3 -> _steps = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
          // The status string becomes a FeatureHighlightStatusEnum through its generated adapter.
          4 -> _status = FeatureHighlightStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because VideoVerticalStreamManifest.fromJson rewinds the reader to read its
          // fragment; the wide manifest below needs the same for the same reason.
          5 -> _videoVerticalStreamManifest = VideoVerticalStreamManifest.obj(buffered = true).fromJson(reader, customScalarAdapters)
          6 -> _videoWideStreamManifest = VideoWideStreamManifest.obj(buffered = true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_title == null) {
        missingField(reader, "title")
      }
      // steps is required as a key, but an empty list satisfies this check.
      if (_steps == null) {
        missingField(reader, "steps")
      }
      if (_status == null) {
        missingField(reader, "status")
      }
      if (_videoVerticalStreamManifest == null) {
        missingField(reader, "videoVerticalStreamManifest")
      }
      if (_videoWideStreamManifest == null) {
        missingField(reader, "videoWideStreamManifest")
      }
      return InstructionByIdQuery.Item(
        id = _id,
        title = _title,
        description = _description,
        steps = _steps,
        status = _status,
        videoVerticalStreamManifest = _videoVerticalStreamManifest,
        videoWideStreamManifest = _videoWideStreamManifest
      )
    }

    /**
     * Writes all seven keys, including description when it is null, so the output object always
     * has the same key set.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InstructionByIdQuery.Item) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, adapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, adapters, value.description)
      writer.name("steps")
      // Builds a new ListAdapter around StringAdapter on each call, just as fromJson does.
      ListAdapter(StringAdapter).toJson(writer, adapters, value.steps)
      writer.name("status")
      FeatureHighlightStatusEnum_ResponseAdapter.toJson(writer, adapters, value.status)
      writer.name("videoVerticalStreamManifest")
      VideoVerticalStreamManifest.obj(buffered = true).toJson(writer, adapters, value.videoVerticalStreamManifest)
      writer.name("videoWideStreamManifest")
      VideoWideStreamManifest.obj(buffered = true).toJson(writer, adapters, value.videoWideStreamManifest)
    }
  }

  // VideoVerticalStreamManifest
  object VideoVerticalStreamManifest: Adapter<InstructionByIdQuery.VideoVerticalStreamManifest> {
    val responseKeys: List<String> = listOf("__typename")

    /**
     * Reads __typename, rewinds, then lets the StreamManifestInterface fragment adapter read the
     * same object from its first key. This only works because Item wraps this adapter with
     * obj(buffered = true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstructionByIdQuery.VideoVerticalStreamManifest {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // Runs before the __typename check, so the fragment is parsed even when __typename turns out
      // to be missing.
      val _streamManifestInterface = StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return InstructionByIdQuery.VideoVerticalStreamManifest(
        __typename = __typename,
        streamManifestInterface = _streamManifestInterface
      )
    }

    /**
     * Writes __typename under its own name, then lets the fragment adapter add its keys to the
     * same object without a name of its own.
     */
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InstructionByIdQuery.VideoVerticalStreamManifest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer, adapters, value.streamManifestInterface)
    }
  }

  // VideoWideStreamManifest
  object VideoWideStreamManifest: Adapter<InstructionByIdQuery.VideoWideStreamManifest> {
    val responseKeys: List<String> = listOf("__typename")

    /**
     * Same two-pass read as VideoVerticalStreamManifest; only the model type it builds differs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstructionByIdQuery.VideoWideStreamManifest {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(responseKeys)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object again
      reader.rewind()
      // Must follow the rewind, otherwise the fragment adapter would start after the last key
      // already consumed.
      val _streamManifestInterface = StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return InstructionByIdQuery.VideoWideStreamManifest(
        __typename = __typename,
        streamManifestInterface = _streamManifestInterface
      )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: InstructionByIdQuery.VideoWideStreamManifest) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      StreamManifestInterfaceImpl_ResponseAdapter.StreamManifestInterface.toJson(writer, adapters, value.streamManifestInterface)
    }
  }
}
