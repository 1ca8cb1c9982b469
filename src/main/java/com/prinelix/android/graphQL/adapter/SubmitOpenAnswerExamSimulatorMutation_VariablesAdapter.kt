/*
 * Declares an empty adapter object that has no members or behavior.
 */
package com.prinelix.android.graphQL.adapter

object SubmitOpenAnswerExamSimulatorMutation_VariablesAdapter
