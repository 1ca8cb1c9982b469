/*
 * Describes a subscription whose single root field, userJoinStreamCredentials, delivers a stream
 * id, a token and an email. The field list is declared first because the root list captures it
 * during initialisation.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.UserJoinStreamCredentialsSubscriptionPayload

// Selections for JoinStreamCredentialsSubscription
public object JoinStreamCredentialsSubscriptionSelections {
    /**
     * All three strings are non-null, so each event either carries a full set of credentials or
     * fails to parse.
     */
    @JvmField
    public val credentialFields: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "streamId",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "token",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "email",
          type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The payload is non-null, so every event must carry it.
     */
    @JvmField
    public val subscriptionField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "userJoinStreamCredentials",
          type = UserJoinStreamCredentialsSubscriptionPayload.type.notNull()
        )
                .selections(
                  credentialFields
                )
                .build()
    )
    
}
