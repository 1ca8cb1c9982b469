/*
 * Declares an empty adapter class with no members, so no variables are written.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class FriendsRequestsQuery_VariablesAdapter()
