/*
 * Describes a subscription that signals learning started on another device. It reads a non-null
 * learningStartedOnAnotherDeviceV2 payload whose only selected field is the non-null Boolean ok.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.LearningStartedOnAnotherDeviceSubscriptionV2Payload

object StreamingRestrictionSubscriptionSelections {
    @JvmField
    val okSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ok", GraphQLBoolean.type.notNull()).build()
    )

    /**
     * The payload is typed by objectType, not type. The field wraps okSelections, which must be
     * declared above it.
     */
    @JvmField
    val learningStartedOnAnotherDeviceSelections: List<CompiledSelection> = listOf(
        CompiledField
            .Builder(
                "learningStartedOnAnotherDeviceV2",
                LearningStartedOnAnotherDeviceSubscriptionV2Payload.type.notNull()
            )
            .selections(okSelections)
            .build()
    )
}
