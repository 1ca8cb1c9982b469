/*
 * Writes the onboarding department input as one required departmentId string. Its output has the
 * same shape as the graduation-submit input. Reading is unsupported, and fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountOnboardingSetDepartmentInput

object AccountOnboardingSetDepartmentInput_InputAdapter : 
    Adapter<AccountOnboardingSetDepartmentInput> {
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountOnboardingSetDepartmentInput
    ) {
        // Always emitted because the field is a plain String. The adapter adds no validation of
        // its content, and the value is written as given.
        writer.name("departmentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.departmentId)
    }
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccountOnboardingSetDepartmentInput = throw UnsupportedOperationException(
        "Input type used in output position"
    )
}
