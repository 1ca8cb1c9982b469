/*
 * Pairs the CommunityQScope ObjectType with six argument definitions. All seven fields are built
 * in declaration order when the object first loads, so reading any argument also builds the
 * ObjectType. The six definitions are distinct instances built identically.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CommunityQScope {
  public val friendArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "id").build()
  public val friendsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()
  public val studentByQrCodeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "number").build()
  public val studentsByPhonesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "phones").build()
  public val type: ObjectType = ObjectType.Builder(name = "CommunityQScope").build()

  public val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()

  public val secondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "second").build()

  public val thirdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "third").build()

  public val fourthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fourth").build()

  public val fifthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "fifth").build()

  public val sixthArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "sixth").build()
}
