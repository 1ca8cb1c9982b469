/*
 * Describes the response of a stories-updated subscription: a non-null storiesUpdated payload
 * whose only selected field is a non-null updatedAt, typed by the ISO8601DateTime scalar.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.StoriesUpdatedSubscriptionPayload

object StoriesUpdatedSubscriptionSelections {
    @JvmField
    val updatedAtSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("updatedAt", ISO8601DateTime.type.notNull()).build()
    )

    /**
     * Reads updatedAtSelections during initialization, so that list must be declared first.
     */
    @JvmField
    val storiesUpdatedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("storiesUpdated", StoriesUpdatedSubscriptionPayload.type.notNull())
            .selections(updatedAtSelections)
            .build(),
    )
}
