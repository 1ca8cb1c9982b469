/*
 * Writes the phone-submission input as request JSON, and reading it back always throws. isParent,
 * pushNotificationKey and recaptcha are emitted only when Present, but phone is always written.
 * Nested inputs go through their own adapters, wrapped by obj so that their keys sit inside their
 * own braces.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.AccountEnterSubmitPhoneInput

object AccountEnterSubmitPhoneInput_InputAdapter : Adapter<AccountEnterSubmitPhoneInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountEnterSubmitPhoneInput) {
        if (value.deeplinkToken is Optional.Present) {
            writer.name("deeplinkToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deeplinkToken)
        }
        if (value.isParent is Optional.Present) {
            writer.name("isParent")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isParent)
        }
        writer.name("phone")
        // obj(false) adds the begin and end object calls around the nested adapter without
        // buffering, so phone is written as a nested object under its key.
        PhoneInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.phone)
        if (value.pushNotificationKey is Optional.Present) {
            writer.name("pushNotificationKey")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pushNotificationKey)
        }
        if (value.recaptcha is Optional.Present) {
            writer.name("recaptcha")
            // The chain works from the inside out. obj adds the braces, nullable lets
            // Present(null) write a JSON null instead of an object, and present unwraps the
            // Optional that was checked above.
            RecaptchaInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.recaptcha)
        }
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountEnterSubmitPhoneInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
