/*
 * Describes, as Apollo compiled selections, the shape of the androidPurchaseVerified subscription
 * result: one required payload object with five required scalar fields. Kotlin initializes object
 * properties top to bottom, so verifiedSubscriptionFields must stay above __root, which nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AndroidPurchaseVerificationResultEnum
import com.prinelix.android.graphQL.type.AndroidPurchaseVerifiedSubscriptionPayload
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString

object PurchaseVerifiedSubscriptionSelections {
    /**
     * Every field is wrapped with notNull(), so a response missing any of these five values does
     * not match this shape. state is the only Int; the rest are strings or the verification result
     * enum.
     */
    @JvmField
    val verifiedSubscriptionFields = listOf(CompiledField.Builder(name =
        "orderId",
        type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "productId", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "purchaseToken",
        type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "state", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "verificationResult",
        type = AndroidPurchaseVerificationResultEnum.type.notNull()).build())

    @JvmField
    val __root = listOf(CompiledField.Builder(name = "androidPurchaseVerified",
    type = AndroidPurchaseVerifiedSubscriptionPayload.type.notNull()).selections(verifiedSubscriptionFields).build())
}
