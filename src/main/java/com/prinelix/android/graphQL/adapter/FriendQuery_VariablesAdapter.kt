/*
 * Empty object for the friend query's variables; it declares no members.
 */
package com.prinelix.android.graphQL.adapter

object FriendQuery_VariablesAdapter
