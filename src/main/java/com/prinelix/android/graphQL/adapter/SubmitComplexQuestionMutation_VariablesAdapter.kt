/*
 * Declares an object with no members, so no variables are serialized here.
 */
package com.prinelix.android.graphQL.adapter

object SubmitComplexQuestionMutation_VariablesAdapter
