/*
 * An empty holder object for this mutation's variables; it defines no members.
 */
package com.prinelix.android.graphQL.adapter

object SubmitOpenAnswerPracticeCenterMutation_VariablesAdapter {
}
