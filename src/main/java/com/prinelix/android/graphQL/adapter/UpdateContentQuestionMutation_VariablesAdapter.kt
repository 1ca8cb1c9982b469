/*
 * Declares an empty object with no members or adapter methods.
 */
package com.prinelix.android.graphQL.adapter

public object UpdateContentQuestionMutation_VariablesAdapter
