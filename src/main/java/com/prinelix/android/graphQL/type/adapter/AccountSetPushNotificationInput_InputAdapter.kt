/*
 * Writes the push-notification input as a JSON array of nested settings objects under
 * notificationSettings. Each element is serialized by its own input adapter inside its own braces.
 * Reading always throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.AccountSetPushNotificationInput

object AccountSetPushNotificationInput_InputAdapter : Adapter<AccountSetPushNotificationInput> {
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountSetPushNotificationInput) {
        writer.name("notificationSettings")
        // ListAdapter writes one array entry per element through the wrapped adapter, so an empty
        // list is sent as [], and obj(false) puts braces around each entry.
        ListAdapter(PushNotificationSettingsInput_InputAdapter.obj(false)).toJson(
            writer,
            customScalarAdapters,
            value.notificationSettings
        )
    }
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountSetPushNotificationInput {
        throw UnsupportedOperationException("Input type used in output position")
    }
}
