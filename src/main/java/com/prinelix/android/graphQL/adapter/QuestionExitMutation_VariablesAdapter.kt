/*
 * Declares an empty class with no members, fields or methods.
 */
package com.prinelix.android.graphQL.adapter

class QuestionExitMutation_VariablesAdapter
