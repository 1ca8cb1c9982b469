/*
 * Writes the graduation-submit input as an object body holding one required departmentId string.
 * The surrounding braces come from whatever wraps this adapter, and fromJson always throws because
 * the type is only sent.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountGraduationSubmitInput

object AccountGraduationSubmitInput_InputAdapter : Adapter<AccountGraduationSubmitInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountGraduationSubmitInput) {
        // Written unconditionally because departmentId is not an Optional, so there is no absent
        // case to skip.
        writer.name("departmentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountGraduationSubmitInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
