/*
 * Declares an empty object with no members, so it writes no variables.
 */
package com.prinelix.android.graphQL.adapter

object CreateLiveEventQuestionMutation_VariablesAdapter
