/*
 * Empty object with no members, placed beside this mutation's response adapter.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public object ReportOpenAiAnswerIncorrectMutation_VariablesAdapter
