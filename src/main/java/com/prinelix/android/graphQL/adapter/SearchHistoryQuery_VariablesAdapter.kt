/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.prinelix.android.graphQL.adapter

object SearchHistoryQuery_VariablesAdapter
