/*
 * Holds the Avatar schema object type together with three separate argument definitions. Each
 * definition is created with no constructor arguments, in declaration order, on first access.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object Avatar {
  val avatarArgumentOne: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "avatarArgumentOne").build()

  val avatarArgumentTwo: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "avatarArgumentTwo").build()

  val avatarArgumentThree: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "avatarArgumentThree").build()

  val type: ObjectType = ObjectType.Builder("Avatar").build()
}
