/*
 * Declares ResetMemorizeLessonPracticeMutation_VariablesAdapter as an empty class with no members.
 */
package com.prinelix.android.graphQL.adapter

class ResetMemorizeLessonPracticeMutation_VariablesAdapter
