/*
 * Declares TeacherProfileQuery_VariablesAdapter as an empty object with no members or state.
 */
package com.prinelix.android.graphQL.adapter

public object TeacherProfileQuery_VariablesAdapter
