/*
 * Declares an empty variables adapter object that has no members.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object InstructionsListQuery_VariablesAdapter
