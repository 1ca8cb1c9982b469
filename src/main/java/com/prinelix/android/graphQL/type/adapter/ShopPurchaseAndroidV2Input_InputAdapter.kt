/*
 * Writes ShopPurchaseAndroidV2Input as GraphQL request JSON containing a single field,
 * paymentInfo. Its contents are delegated to AndroidPurchaseInput_InputAdapter. Decoding always
 * throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.ShopPurchaseAndroidV2Input

object ShopPurchaseAndroidV2Input_InputAdapter : Adapter<ShopPurchaseAndroidV2Input> {

    // Input types are only ever written, never read back
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopPurchaseAndroidV2Input {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopPurchaseAndroidV2Input) {
        writer.name("paymentInfo")
        // obj() wraps the nested adapter so that paymentInfo is written as its own JSON object,
        // because that adapter emits bare fields. Passing false selects the unbuffered form.
        AndroidPurchaseInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.paymentInfo)
    }
}
