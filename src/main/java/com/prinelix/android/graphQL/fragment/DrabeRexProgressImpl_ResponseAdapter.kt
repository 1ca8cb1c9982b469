/*
 * Converts the DrabeRexProgress fragment between JSON and its Kotlin model for Apollo.
 * fromReader walks the fields of an object that is already open, matching each name to its index
 * in RESPONSE_NAMES, and builds the model once the loop ends. fromJson and toJson only delegate to
 * fromReader and writeTo. Those two also work on their own, so a parent adapter can read or write
 * these fields inside an object it opened itself.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.DrabeRexProgressStatus
import com.prinelix.android.graphQL.type.adapter.DrabeRexProgressStatus_ResponseAdapter

public object DrabeRexProgressImpl_ResponseAdapter {
  public object DrabeRexProgress :
      Adapter<com.prinelix.android.graphQL.fragment.DrabeRexProgress> {
    public fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DrabeRexProgress {
      // Both start as null so a field the reader never reached can be told apart from one it read.
      // The return step turns any slot that is still null into a missingField failure.
      var _status: DrabeRexProgressStatus? = null
      var _finished: Boolean? = null
      while (true) {
        // Branches 0 and 1 follow the order of RESPONSE_NAMES. Reordering that list without
        // changing these branches would put values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = DrabeRexProgressStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.DrabeRexProgress(
        status = _status ?: missingField(reader, "status"),
        finished = _finished ?: missingField(reader, "finished")
      )
    }

    public fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.DrabeRexProgress
    ) {
      // There is no beginObject here, so the caller must already have opened the object. The
      // fields are written in the order status, then finished.
      writer.name("status")
      // The enum is written as its rawValue string, not through its adapter.
      writer.value(value.status.rawValue)

      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.DrabeRexProgress
    ) {
      writeTo(writer, customScalarAdapters, value)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DrabeRexProgress =
        fromReader(reader, customScalarAdapters)

    public val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "finished"
    )
  }
}
