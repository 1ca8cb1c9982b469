/*
 * Lists the fields read for a house address: street, coordinates, building type, the block,
 * avenue, area and house parts, extra directions, and a contact name and phone. None of the types
 * passed here is wrapped in notNull(). The contactPhone field nests contactPhoneSelections, a
 * Phone inline fragment that takes PhoneSelections.phoneFields, and it is declared above the root
 * list so it exists when the root is built.
 */
package com.prinelix.android.graphQL.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.AddressBuilding
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Phone

object HouseAddressSelections {
  private val stringType: CustomScalarType = GraphQLString.type
  /**
   * A single float type is shared by longitude and latitude.
   */
  private val float: CustomScalarType = GraphQLFloat.type

  /**
   * The fragment builder is called positionally, with the type condition Phone first and then the
   * list of possible types; __typename before it lets the returned type be matched.
   */
  @JvmField
  val contactPhoneSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      "Phone",
      listOf("Phone")
    ).selections(
      PhoneSelections.phoneFields
    ).build()
  )

  @JvmField
  val addressSelections: List<CompiledField> = listOf(
    CompiledField.Builder(name = "street", type = stringType).build(),
    CompiledField.Builder("longitude", float).build(),
    CompiledField.Builder(name = "latitude", type = float).build(),
    CompiledField.Builder("buildingType", AddressBuilding.type).build(),
    CompiledField.Builder(name = "block", type = stringType).build(),
    CompiledField.Builder(name = "avenue", type = stringType).build(),
    CompiledField.Builder(name = "area", type = stringType).build(),
    CompiledField.Builder(name = "additionalDirection", type = stringType).build(),
    CompiledField.Builder(name = "house", type = stringType).build(),
    CompiledField.Builder(name = "contactFullName", type = stringType).build(),
    CompiledField.Builder("contactPhone", Phone.type).selections(contactPhoneSelections).build(),
  )
}
