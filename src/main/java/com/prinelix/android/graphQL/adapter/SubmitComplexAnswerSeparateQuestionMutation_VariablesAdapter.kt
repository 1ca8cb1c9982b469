/*
 * Declares the variables adapter class for this mutation, which has no members.
 */
package com.prinelix.android.graphQL.adapter

class SubmitComplexAnswerSeparateQuestionMutation_VariablesAdapter
