package com.prinelix.android.graphQL.adapter

/**
 * @see [com.prinelix.android.graphQL.SubmitComplexAnswerExamSimulatorMutation]
 */
object SubmitComplexAnswerExamSimulatorMutation_VariablesAdapter {
}
