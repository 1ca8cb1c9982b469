/*
 * Converts ApartmentAddress and its nested ContactPhone between JSON and data classes. The outer
 * fromJson reads thirteen keys into nullable locals and hands contactPhone to the ContactPhone
 * adapter. That adapter reads __typename, rewinds, and lets the Phone fragment adapter parse the
 * same object. toJson mirrors this, writing every key in RESPONSE_NAMES order and putting the
 * contact phone's __typename and Phone fields in one flat object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.AddressBuilding
import com.prinelix.android.graphQL.type.adapter.AddressBuilding_ResponseAdapter

object ApartmentAddressImpl_ResponseAdapter {
  object ApartmentAddress : Adapter<com.prinelix.android.graphQL.fragment.ApartmentAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ApartmentAddress {
      // Every local starts null and none is checked afterwards, so any key the response omits
      // stays null in the result.
      var _additionalDirection: String? = null
      var _apartment: String? = null
      var _area: String? = null
      var _avenue: String? = null
      var _block: String? = null
      var _building: String? = null
      var _buildingType: AddressBuilding? = null
      var _floor: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _street: String? = null
      var _contactFullName: String? = null
      var _contactPhone: com.prinelix.android.graphQL.fragment.ApartmentAddress.ContactPhone? = null
      loop@while (true) {
        // The when indices 0 to 12 must follow RESPONSE_NAMES order; for example index 8 is
        // latitude, so reordering the list without the branches would put values in the wrong
        // fields. Any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _additionalDirection = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _apartment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _avenue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _building = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // buildingType goes through the enum's response adapter wrapped by nullable(), so a JSON
          // null becomes a null field.
          6 -> _buildingType = AddressBuilding_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _floor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _contactFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is the form used for ContactPhone, whose fromJson rewinds the reader to read
          // the same object twice; nullable() lets the whole contact phone be null.
          12 -> _contactPhone = ContactPhone.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // There are no missingField checks here: an empty object {} yields an ApartmentAddress with
      // all thirteen properties null.
      return com.prinelix.android.graphQL.fragment.ApartmentAddress(
      additionalDirection = _additionalDirection,
      apartment = _apartment,
      area = _area,
      avenue = _avenue,
      block = _block,
      building = _building,
      buildingType = _buildingType,
      floor = _floor,
      latitude = _latitude,
      longitude = _longitude,
      street = _street,
      contactFullName = _contactFullName,
      contactPhone = _contactPhone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ApartmentAddress
    ) {
      // Every key is written even when its value is null, in RESPONSE_NAMES order; the caller must
      // already have begun the object.
      writer.name("additionalDirection")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDirection)
      writer.name("apartment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.apartment)
      writer.name("area")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("avenue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avenue)
      writer.name("block")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.block)
      writer.name("building")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.building)
      writer.name("buildingType")
      AddressBuilding_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buildingType)
      writer.name("floor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floor)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("contactFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactFullName)
      writer.name("contactPhone")
      ContactPhone.obj(true).nullable().toJson(writer, customScalarAdapters, value.contactPhone)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "additionalDirection",
      "apartment",
      "area",
      "avenue",
      "block",
      "building",
      "buildingType",
      "floor",
      "latitude",
      "longitude",
      "street",
      "contactFullName",
      "contactPhone"
    )
  }

  object ContactPhone : Adapter<com.prinelix.android.graphQL.fragment.ApartmentAddress.ContactPhone> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.ApartmentAddress.ContactPhone {
      var __typename: String? = null
      loop@while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // After the first pass the reader is past the keys. rewind() returns it to the object's
      // start so the Phone adapter can read its own fields, which it would otherwise find gone.
      reader.rewind()
      val phone = PhoneImpl_ResponseAdapter.Phone.fromJson(reader, customScalarAdapters)
      // __typename is required even though phone was already parsed; if it never appeared,
      // missingField is reached only after the Phone pass.
      return com.prinelix.android.graphQL.fragment.ApartmentAddress.ContactPhone(
      __typename = __typename ?: missingField(reader, "__typename"),
      phone = phone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.ApartmentAddress.ContactPhone
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Phone adapter writes its keys straight into this object after __typename, with no
      // nested object, which is the flat shape fromJson reads back.
      PhoneImpl_ResponseAdapter.Phone.toJson(writer, customScalarAdapters, value.phone)
    }

    /**
     * Only __typename is listed, so the first pass captures nothing else; Phone's keys are left to
     * the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
