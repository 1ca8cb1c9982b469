/*
 * Describes a GraphQL query, taking no variables, for the current user's address. A client sends
 * document(), id() and name(), and calls serializeVariables, which writes nothing. adapter() then
 * parses the reply into Data → Account → CurrentUser → Address.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.UserAddressQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.adapter.UserAddressQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.ApartmentAddress
import com.prinelix.android.graphQL.fragment.HouseAddress

class UserAddressQuery : Query<UserAddressQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = UserAddressQuery_ResponseAdapter.Data.obj()

  // This operation has no variables to write.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Only the class is compared, so any two instances are always equal, which matches hashCode
   * below giving one value for every instance.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == UserAddressQuery::class

  override fun hashCode(): Int = UserAddressQuery::class.hashCode()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = UserAddressQuerySelections.accountSelections)
  .build()


  override fun name(): String = OPERATION_NAME

  data class Account(
    val currentUser: CurrentUser?,
  )

  /**
   * Under GraphQL fragment rules, each fragment's fields come back only when the concrete type
   * named by __typename matches that fragment's type condition, so either fragment property may be
   * null.
   */
  data class Address(
    val __typename: String,
    val apartmentAddress: ApartmentAddress?,
    val houseAddress: HouseAddress?,
  )

  data class CurrentUser(
    val address: Address?,
  )

  data class Data(
    val account: Account,
  ) : Query.Data

  companion object {
    /**
     * The text holds the query plus every fragment it spreads, including Phone, which both address
     * fragments use for contactPhone. A spread whose fragment definition is not in this text makes
     * the document invalid.
     */
    val OPERATION_DOCUMENT: String =
        "query UserAddress { account { currentUser { address { __typename ...ApartmentAddress ...HouseAddress } } } }  fragment Phone on Phone { country countryCode number }  fragment ApartmentAddress on ApartmentAddress { additionalDirection apartment area avenue block building buildingType floor latitude longitude street contactFullName contactPhone { __typename ...Phone } }  fragment HouseAddress on HouseAddress { street longitude latitude buildingType block avenue area additionalDirection house contactFullName contactPhone { __typename ...Phone } }"

    val OPERATION_ID: String = "9fcfa34f0ddd0a0c3e2655fefc343587712ba07169d9e431d502f665454eebc2"

    val OPERATION_NAME: String = "UserAddress"
  }
}
