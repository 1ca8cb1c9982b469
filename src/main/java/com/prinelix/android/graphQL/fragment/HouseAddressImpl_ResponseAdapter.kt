/*
 * Converts the HouseAddress fragment between JSON and Kotlin, with a second adapter for the nested
 * contactPhone object. The address adapter reads eleven optional keys and hands contactPhone,
 * wrapped with obj(true) and nullable(), to ContactPhone. ContactPhone reads __typename, rewinds,
 * and lets the Phone fragment adapter read that same object. Writing mirrors this: ContactPhone
 * emits __typename and then Phone's own keys into one flat object.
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

class HouseAddressImpl_ResponseAdapter {
  object HouseAddress : Adapter<com.prinelix.android.graphQL.fragment.HouseAddress> {
    val RESPONSE_NAMES: List<String> = listOf("street", "longitude", "latitude", "buildingType",
        "block", "avenue", "area", "additionalDirection", "house", "contactFullName", "contactPhone")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.prinelix.android.graphQL.fragment.HouseAddress {
      // Every local starts as null and nothing here calls missingField, so an absent key and a key
      // sent as null both leave the field null.
      var street: String? = null
      var longitude: Double? = null
      var latitude: Double? = null
      var buildingType: AddressBuilding? = null
      var block: String? = null
      var avenue: String? = null
      var area: String? = null
      var additionalDirection: String? = null
      var house: String? = null
      var contactFullName: String? = null
      var contactPhone: com.prinelix.android.graphQL.fragment.HouseAddress.ContactPhone? = null
      loop@ while(true) {
        // Branch numbers are positions in RESPONSE_NAMES, so adding a key means adding it to the
        // list and adding a branch with the same index. A repeated key keeps the last value read.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The AddressBuilding enum adapter decodes this value, and the nullable() wrapper turns
          // a JSON null into null.
          3 -> buildingType =
              AddressBuilding_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> block = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> avenue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> additionalDirection = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> house = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> contactFullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the contactPhone object, which the rewind inside
          // ContactPhone.fromJson depends on; nullable() returns null for a JSON null without
          // calling the object adapter.
          10 -> contactPhone =
              HouseAddressImpl_ResponseAdapter.ContactPhone.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the grade fragment, no field is checked here, so even an empty JSON object yields a
      // HouseAddress with all eleven fields null.
      return com.prinelix.android.graphQL.fragment.HouseAddress(
        street = street,
        longitude = longitude,
        latitude = latitude,
        buildingType = buildingType,
        block = block,
        avenue = avenue,
        area = area,
        additionalDirection = additionalDirection,
        house = house,
        contactFullName = contactFullName,
        contactPhone = contactPhone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.HouseAddress
    ) {
      // All eleven keys are always written, null ones included, in the same order as
      // RESPONSE_NAMES.
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("buildingType")
      AddressBuilding_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.buildingType)
      writer.name("block")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.block)
      writer.name("avenue")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avenue)
      writer.name("area")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
      writer.name("additionalDirection")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalDirection)
      writer.name("house")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.house)
      writer.name("contactFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactFullName)
      writer.name("contactPhone")
      // Uses the same obj(true).nullable() wrapping as the read path, so a null contactPhone is
      // written as a JSON null.
      HouseAddressImpl_ResponseAdapter.ContactPhone.obj(true).nullable().toJson(writer, customScalarAdapters, value.contactPhone)
    }
  }

  /**
   * Makes two passes over one JSON object, picking out __typename first and building the phone
   * field second.
   */
  object ContactPhone : Adapter<com.prinelix.android.graphQL.fragment.HouseAddress.ContactPhone> {
    /**
     * Only __typename is listed, so the first pass leaves every Phone key to the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.prinelix.android.graphQL.fragment.HouseAddress.ContactPhone {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Phone fragment's fields are read again from the start of the same object
      reader.rewind()
      // This read runs before __typename is checked, so an object lacking __typename fails only
      // after the Phone fields have been read.
      val phone = PhoneImpl_ResponseAdapter.Phone.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.HouseAddress.ContactPhone(
        __typename = __typename ?: missingField(reader, "__typename"),
        phone = phone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.HouseAddress.ContactPhone
    ) {
      // No nested object is opened for phone: Phone.write adds its keys beside __typename,
      // matching the single object that fromJson reads twice.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PhoneImpl_ResponseAdapter.Phone.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
