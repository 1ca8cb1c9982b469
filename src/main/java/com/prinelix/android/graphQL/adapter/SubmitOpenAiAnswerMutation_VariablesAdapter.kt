/*
 * Declares the mutation's variables adapter class, which has no body or members.
 */
package com.prinelix.android.graphQL.adapter

public class SubmitOpenAiAnswerMutation_VariablesAdapter
