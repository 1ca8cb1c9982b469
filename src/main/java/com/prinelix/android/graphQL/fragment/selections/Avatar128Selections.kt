/*
 * Gives the compiled selection set for an avatar record: a non-null id and name, and a non-null
 * image fetched with three arguments whose sub-selection is just its src string. srcFields must
 * stay above imageFields, since the nested image field reads it during object initialization.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Avatar
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.OptimizedImage

object Avatar128Selections {
  public val srcFields: List<CompiledField> = listOf(
    CompiledField.Builder("src", GraphQLString.type.notNull()).build()
    ,
  )

  public val imageFields: List<CompiledField> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    ,
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    ,
    CompiledField.Builder(
      name = "image",
      type = OptimizedImage.type.notNull()
    )
    .apply {
      // Arguments are taken from Avatar's constants in the order Three, Two, One.
      arguments(listOf(
        CompiledArgument.Builder(Avatar.avatarArgumentThree).build(),
        CompiledArgument.Builder(Avatar.avatarArgumentTwo).build(),
        CompiledArgument.Builder(Avatar.avatarArgumentOne).build(),
        ))
      selections(com.prinelix.android.graphQL.fragment.selections.Avatar128Selections.srcFields)
    }
    
    
    .build()
    ,
  )
}
