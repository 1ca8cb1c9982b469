/*
 * Writes the pre-roll update input as two keys and never reads one back. The key id carries
 * preRollType, and the key result carries preRollResult.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountUpdatePreRollInput

object AccountUpdatePreRollInput_InputAdapter : Adapter<AccountUpdatePreRollInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountUpdatePreRollInput) {
        writer.name("id")
        // The value under the key id is written through
        // PreRollTypeEnum_ResponseAdapter.
        PreRollTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("result")
        // Unlike the line above, preRollResult does not go through an adapter. Its rawValue is
        // written straight to the writer.
        writer.value(value.preRollResult.rawValue)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdatePreRollInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
