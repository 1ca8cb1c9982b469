/*
 * Declares no members, so it writes no variables for this mutation.
 */
package com.prinelix.android.graphQL.adapter

object ContentBookmarkUpdateMutation_VariablesAdapter {
}
