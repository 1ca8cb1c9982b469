/*
 * Declares the variables adapter class for this mutation; it has no body.
 */
package com.prinelix.android.graphQL.adapter

public class SubmitChoiceAnswerSeparateQuestionMutation_VariablesAdapter
