/*
 * Declares the compiled selection for a calendar event link: a non-null text string and a non-null
 * url string, with nothing nested.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.GraphQLString

object CalendarEventLinkSelections {
  public val fields: List<CompiledField> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    ,
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
    ,
  )
}
