/*
 * Writes the verification-code resend input. recaptcha is an optional nested object sent only when
 * Present, and verificationToken is a required string. fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.AccountResendVerificationCodeInput

object AccountResendVerificationCodeInput_InputAdapter : 
    Adapter<AccountResendVerificationCodeInput> {
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountResendVerificationCodeInput
    ) {
        // Absent recaptcha drops the key. Present(null) writes recaptcha: null through nullable(),
        // and Present with a value writes a nested object through obj(false).
        if (value.recaptcha is Optional.Present) {
            writer.name("recaptcha")
            RecaptchaInput_InputAdapter.obj(false).nullable().present()
                .toJson(writer, customScalarAdapters, value.recaptcha)
        }
        // Always written after the optional recaptcha, so the token key appears last in the
        // output.
        writer.name("verificationToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.verificationToken)
    }
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccountResendVerificationCodeInput = throw UnsupportedOperationException(
        "Input type used in output position"
    )
}
