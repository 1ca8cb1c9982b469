/*
 * An empty holder object with no adapters or members to call.
 */
package com.prinelix.android.graphQL.adapter

object InboxStudentDiscussionsQuery_VariablesAdapter {

}
