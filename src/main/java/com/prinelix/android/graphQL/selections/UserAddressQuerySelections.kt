/*
 * Builds the compiled selections for the user address query: account, a nullable currentUser, then
 * a nullable address that branches on __typename. An address of type ApartmentAddress gets the
 * fields from ApartmentAddressSelections, and one of type HouseAddress gets the fields from
 * HouseAddressSelections. Any other type matches neither fragment and yields only __typename.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ApartmentAddressSelections
import com.prinelix.android.graphQL.fragment.selections.HouseAddressSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.Address
import com.prinelix.android.graphQL.type.CurrentUser
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * The root here is the query scope's account, and both currentUser and address are nullable, so a
 * missing user or address ends the result at that level. Properties initialize in declaration
 * order and each reads the list above it; accountSelections is the root.
 */
object UserAddressQuerySelections {


    /**
     * Selections for the Address object in UserAddressQuery
     */
    val addressFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ApartmentAddress",
            possibleTypes = listOf(
                "ApartmentAddress"
            )
        ).selections(
            selections = ApartmentAddressSelections.addressFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HouseAddress",
            possibleTypes = listOf(
                "HouseAddress"
            )
        ).selections(
            selections = HouseAddressSelections.addressSelections
        ).build()
    )

    /**
     * Selections for the CurrentUser object in UserAddressQuery
     */
    val addressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "address",
            type = Address.type
        ).selections(
            selections = addressFragmentSelections
        ).build()
    )

    /**
     * Selections for the Account object's currentUser field in UserAddressQuery
     */
    val currentUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "currentUser",
            type = CurrentUser.type
        ).selections(
            selections = addressSelections
        ).build()
    )

    /**
     * Selections for the Account object in UserAddressQuery
     */
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "account",
            type = AccountQScope.type.notNull()
        ).selections(
            selections = currentUserSelections
        ).build()
    )
}
