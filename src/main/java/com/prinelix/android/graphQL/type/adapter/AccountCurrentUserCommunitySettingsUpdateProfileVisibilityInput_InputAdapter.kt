/*
 * Serializes the profile-visibility input object into request JSON; only writing works, because
 * fromJson always throws for this input type. toJson writes just the key and value, and the caller
 * or wrapping adapter supplies the enclosing object braces.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput

object AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput_InputAdapter : 
    Adapter<AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput> {
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput
    ) {
        // The key is always written because visible is a plain Boolean, not an Optional, so false
        // is sent as false rather than being left out.
        writer.name("visible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.visible)
    }
    
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AccountCurrentUserCommunitySettingsUpdateProfileVisibilityInput = throw UnsupportedOperationException(
        "Input type used in output position"
    )
}
