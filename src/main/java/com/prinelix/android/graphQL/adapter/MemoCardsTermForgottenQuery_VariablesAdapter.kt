/*
 * Declares an empty singleton object, which has no members or behavior.
 */
package com.prinelix.android.graphQL.adapter

object MemoCardsTermForgottenQuery_VariablesAdapter
