/*
 * Pairs the ContentAnswer ObjectType with two argument definitions. All three fields are built in
 * declaration order on first access, and the two definitions are separate instances.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object ContentAnswer {
  public val type: ObjectType = ObjectType.Builder(name = "ContentAnswer").build()

  public val optimizedImageFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "width").build()

  public val optimizedImageSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "dpr").build()
}
