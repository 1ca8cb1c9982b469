/*
 * Declares a variables adapter class that has no members or behavior.
 */
package com.prinelix.android.graphQL.adapter

class StartQuizMutation_VariablesAdapter
