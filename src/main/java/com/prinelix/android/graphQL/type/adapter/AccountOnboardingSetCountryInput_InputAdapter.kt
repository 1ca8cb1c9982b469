/*
 * Writes the onboarding country input as a single required countryId string inside the object that
 * the caller opens. fromJson always throws, so this adapter must never be used to parse responses.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountOnboardingSetCountryInput

object AccountOnboardingSetCountryInput_InputAdapter : Adapter<AccountOnboardingSetCountryInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountOnboardingSetCountryInput) {
        // There is no presence check because countryId is a non-optional String, so every request
        // carries this key.
        writer.name("countryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountOnboardingSetCountryInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
