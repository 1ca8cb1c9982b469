package com.prinelix.android.graphQL.adapter

/**
 * @see [com.prinelix.android.graphQL.SubmitChoiceAnswerStoryQuizMutation]
 */
object SubmitChoiceAnswerStoryQuizMutation_VariablesAdapter {
}
