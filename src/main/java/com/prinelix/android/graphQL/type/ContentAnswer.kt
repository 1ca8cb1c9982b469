/*
 * Pairs the ContentAnswer ObjectType with two argument definitions. All three fields are built in
 * declaration order on first access, and the two definitions are separate instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object ContentAnswer {
  public val type: ObjectType = ObjectType.Builder(name = "ContentAnswer").build()

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()
}
