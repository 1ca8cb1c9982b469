/*
 * Describes a GraphQL subscription with no variables whose response carries a single updatedAt
 * timestamp, typed as LocalDateTime. The adapter returned by a() reads each pushed response into
 * Data, which nests BundleSubscriptionUpdated the same way the document selects it. c(), d() and
 * name() return the constant id, document text and operation name held in the companion object.
 */
package com.prinelix.android.graphQL

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Subscription
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.BundleSubscriptionUpdatedSubscription_ResponseAdapter

import java.time.LocalDateTime

class BundleSubscriptionUpdatedSubscription() : Subscription<BundleSubscriptionUpdatedSubscription.Data> {

    data class Data(
        val bundleSubscriptionUpdated: BundleSubscriptionUpdated
    ) : Subscription.Data

    data class BundleSubscriptionUpdated(
        val updatedAt: LocalDateTime
    )

    override fun a(): ObjectAdapter<Data> = BundleSubscriptionUpdatedSubscription_ResponseAdapter.Data.obj(false)

    // The subscription has no variables to write.
    override fun b(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = OPERATION_DOCUMENT

    /**
     * Equality depends only on the runtime class, so any two instances are equal; hashCode uses
     * the class hash so that equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) false else other::class.java == this::class.java
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "1a70edd91c9084baad0c5d03068fcc8e658244e16f0411f6bb248cf317462757"
        val OPERATION_DOCUMENT: String = "subscription BundleSubscriptionUpdated { bundleSubscriptionUpdated { updatedAt } }"
        val OPERATION_NAME: String = "BundleSubscriptionUpdated"
    }
}
