/*
 * Declares no members, so there is nothing here to serialise for variables.
 */
package com.prinelix.android.graphQL.adapter

object InboxContentDiscussionQuery_VariablesAdapter {
}
