/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.prinelix.android.graphQL.adapter

class SubmitChoiceAnswerMutation_VariablesAdapter
