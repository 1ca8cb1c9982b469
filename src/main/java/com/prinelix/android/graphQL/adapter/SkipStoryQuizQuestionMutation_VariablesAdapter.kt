package com.prinelix.android.graphQL.adapter

// @generated
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "WildcardImport",
  "ReplaceArrayOfWithLiteral",
  "UnnecessaryVariable",
  "ReplaceWithOperatorAssignment",
  "KotlinRedundantDiagnosticSuppress",
)
object SkipStoryQuizQuestionMutation_VariablesAdapter
