/*
 * Builds the selection tree for a query that lists the signed-in account's orders, going from
 * account to orders to the shared order fields. Both lists below the root pair __typename with an
 * inline fragment on Order. Because __orders embeds __orderFragment, the shared fields sit two
 * fragments deep and apply only where the type name is Order.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.UserOrderSelections
import com.prinelix.android.graphQL.type.AccountQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Order

object UserOrdersQuerySelections {
    val __orderFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Order", listOf("Order")).apply {
            selections(UserOrderSelections.orderSelections)
        }.build()
        )

    /**
     * Wraps __orderFragment in a second Order fragment. Both conditions test the same __typename,
     * so they hold or fail together.
     */
    val __orders: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Order", listOf("Order")).apply {
            selections(__orderFragment)
        }.build()
        )

    val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder("orders", Order.type.notNull().list().notNull()).apply {
            selections(
                    __orders
                    )
        }.build()
        )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("account", AccountQScope.type.notNull()).apply {
            selections(
                    __account
                    )
        }.build()
        )
}
