/*
 * Builds, as nested Apollo compiled selections, the field tree the address update mutation reads
 * back: account, then updateUserAddress with its input argument bound to the operation variable
 * named input, then a payload whose concrete type decides which fields apply. Each property wraps
 * the one declared just above it, so accountSelections at the bottom is the root and the tree
 * reads upward. The payload selects __typename next to two inline fragments, so a reader can match
 * the reported type against each fragment's possibleTypes and apply only that branch: the user's
 * id on success, or the fields from FormProblemSelections for a form problem.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountUpdateUserAddressPayload
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Object properties initialize top to bottom on first access, and each list here refers to lists
 * declared earlier, so that order must be kept; a property moved above one it reads would see null
 * during initialization. The account, user and id fields are non-null, but updateUserAddress
 * itself is nullable, so a null payload ends the result at that field.
 */
object UpdateAddressMutationSelections {


    /**
     * Selections for the User object in UpdateAddressMutation
     */
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull())
            .build()
    )

    /**
     * Selections for the AccountUpdateUserAddressSuccess object in UpdateAddressMutation
     */
    val userSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "user",
            type = CurrentUser.type.notNull()
        ).selections(
            selections = idSelections
        ).build()
    )

    /**
     * Selections for the FormProblem object in UpdateAddressMutation
     */
    val formProblemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf(
                "FormProblem"
            )
        ).selections(
            selections = FormProblemSelections.formProblemSelections
        ).build()
    )

    /**
     * Selections for the UpdateUserAddress object in UpdateAddressMutation
     */
    val updateUserAddressPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AccountUpdateUserAddressSuccess",
            possibleTypes = listOf(
                "AccountUpdateUserAddressSuccess"
            )
        ).selections(
            selections = userSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf(
                "FormProblem"
            )
        ).selections(
            selections = formProblemSelections
        ).build()
    )

    /**
     * Selections for the Account object's updateUserAddress field in UpdateAddressMutation
     */
    val updateUserAddressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateUserAddress",
            type = AccountUpdateUserAddressPayload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(AccountMScope.updateUserAddressInputArgument)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = updateUserAddressPayloadSelections
        ).build()
    )

    /**
     * Selections for the Account object in UpdateAddressMutation
     */
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountMScope.type.notNull()
        ).selections(
            selections = updateUserAddressSelections
        ).build()
    )
}
