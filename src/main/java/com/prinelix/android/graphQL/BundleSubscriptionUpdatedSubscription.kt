/*
 * Describes a GraphQL subscription with no variables whose response carries a single updatedAt
 * timestamp, typed as LocalDateTime. The adapter returned by a() reads each pushed response into
 * Data, which nests BundleSubscriptionUpdated the same way the document selects it. c(), d() and
 * name() return the constant id, document text and operation name held in the companion object.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.BundleSubscriptionUpdatedSubscriptionSelections
import com.apollographql.apollo.api.CompiledField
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

    override fun adapter(): ObjectAdapter<Data> = BundleSubscriptionUpdatedSubscription_ResponseAdapter.Data.obj(false)

    // The subscription has no variables to write.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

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

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Subscription.type
    )
    .selections(selections = BundleSubscriptionUpdatedSubscriptionSelections.bundleSubscriptionUpdatedSelections)
    .build()


    override fun name(): String = OPERATION_NAME

    companion object {
        const val OPERATION_ID: String =
            "1a70edd91c9084baad0c5d03068fcc8e658244e16f0411f6bb248cf317462757"
        val OPERATION_DOCUMENT: String = "subscription BundleSubscriptionUpdated { bundleSubscriptionUpdated { updatedAt } }"
        val OPERATION_NAME: String = "BundleSubscriptionUpdated"
    }
}
