/*
 * Writes RecaptchaInput as GraphQL request JSON with two string fields, siteKey then token.
 * Decoding always throws. toJson writes only name/value pairs, so an enclosing object must already
 * be open and must be closed afterwards.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.type.RecaptchaInput

object RecaptchaInput_InputAdapter : Adapter<RecaptchaInput> {

    // Input types are only ever written, never read back
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecaptchaInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecaptchaInput) {
        writer.name("siteKey")
        // One StringAdapter instance is reused for both fields. Each name() is followed by exactly
        // one value write, and a missing value would leave the writer expecting one.
        val adapter: Adapter<String> = StringAdapter
        adapter.toJson(writer, customScalarAdapters, value.siteKey)
        writer.name("token")
        adapter.toJson(writer, customScalarAdapters, value.token)
    }
}
