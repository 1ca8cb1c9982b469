/*
 * Converts the subscription fragment between JSON and its data class. Reading stores each field in
 * a nullable local as the reader reports it, in any order, then checks that all four arrived
 * before building the object. Writing emits the four fields in a fixed order, each through the
 * same per-type adapter used for reading, so both directions share value formats.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.prinelix.android.graphQL.type.SubscriptionStatus
import com.prinelix.android.graphQL.type.adapter.SubscriptionStatus_ResponseAdapter
import java.time.LocalDate

object UserBundleSubscriptionImpl_ResponseAdapter {
  object UserBundleSubscription : Adapter<com.prinelix.android.graphQL.fragment.UserBundleSubscription> {
    /**
     * Each branch index is the field's position in RESPONSE_NAMES, and a repeated field simply
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserBundleSubscription {
      var _expires: Boolean? = null
      var _expiresOn: LocalDate? = null
      var _status: SubscriptionStatus? = null
      var _timeRemaining: String? = null
      // Any selectName result outside 0 to 3 ends the loop. For example, input with only expires
      // and status sets indices 0 and 2, then breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expires = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeRemaining = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the field, so a response lacking expiresOn fails here
      // instead of producing a partial object.
      val _expires_ = _expires ?: missingField(reader, "expires")
      val _expiresOn_ = _expiresOn ?: missingField(reader, "expiresOn")
      val _status_ = _status ?: missingField(reader, "status")
      val _timeRemaining_ = _timeRemaining ?: missingField(reader, "timeRemaining")
      return com.prinelix.android.graphQL.fragment.UserBundleSubscription(
        _expires_ , _expiresOn_, _status_, _timeRemaining_,)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserBundleSubscription)
       {

        writer.name("expires")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.expires)
        writer.name("expiresOn")
        localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)

        writer.name("status")
        SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

        writer.name("timeRemaining")
        StringAdapter.toJson(writer, customScalarAdapters, value.timeRemaining)
      }

      /**
       * fromJson maps each index to a field, so reordering this list without reordering the when
       * branches would send values to the wrong adapter.
       */
      val RESPONSE_NAMES: List<String> = listOf("expires", "expiresOn", "status", "timeRemaining")


    }
}
