/*
 * Empty object with no members; it writes no variables for this mutation.
 */
package com.prinelix.android.graphQL.adapter

object SubmitOpenResponseAiFeedbackMutation_VariablesAdapter {
}
