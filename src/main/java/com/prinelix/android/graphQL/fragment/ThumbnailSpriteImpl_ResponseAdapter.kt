/*
 * Converts the ThumbnailSprite fragment between JSON and its data class. fromJson collects the six
 * keys in any order and rejects the object through missingField if any of them never appeared.
 * toJson writes all six back in a fixed order without opening or closing the object, which is left
 * to whatever wraps this adapter.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ThumbnailSpriteImpl_ResponseAdapter {
  object ThumbnailSprite : Adapter<com.prinelix.android.graphQL.fragment.ThumbnailSprite> {
    /**
     * The index of each name in this list is the branch number in fromJson's when, so both must
     * change together.
     */
    val responseNames: List<String> = listOf(
      "urls",
      "interval",
      "thumbnailHeight",
      "thumbnailWidth",
      "thumbnailsCountX",
      "thumbnailsCountY"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ThumbnailSprite {
      var urls: List<String>? = null
      var interval: Int? = null
      var thumbnailHeight: Int? = null
      var thumbnailWidth: Int? = null
      var thumbnailsCountX: Int? = null
      var thumbnailsCountY: Int? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // urls is a list of non-null strings; an empty JSON array is accepted as an empty list.
          0 -> urls = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
          // interval and the four size fields are read as Int by IntAdapter, and no range is
          // enforced, so zero or negative values are kept as given.
          1 -> interval = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnailHeight = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> thumbnailWidth = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> thumbnailsCountX = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> thumbnailsCountY = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which lets the now non-null locals be passed to the data
      // class's non-null parameters; for example, an object with urls and interval but no
      // thumbnailHeight fails at the thumbnailHeight check.
      if (urls == null) {
        missingField(reader, "urls")
      }
      if (interval == null) {
        missingField(reader, "interval")
      }
      if (thumbnailHeight == null) {
        missingField(reader, "thumbnailHeight")
      }
      if (thumbnailWidth == null) {
        missingField(reader, "thumbnailWidth")
      }
      if (thumbnailsCountX == null) {
        missingField(reader, "thumbnailsCountX")
      }
      if (thumbnailsCountY == null) {
        missingField(reader, "thumbnailsCountY")
      }
      return com.prinelix.android.graphQL.fragment.ThumbnailSprite(
        urls = urls,
        interval = interval,
        thumbnailHeight = thumbnailHeight,
        thumbnailWidth = thumbnailWidth,
        thumbnailsCountX = thumbnailsCountX,
        thumbnailsCountY = thumbnailsCountY
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.ThumbnailSprite,
    ) {
      // The key names here must match responseNames so that an object written by this method can
      // be read back by fromJson.
      writer.name("urls")
      ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.urls)
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("thumbnailHeight")
      IntAdapter.toJson(writer, customScalarAdapters, value.thumbnailHeight)
      writer.name("thumbnailWidth")
      IntAdapter.toJson(writer, customScalarAdapters, value.thumbnailWidth)
      writer.name("thumbnailsCountX")
      IntAdapter.toJson(writer, customScalarAdapters, value.thumbnailsCountX)
      writer.name("thumbnailsCountY")
      IntAdapter.toJson(writer, customScalarAdapters, value.thumbnailsCountY)
    }
  }
}
