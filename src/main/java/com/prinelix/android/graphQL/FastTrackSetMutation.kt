/*
 * Defines a GraphQL mutation that sends one CourseSettingsSetLastFastTrackByTermInput object as
 * the variable named input. The response carries only __typename, nested under course and
 * settings. A non-null SetLastFastTrackByTerm therefore shows that the server returned a result,
 * not any data in it.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.FastTrackSetMutationSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.FastTrackSetMutation_ResponseAdapter
import com.prinelix.android.graphQL.type.CourseSettingsSetLastFastTrackByTermInput
import com.prinelix.android.graphQL.type.adapter.CourseSettingsSetLastFastTrackByTermInput_InputAdapter

data class FastTrackSetMutation(
    val input: CourseSettingsSetLastFastTrackByTermInput,
) : Mutation<FastTrackSetMutation.Data> {
    override fun adapter(): ObjectAdapter<Data> = FastTrackSetMutation_ResponseAdapter.Data.obj(false)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input object is written through its generated input adapter, so the fields inside it
        // follow that adapter and not this class.
        CourseSettingsSetLastFastTrackByTermInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }
    override fun id(): String = "535a915ce6beadf5a62a5cec4678e64d9e1ed364a6cf24f4fbd09d3c2dad31c0"
    override fun document(): String = OPERATION_DOCUMENT
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Mutation.type
    )
    .selections(selections = FastTrackSetMutationSelections.courseSelections)
    .build()

    override fun name(): String = OPERATION_NAME
    
    companion object {
        const val OPERATION_DOCUMENT: String = "mutation FastTrackSet(\$input: CourseSettingsSetLastFastTrackByTermInput!) { course { settings { setLastFastTrackByTerm(input: \$input) { __typename } } } }"
        val OPERATION_NAME: String = "FastTrackSet"
    }
    
    data class Data(
        val course: Course,
    ) : Mutation.Data
    
    data class Course(
        val settings: Settings,
    )
    
    /**
     * setLastFastTrackByTerm is nullable, so a response may arrive with no result object at all.
     */
    data class Settings(
        val setLastFastTrackByTerm: SetLastFastTrackByTerm?,
    )
    
    /**
     * Holds only the returned type name, because the mutation selects nothing else from the
     * result.
     */
    data class SetLastFastTrackByTerm(
        val __typename: String,
    )
}
