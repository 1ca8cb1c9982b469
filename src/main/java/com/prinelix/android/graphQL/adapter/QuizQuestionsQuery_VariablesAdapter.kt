/*
 * Declares an empty adapter object with no variable-writing members.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object QuizQuestionsQuery_VariablesAdapter {
}
