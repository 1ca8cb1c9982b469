/*
 * Declares the query's variables adapter as an empty class with no members.
 */
package com.prinelix.android.graphQL.adapter

class MemoCardsPracticeTermForgottenQuery_VariablesAdapter
