/*
 * Declares an empty singleton with no members, so it writes no variables.
 */
package com.prinelix.android.graphQL.adapter

object ContentDiscussionStudentQuery_VariablesAdapter
