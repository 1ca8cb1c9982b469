/*
 * Parses and writes the user-subscription fragment for Apollo. fromJson collects the four keys in
 * any order into nullable locals, then builds UserSubscription, raising an error for any key that
 * never appeared. toJson writes the same keys in fixed order. The date goes through
 * localDateAdapter, and the status goes through the generated enum adapter. Neither method opens
 * or closes the JSON object; the caller supplies the braces.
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

class UserSubscriptionImpl_ResponseAdapter {
    object UserSubscription : Adapter<com.prinelix.android.graphQL.fragment.UserSubscription> {
        /**
         * List positions map to the when branches below. Adding a key means adding both a name
         * here and a matching branch.
         */
        val fieldNames = listOf("expires", "expiresOn", "status", "timeRemaining")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserSubscription {
            var expires: Boolean? = null
            var expiresOn: LocalDate? = null
            var status: SubscriptionStatus? = null
            var timeRemaining: String? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> expires = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // expiresOn is read by the directly referenced localDateAdapter rather than a
                    // built-in adapter, so the date text format is whatever that adapter accepts.
                    1 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
                    2 -> status = SubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> timeRemaining = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every field is required. A response lacking timeRemaining, for example, fails at
            // missingField with that key's name instead of producing a partial object.
            return com.prinelix.android.graphQL.fragment.UserSubscription(
                    expires = expires ?: missingField(reader, "expires"),
                    expiresOn = expiresOn ?: missingField(reader, "expiresOn"),
                    status = status ?: missingField(reader, "status"),
                    timeRemaining = timeRemaining ?: missingField(reader, "timeRemaining")
            )
        }

        /**
         * The write order matches fieldNames. Reading accepts any order, so a value written here
         * parses back unchanged.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.UserSubscription) {
            writer.name("expires")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.expires)
            writer.name("expiresOn")
            localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)
            writer.name("status")
            SubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("timeRemaining")
            StringAdapter.toJson(writer, customScalarAdapters, value.timeRemaining)
        }
    }
}
