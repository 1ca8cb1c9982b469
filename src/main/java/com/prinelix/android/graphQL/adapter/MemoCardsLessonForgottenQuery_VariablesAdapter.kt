/*
 * An empty object that declares no members and serializes no variables.
 */
package com.prinelix.android.graphQL.adapter

object MemoCardsLessonForgottenQuery_VariablesAdapter
