/*
 * Empty adapter object; it declares no members and writes nothing.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantExplicitType", "RedundantVisibilityModifier")
public object DailyGoalsQuery_VariablesAdapter {
}
