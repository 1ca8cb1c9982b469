/*
 * Declares an adapter object for this query's variables that has no members.
 */
package com.prinelix.android.graphQL.adapter

public object StudentByQrCodeQuery_VariablesAdapter
