/*
 * Declares an empty object with no members, so it reads or writes nothing.
 */
package com.prinelix.android.graphQL.adapter

public object MarkInstructionAsReadMutation_VariablesAdapter
