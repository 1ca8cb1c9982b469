/*
 * Describes, as Apollo compiled selections, the sign-out mutation, nested account → signOutV2 and
 * reading only the payload's __typename.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AccountMScope
import com.prinelix.android.graphQL.type.AccountSignOutV2Payload
import com.prinelix.android.graphQL.type.GraphQLString

object SignOutV2MutationSelections {
    /**
     * Assigned at its declaration, and Kotlin runs initializers and init blocks in textual order,
     * so this must stay above the init block that reads it.
     */
    @JvmField
    val __signOutV2: List<CompiledSelection> =
        listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())

    @JvmField
    val __account: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    init {
        // signOutV2 is nullable while account is wrapped in notNull().
        val builder = CompiledField.Builder("signOutV2", AccountSignOutV2Payload.type)
        builder.selections(__signOutV2)
        __account = listOf(builder.build())
        val builder1 = CompiledField.Builder("account", AccountMScope.type.notNull())
        builder1.selections(__account)
        __root = listOf(builder1.build())
    }
}
