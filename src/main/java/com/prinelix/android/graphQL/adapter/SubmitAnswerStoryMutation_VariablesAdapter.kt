/*
 * Declares an empty adapter class with no members or methods; nothing is read or written through
 * it.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "PropertyName", "EnumEntryName", "ClassName", "FunctionName", "PackageName")

package com.prinelix.android.graphQL.adapter

class SubmitAnswerStoryMutation_VariablesAdapter
