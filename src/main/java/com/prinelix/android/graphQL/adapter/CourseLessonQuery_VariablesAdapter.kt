/*
 * Declares an empty object that has no members and writes no variables.
 */
package com.prinelix.android.graphQL.adapter

object CourseLessonQuery_VariablesAdapter {
}
