/*
 * Writes the onboarding user-info input as two required strings, avatarId followed by fullName,
 * inside the object the caller opens. Reading always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountOnboardingSetUserInfoInput

object AccountOnboardingSetUserInfoInput_InputAdapter : Adapter<AccountOnboardingSetUserInfoInput> {
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountOnboardingSetUserInfoInput
    ) {
        // Both keys are written unconditionally and in this order, because neither field is
        // wrapped in Optional.
        writer.name("avatarId")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarId)
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccountOnboardingSetUserInfoInput = throw UnsupportedOperationException(
        "Input type used in output position"
    )
}
