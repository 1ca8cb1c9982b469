/*
 * Declares no members, so it serializes nothing for GradesQuery's variables.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION", "SpellCheckingInspection")
object GradesQuery_VariablesAdapter {
}
