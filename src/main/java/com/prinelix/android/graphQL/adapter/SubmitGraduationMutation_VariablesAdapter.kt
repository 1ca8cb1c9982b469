/*
 * Declares an object with no members for this mutation's variables.
 */
package com.prinelix.android.graphQL.adapter

public object SubmitGraduationMutation_VariablesAdapter
