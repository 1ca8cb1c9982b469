/*
 * Declares an empty class that holds no members or methods.
 */
package com.prinelix.android.graphQL.adapter

class QuizExitMutation_VariablesAdapter
