/*
 * Declares an empty adapter object with nothing to serialize for this query's variables.
 */
package com.prinelix.android.graphQL.adapter

object LessonQuizQuestionQuery_VariablesAdapter
