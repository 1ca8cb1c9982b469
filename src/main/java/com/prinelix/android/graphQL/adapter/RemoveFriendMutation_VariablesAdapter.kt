/*
 * Empty object with no members; it stores and converts nothing.
 */
package com.prinelix.android.graphQL.adapter

object RemoveFriendMutation_VariablesAdapter
