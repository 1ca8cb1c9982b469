/*
 * Declares an empty singleton object for SearchResultQuery with no members.
 */
package com.prinelix.android.graphQL.adapter

object SearchResultQuery_VariablesAdapter
