/*
 * Declares the variables adapter for the flashcard query as an object with no members or
 * serialization methods.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RedundantExplicitType", "LocalVariableName")

package com.prinelix.android.graphQL.adapter

object MemoCardsLessonFlashcardQuery_VariablesAdapter
