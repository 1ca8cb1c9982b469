/*
 * Declares the variables adapter for the offline-material completion mutation as an empty object.
 * It has no members, so it holds no state and serializes no variables.
 */
package com.prinelix.android.graphQL.adapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "RemoveExplicitSuperQualifier", "UNUSED_IMPORT",
    "RedundantExplicitType", "LocalVariableName", "CanBeVal", "PropertyName", "EnumEntryName",
    "ClassName", "FunctionName", "PackageDirectoryMismatch", "DEPRECATION", "NOTHING_TO_INLINE",
    "JSON_FORMAT_REDUNDANT", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")

object CompleteCourseDrabeRexMutation_VariablesAdapter
