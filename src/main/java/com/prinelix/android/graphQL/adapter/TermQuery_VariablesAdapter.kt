/*
 * Declares TermQuery_VariablesAdapter as an empty object with no members or state.
 */
package com.prinelix.android.graphQL.adapter

public object TermQuery_VariablesAdapter
