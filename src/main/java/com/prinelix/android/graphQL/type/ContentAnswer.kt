/*
 * Pairs the ContentAnswer ObjectType with two argument definitions. All three fields are built in
 * declaration order on first access, and the two definitions are separate instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import outline.OutlinedHelpers

object ContentAnswer {
  public val contentAnswerType: ObjectType = OutlinedHelpers.objectType("ContentAnswer")

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition()
}
