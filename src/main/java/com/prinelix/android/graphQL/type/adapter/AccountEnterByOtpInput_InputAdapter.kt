/*
 * Turns the OTP sign-in input into request JSON one field at a time, and fromJson always throws
 * because this input is only sent. Six optional device and client strings are emitted only when
 * their Optional is Present. The verification code and token always follow as required strings.
 * Keys appear in the output in the same order as the statements here.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.AccountEnterByOtpInput

object AccountEnterByOtpInput_InputAdapter : Adapter<AccountEnterByOtpInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountEnterByOtpInput) {
        // Skipping Absent leaves the key out entirely, while Present(null) writes
        // clientAppVersion: null, and GraphQL treats those two cases differently. The check is
        // also required because present() unwraps the Optional and fails on Absent.
        if (value.clientAppVersion is Optional.Present) {
            writer.name("clientAppVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clientAppVersion)
        }
        if (value.deviceId is Optional.Present) {
            writer.name("deviceId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
        }
        if (value.deviceOs is Optional.Present) {
            writer.name("deviceOs")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceOs)
        }
        if (value.devicePlatform is Optional.Present) {
            writer.name("devicePlatform")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.devicePlatform)
        }
        if (value.pushNotificationKey is Optional.Present) {
            writer.name("pushNotificationKey")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pushNotificationKey)
        }
        if (value.rawUserAgent is Optional.Present) {
            writer.name("rawUserAgent")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.rawUserAgent)
        }
        // These two are written without any check. For example, if only deviceId is Present, the
        // keys come out as deviceId, verificationCode, verificationToken.
        writer.name("verificationCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.verificationCode)
        writer.name("verificationToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountEnterByOtpInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
