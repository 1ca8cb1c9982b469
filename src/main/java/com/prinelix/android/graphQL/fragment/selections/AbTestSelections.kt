/*
 * Declares the compiled selection set for this fragment: two string fields, name and segment, both
 * typed non-null.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object AbTestSelections {
  public val fields: List<CompiledField> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
    ,
    CompiledField.Builder("segment", GraphQLString.type.notNull()).build()
    ,
  )
}
