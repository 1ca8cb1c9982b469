/*
 * An empty object with no members; it writes no variables.
 */
package com.prinelix.android.graphQL.adapter

object CommunityMyProfileQuery_VariablesAdapter
