/*
 * Declares an empty adapter object for this mutation's variables, with no members.
 */
package com.prinelix.android.graphQL.adapter

public object InboxAskClearlyMutation_VariablesAdapter
