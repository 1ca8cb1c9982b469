/*
 * Converts the Verification fragment between its Apollo JSON form and the Kotlin data object, and
 * uses a nested adapter for the optional phone sub-object. fromJson reads keys in any order into
 * nullable locals, then builds the object and rejects any required key that never arrived. toJson
 * writes the same six keys back in a fixed order. Both methods work on the contents of an object
 * that is already open: the caller, or an obj() wrapper as used for Phone, handles the enclosing
 * braces.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.VerificationKind
import com.prinelix.android.graphQL.type.VerificationLoginType
import com.prinelix.android.graphQL.type.VerificationStatus
import com.prinelix.android.graphQL.type.adapter.VerificationKind_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.VerificationLoginType_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.VerificationStatus_ResponseAdapter

object VerificationImpl_ResponseAdapter {
    object Verification : Adapter<com.prinelix.android.graphQL.fragment.Verification> {
        /**
         * The when branches in fromJson match on positions in this list, so reordering or
         * inserting names must be mirrored in the branch numbers.
         */
        val RESPONSE_NAMES = listOf("delay", "kind", "token", "phone", "loginType", "status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Verification {
            var delay: Int? = null
            var kind: VerificationKind? = null
            var token: String? = null
            var phone: com.prinelix.android.graphQL.fragment.Verification.Phone? = null
            var loginType: VerificationLoginType? = null
            var status: VerificationStatus? = null
            while (true) {
                // selectName gives the index of the next key within RESPONSE_NAMES, and any other
                // result, such as reaching the end of the object, leaves the loop. A key seen
                // twice simply overwrites the earlier value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> delay = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> kind = VerificationKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested JSON object, and nullable() lets a JSON
                    // null through as null, so phone is the one field allowed to stay null.
                    3 -> phone = Phone.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> loginType = VerificationLoginType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    5 -> status = VerificationStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField never returns, because its result type is Nothing, so any required
            // local still null here aborts the whole parse instead of building a partial
            // Verification.
            return com.prinelix.android.graphQL.fragment.Verification(
            delay = delay ?: missingField(reader, "delay"),
            kind = kind ?: missingField(reader, "kind"),
            token = token ?: missingField(reader, "token"),
            phone = phone,
            loginType = loginType ?: missingField(reader, "loginType"),
            status = status ?: missingField(reader, "status")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Verification) {
            writer.name("delay")
            IntAdapter.toJson(writer, customScalarAdapters, value.delay)
            writer.name("kind")
            // Enum values are written as their rawValue strings directly, not through the enum
            // adapters that fromJson uses.
            writer.value(value.kind.rawValue)
            writer.name("token")
            StringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.name("phone")
            Phone.obj().nullable().toJson(writer, customScalarAdapters, value.phone)
            writer.name("loginType")
            writer.value(value.loginType.rawValue)
            writer.name("status")
            writer.value(value.status.rawValue)
        }
    }

    object Phone : Adapter<com.prinelix.android.graphQL.fragment.Verification.Phone> {
        val RESPONSE_NAMES = listOf("countryCode", "number")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.Verification.Phone {
            var countryCode: Any? = null
            var number: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter keeps whatever JSON value arrives, untyped. A JSON null here
                    // yields null, which the check below then treats the same as a missing
                    // countryCode.
                    0 -> countryCode = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.prinelix.android.graphQL.fragment.Verification.Phone(
            countryCode = countryCode ?: missingField(reader, "countryCode"),
            number = number ?: missingField(reader, "number")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.Verification.Phone) {
            writer.name("countryCode")
            AnyAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("number")
            StringAdapter.toJson(writer, customScalarAdapters, value.number)
        }
    }
}
