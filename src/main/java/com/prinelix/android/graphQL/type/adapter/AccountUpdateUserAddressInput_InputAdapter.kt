/*
 * Serializes the address-update input into outgoing JSON as one "address" key holding a nested
 * object built by AddressInput_InputAdapter; reading this type back throws.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.AccountUpdateUserAddressInput

object AccountUpdateUserAddressInput_InputAdapter : Adapter<AccountUpdateUserAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountUpdateUserAddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AccountUpdateUserAddressInput,
  ) {
    writer.name("address")
    // obj(false) puts the address fields inside their own JSON object; without it they would be
    // written flat beside the "address" key.
    AddressInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.address)
  }
}
