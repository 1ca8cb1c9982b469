/*
 * Writes the set-locale input as one required locale string. fromJson always throws because this
 * type is only used as request input.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountSetLocaleInput

object AccountSetLocaleInput_InputAdapter : Adapter<AccountSetLocaleInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountSetLocaleInput) {
        // The locale string is written exactly as it is held. This adapter does not check its
        // format.
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSetLocaleInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
