/*
 * Declares the mutation's variables adapter as an empty object with no members.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object JoinStreamMutation_VariablesAdapter
