/*
 * Declares an empty variables adapter class that has no members.
 */
package com.prinelix.android.graphQL.adapter

public class SubmitOpenAiAnswerPracticeCenterMutation_VariablesAdapter
