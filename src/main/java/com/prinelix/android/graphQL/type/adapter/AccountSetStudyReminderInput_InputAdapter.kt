/*
 * Writes the study-reminder input as a days array followed by a required time string. Each day
 * goes through Weekday_ResponseAdapter, and fromJson always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountSetStudyReminderInput

object AccountSetStudyReminderInput_InputAdapter : Adapter<AccountSetStudyReminderInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountSetStudyReminderInput) {
        writer.name("days")
        // The days list is always written. An empty list becomes [], and each element is written
        // by Weekday_ResponseAdapter in list order.
        ListAdapter(Weekday_ResponseAdapter).toJson(writer, customScalarAdapters, value.days)
        writer.name("time")
        // time is written unchanged as a plain string, and the adapter does not parse or check it.
        StringAdapter.toJson(writer, customScalarAdapters, value.time)
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSetStudyReminderInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
