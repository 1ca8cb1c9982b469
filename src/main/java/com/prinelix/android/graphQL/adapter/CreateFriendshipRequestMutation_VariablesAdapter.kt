/*
 * Declares an empty public class in the adapter package, with the same compiler warnings
 * suppressed. It has no members, state or behaviour.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "unused", "USELESS_CAST", "USELESS_IS_CHECK", "CAST_NEVER_SUCCEEDS")

package com.prinelix.android.graphQL.adapter

public class CreateFriendshipRequestMutation_VariablesAdapter
