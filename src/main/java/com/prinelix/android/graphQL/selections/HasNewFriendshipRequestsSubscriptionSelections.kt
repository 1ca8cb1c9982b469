/*
 * Describes a subscription payload: hasNewFriendshipRequest, a non-null
 * HasNewFriendshipRequestSubscriptionPayload, from which only the non-null Boolean value is
 * selected.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.HasNewFriendshipRequestSubscriptionPayload

/**
 * hasNewFriendshipRequestField is the root. It wraps valueField, so valueField is declared and
 * initialized first. The subscription field name is singular, unlike the query's
 * hasNewFriendshipRequests.
 */
object HasNewFriendshipRequestsSubscriptionSelections {

    // Field: "value"
    private val fieldValue = CompiledField.Builder("value", GraphQLBoolean.type.notNull())
        .build()
    // Cache valueField
    @JvmField
    val valueField: List<CompiledField> = listOf(fieldValue)

    // Cache hasNewFriendshipRequest field
    @JvmField
    val hasNewFriendshipRequestField: List<CompiledField> = listOf(
        CompiledField.Builder("hasNewFriendshipRequest", HasNewFriendshipRequestSubscriptionPayload.type.notNull())
            .selections(valueField)
            .build()
    )
}
