/*
 * Declares no members, so it writes no variables for this query.
 */
package com.prinelix.android.graphQL.adapter

object ContentBookmarksQuery_VariablesAdapter {
}
