/*
 * Describes the compiled selection set for an apartment address. Most of its fields are nullable
 * scalars, plus a contactPhone object whose shape comes from a Phone fragment. phoneSelections
 * wraps PhoneSelections.phoneFields in a type-conditioned fragment, and addressFields nests that
 * list under contactPhone, so the two must keep their declaration order. Some nullable fields are
 * built through ApolloComposeHelpers.buildCompiledField and others directly through
 * CompiledField.Builder; both end up in the same list type.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AddressBuilding
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Phone

object ApartmentAddressSelections {
  /**
   * Selects __typename beside the fragment so the Phone type condition can be checked against the
   * returned object's type. It is declared above addressFields because object properties
   * initialize top to bottom, and an earlier reference would read null.
   */
  public val phoneSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
    ,
    CompiledFragment.Builder(
      typeCondition = "Phone",
      possibleTypes = listOf("Phone"),
    )
    .apply {
      selections(com.prinelix.android.graphQL.fragment.selections.PhoneSelections.phoneFields)
    }
    
    
    .build()
  )

  public val addressFields: List<CompiledField> = listOf(
    CompiledField.Builder(name = "additionalDirection", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "apartment", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "area", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "avenue", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "block", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "building", type = GraphQLString.type).build(),
    CompiledField.Builder("buildingType", AddressBuilding.type).build()
    ,
    CompiledField.Builder(name = "floor", type = GraphQLString.type).build(),
    CompiledField.Builder("latitude", GraphQLFloat.type).build()
    ,
    CompiledField.Builder(name = "longitude", type = GraphQLFloat.type).build(),
    CompiledField.Builder(name = "street", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "contactFullName", type = GraphQLString.type).build(),
    CompiledField.Builder(
      name = "contactPhone",
      type = Phone.type)
      .apply {
        selections(com.prinelix.android.graphQL.fragment.selections.ApartmentAddressSelections.phoneSelections)
      }
    
    
    .build(),
  )
}
