/*
 * Holds the Avatar schema object type together with three separate argument definitions. Each
 * definition is created with no constructor arguments, in declaration order, on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object Avatar {
  val avatarArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition()

  val avatarArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition()

  val avatarArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition()

  val type: ObjectType = ObjectType.Builder("Avatar").build()
}
