/*
 * Empty holder object that defines no variable-writing functions for this mutation.
 */
package com.prinelix.android.graphQL.adapter

object CreateContentQuestionMutation_VariablesAdapter {
}
