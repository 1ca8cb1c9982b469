/*
 * Declares the mutation's variables adapter, an object with no members.
 */
package com.prinelix.android.graphQL.adapter

public object StoreWatchedSecondsMutation_VariablesAdapter
