/*
 * Assigns the Content UnionType in init after touching DrabeRex, Quiz and Video through
 * their firstArgument properties, solely to initialize those objects.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.UnionType

object Content {
  public val type: UnionType

  init {
    // Reads the member types so they are initialized before the union type
    DrabeRex.firstArgument
    Quiz.firstArgument
    Video.firstArgument
    type = UnionType(name = "Content")
  }
}
