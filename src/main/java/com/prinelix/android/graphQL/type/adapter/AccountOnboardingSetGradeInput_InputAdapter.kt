/*
 * Writes the onboarding grade input, whose only field is optional. When gradeId is Absent, nothing
 * is written and the wrapped result is an empty object {}. fromJson always throws because this
 * input is only sent.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.AccountOnboardingSetGradeInput

object AccountOnboardingSetGradeInput_InputAdapter : Adapter<AccountOnboardingSetGradeInput> {
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountOnboardingSetGradeInput
    ) {
        // Absent omits the key, Present(null) writes gradeId: null, and Present("x") writes the
        // string. The check must stay because present() fails on an Absent value.
        if (value.gradeId is Optional.Present) {
            writer.name("gradeId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gradeId)
        }
    }
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccountOnboardingSetGradeInput = throw UnsupportedOperationException(
        "Input type used in output position"
    )
}
