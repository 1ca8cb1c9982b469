/*
 * Declares an empty class with no members or serialization logic.
 */
package com.prinelix.android.graphQL.adapter

class StartQuestionMutation_VariablesAdapter
