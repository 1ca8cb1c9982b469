/*
 * Declares an empty adapter object for this mutation's variables; it has no members.
 */
package com.prinelix.android.graphQL.adapter

object SendQuestionAnswerFeedbackMutation_VariablesAdapter
