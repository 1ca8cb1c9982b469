/*
 * Declares the mutation's variables adapter as an object with no members.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object SubmitOpenAnswerSeparateQuestionMutation_VariablesAdapter
