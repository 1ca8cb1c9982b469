/*
 * Declares an empty object, so no variables are adapted through it.
 */
package com.prinelix.android.graphQL.adapter

public object DislikeLessonContentMutation_VariablesAdapter
