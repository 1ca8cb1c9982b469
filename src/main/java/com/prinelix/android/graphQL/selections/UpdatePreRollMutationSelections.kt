/*
 * Lays out the compiled selections for the pre-roll update mutation: account, then updatePreRoll
 * with its input argument bound to the operation variable named input, then only type names. The
 * payload selects __typename, and its one inline fragment for AccountUpdatePreRollSuccess also
 * selects just __typename, so the response tells the caller which payload type came back and
 * nothing more.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountUpdatePreRollPayload
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Declaration order matters because each property reads the lists above it while the object
 * initializes; accountSelections is the root. updatePreRoll is nullable, so a null payload carries
 * no type name at all.
 */
object UpdatePreRollMutationSelections {


    /**
     * Selections for the AccountUpdatePreRollSuccess object in UpdatePreRollMutation
     */
    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Selections for the UpdatePreRollPayload object in UpdatePreRollMutation
     */
    val updatePreRollPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountUpdatePreRollSuccess",
            possibleTypes = listOf(
                "AccountUpdatePreRollSuccess"
            )
        ).selections(
            selections = typenameSelections
        ).build()
    )

    /**
     * Selections for the Account object's updatePreRoll field in UpdatePreRollMutation
     */
    val updatePreRollSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePreRoll",
            type = AccountUpdatePreRollPayload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(AccountMScope.updatePreRollInputArgument)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = updatePreRollPayloadSelections
        ).build()
    )

    /**
     * Selections for the Account object in UpdatePreRollMutation
     */
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = updatePreRollSelections
        ).build()
    )
}
