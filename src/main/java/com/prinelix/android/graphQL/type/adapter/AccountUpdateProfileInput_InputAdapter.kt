/*
 * Writes the update-profile input as one required params key whose value is a nested object.
 * UpdateProfileParams_InputAdapter serializes that object. Reading always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.AccountUpdateProfileInput

object AccountUpdateProfileInput_InputAdapter : Adapter<AccountUpdateProfileInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountUpdateProfileInput) {
        writer.name("params")
        // obj(false) opens and closes braces around the nested adapter's output, so params is sent
        // as {...} and not as loose keys.
        UpdateProfileParams_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.params)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateProfileInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
