/*
 * Converts the payload of the subscription that reports learning having started on another device
 * into StreamingRestrictionSubscription models and back. Data requires the
 * learningStartedOnAnotherDeviceV2 object, which is read unbuffered with obj(false). That object
 * in turn requires a single boolean ok. There is no type dispatch or rewinding, so both levels are
 * read in one forward pass over the JSON.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.StreamingRestrictionSubscription

object StreamingRestrictionSubscription_ResponseAdapter {
  object Data : com.apollographql.apollo.api.Adapter<StreamingRestrictionSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("learningStartedOnAnotherDeviceV2")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreamingRestrictionSubscription.Data {
      var _learningStartedOnAnotherDeviceV2: StreamingRestrictionSubscription.LearningStartedOnAnotherDeviceV2?
          = null

      // Only index 0 (learningStartedOnAnotherDeviceV2) assigns a value. Any other selectName
      // result ends the loop, and a repeated key keeps the last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _learningStartedOnAnotherDeviceV2 =
              LearningStartedOnAnotherDeviceV2.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val learningStartedOnAnotherDeviceV2__ = _learningStartedOnAnotherDeviceV2

      // If the object never appeared, missingField throws, so the !! below only runs with a value.
      if (learningStartedOnAnotherDeviceV2__ == null) {
        com.apollographql.apollo.api.missingField(reader, "learningStartedOnAnotherDeviceV2")
      }

      return StreamingRestrictionSubscription.Data(learningStartedOnAnotherDeviceV2 =
          learningStartedOnAnotherDeviceV2__!!)
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreamingRestrictionSubscription.Data
    ) {
      writer.name("learningStartedOnAnotherDeviceV2")
      // obj(false) opens and closes the braces around the nested object that
      // LearningStartedOnAnotherDeviceV2.toJson fills.
      LearningStartedOnAnotherDeviceV2.obj(false).toJson(writer, customScalarAdapters,
          value.learningStartedOnAnotherDeviceV2)
    }
  }

  object LearningStartedOnAnotherDeviceV2 :
      com.apollographql.apollo.api.Adapter<StreamingRestrictionSubscription.LearningStartedOnAnotherDeviceV2>
      {
    /**
     * Only ok is recognised, and index 0 in the when below refers to it.
     */
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        StreamingRestrictionSubscription.LearningStartedOnAnotherDeviceV2 {
      var _ok: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = com.apollographql.apollo.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val ok__ = _ok

      // ok is required: a payload without it fails here instead of defaulting to false.
      if (ok__ == null) {
        com.apollographql.apollo.api.missingField(reader, "ok")
      }

      return StreamingRestrictionSubscription.LearningStartedOnAnotherDeviceV2(
          ok = ok__!!
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: StreamingRestrictionSubscription.LearningStartedOnAnotherDeviceV2
    ) {
      writer.name("ok")
      // Writes ok as a JSON boolean inside the object that obj(false) opened in Data.toJson.
      com.apollographql.apollo.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
