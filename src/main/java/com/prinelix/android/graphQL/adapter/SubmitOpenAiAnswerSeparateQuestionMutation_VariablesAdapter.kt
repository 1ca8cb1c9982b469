/*
 * Empty holder object that defines no variable serialization code.
 */
package com.prinelix.android.graphQL.adapter

object SubmitOpenAiAnswerSeparateQuestionMutation_VariablesAdapter {
}
