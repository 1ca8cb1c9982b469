/*
 * Writes an address input as the body of a JSON object, one key per field in a fixed order. Every
 * field except buildingType is an Optional: an Absent field is skipped entirely, and a Present
 * field is written even when it wraps null, so the server can tell a field that was not sent from
 * one that was cleared. Nested apartment, house, location and phone values go through their own
 * input adapters, wrapped with obj, nullable and present. Keys are written without opening an
 * object, so a caller such as AccountUpdateUserAddressInput_InputAdapter must supply the enclosing
 * object.
 */
package com.prinelix.android.graphQL.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.prinelix.android.graphQL.type.AddressInput

object AddressInput_InputAdapter : Adapter<AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressInput {
    // Input types are only sent and never parsed from a response, so any attempt to read one fails
    // here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressInput,
  ) {
    // Example: additionalDirection = Optional.Absent writes nothing, while Optional.Present(null)
    // writes "additionalDirection": null.
    value.additionalDirection.let { `optional$additionalDirection` ->
      if (`optional$additionalDirection` is Optional.Present) {
        writer.name("additionalDirection")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            `optional$additionalDirection`)
      }
    }

    value.apartmentParams.let { `optional$apartmentParams` ->
      if (`optional$apartmentParams` is Optional.Present) {
        writer.name("apartmentParams")
        // The adapter chain works from the inside out: obj wraps the apartment fields in a nested
        // object, nullable writes JSON null for a null value, and present unwraps the
        // Optional.Present.
        ApartmentInput_InputAdapter.obj(false).nullable().present().toJson(writer,
            customScalarAdapters, `optional$apartmentParams`)
      }
    }

    value.area.let { `optional$area` ->
      if (`optional$area` is Optional.Present) {
        writer.name("area")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, `optional$area`)
      }
    }

    value.avenue.let { `optional$avenue` ->
      if (`optional$avenue` is Optional.Present) {
        writer.name("avenue")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, `optional$avenue`)
      }
    }

    value.block.let { `optional$block` ->
      if (`optional$block` is Optional.Present) {
        writer.name("block")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, `optional$block`)
      }
    }

    // buildingType is required, so its key is always written, using the enum's raw string from
    // AddressBuilding_ResponseAdapter.
    writer.name("buildingType")
    AddressBuilding_ResponseAdapter.toJson(writer, customScalarAdapters, value.buildingType)
    value.houseParams.let { `optional$houseParams` ->
      if (`optional$houseParams` is Optional.Present) {
        writer.name("houseParams")
        HouseInput_InputAdapter.obj(false).nullable().present().toJson(writer,
            customScalarAdapters, `optional$houseParams`)
      }
    }

    value.location.let { `optional$location` ->
      if (`optional$location` is Optional.Present) {
        writer.name("location")
        LocationInput_InputAdapter.obj(false).nullable().present().toJson(writer,
            customScalarAdapters, `optional$location`)
      }
    }

    value.street.let { `optional$street` ->
      if (`optional$street` is Optional.Present) {
        writer.name("street")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, `optional$street`)
      }
    }

    value.contactFullName.let { `optional$contactFullName` ->
      if (`optional$contactFullName` is Optional.Present) {
        writer.name("contactFullName")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, `optional$contactFullName`)
      }
    }

    value.contactPhone.let { `optional$contactPhone` ->
      if (`optional$contactPhone` is Optional.Present) {
        writer.name("contactPhone")
        PhoneInput_InputAdapter.obj(false).nullable().present().toJson(writer,
            customScalarAdapters, `optional$contactPhone`)
      }
    }
  }
}
