/*
 * Writes a FiltersInput into the body of a JSON object for a GraphQL request, and emits each key
 * only when its Optional field is Present. Reading is refused, because the type only ever goes
 * from client to server.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.FiltersInput

object FiltersInput_InputAdapter : Adapter<FiltersInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FiltersInput) {
        with(writer) {
            val it = value.courseId
            // An Absent courseId writes no key at all. So with courseId Absent and status Present,
            // the output holds only the status entry.
            if (it is Optional.Present) {
                name("courseId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, it)
            }
            val it2 = value.status
            if (it2 is Optional.Present) {
                name("status")
                NotificationStatusEnum_ResponseAdapter.nullable().present()
                    .toJson(writer, customScalarAdapters, it2)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FiltersInput {
        throw IllegalStateException("Input type used in output position")
    }
}
