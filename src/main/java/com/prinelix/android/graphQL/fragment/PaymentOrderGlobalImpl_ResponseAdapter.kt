/*
 * Converts the JSON of a payment-order fragment to and from PaymentOrderGlobal objects using
 * Apollo Kotlin's Adapter interface. The outer adapter reads the scalar and enum fields itself. It
 * hands the nested total, items, address and country objects to the sibling adapters below, each
 * of which builds its own nested class. Total, Item and Address first read __typename, then rewind
 * the reader so other fragment adapters can read the same object again. For that reason the parent
 * wraps them with obj(true), which buffers each object in memory. A required field missing from
 * the JSON stops parsing through missingField, while nullable fields stay null.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.type.OrderStatus
import com.prinelix.android.graphQL.type.PurchaseGateway
import com.prinelix.android.graphQL.type.PurchasePlatform
import com.prinelix.android.graphQL.type.adapter.OrderStatus_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.PurchaseGateway_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.PurchasePlatform_ResponseAdapter
import java.time.LocalDateTime

object PaymentOrderGlobalImpl_ResponseAdapter {
  object PaymentOrderGlobal : Adapter<com.prinelix.android.graphQL.fragment.PaymentOrderGlobal> {
    /**
     * The order of these names fixes the indices that selectName returns, so each when branch in
     * fromJson must keep the same position. Reordering the list without the branches would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "completedAt",
      "couponCode",
      "gateway",
      "platform",
      "status",
      "total",
      "items",
      "address",
      "country")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PaymentOrderGlobal {
      var _id: String? = null
      var _completedAt: LocalDateTime? = null
      var _couponCode: String? = null
      var _gateway: PurchaseGateway? = null
      var _platform: PurchasePlatform? = null
      var _status: OrderStatus? = null
      var _total: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Total? = null
      var _items: List<com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Item>? = null
      var _address: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Address? = null
      var _country: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Country? = null
      // Loops until selectName reports that no further listed name remains in the object. Fields
      // may arrive in any order, and a repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _completedAt = localDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _gateway = PurchaseGateway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _platform = PurchasePlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = OrderStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the whole total object into a buffer before Total.fromJson runs. Total
          // needs this because it rewinds and reads the object a second time.
          6 -> _total = Total.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element is buffered on its own, because Item rewinds once for every fragment
          // that matches.
          7 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          // A JSON null address yields null here without calling Address, and the field is allowed
          // to stay null below.
          8 -> _address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Country never rewinds, so its object is read straight from the stream without
          // buffering.
          9 -> _country = Country.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every non-nullable field falls back to missingField, which throws. For example, a response
      // without "status" fails the whole parse even if every other field is present. completedAt,
      // couponCode and address are passed through and may be null.
      return com.prinelix.android.graphQL.fragment.PaymentOrderGlobal(
        id = _id ?: missingField(reader, "id"),
        completedAt = _completedAt,
        couponCode = _couponCode,
        gateway = _gateway ?: missingField(reader, "gateway"),
        platform = _platform ?: missingField(reader, "platform"),
        status = _status ?: missingField(reader, "status"),
        total = _total ?: missingField(reader, "total"),
        items = _items ?: missingField(reader, "items"),
        address = _address,
        country = _country ?: missingField(reader, "country")
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, using the same adapter chain that
     * fromJson uses for each field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("completedAt")
      localDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.completedAt)
      writer.name("couponCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
      writer.name("gateway")
      PurchaseGateway_ResponseAdapter.toJson(writer, customScalarAdapters, value.gateway)
      writer.name("platform")
      PurchasePlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("status")
      // status is written as its raw string rather than through OrderStatus_ResponseAdapter, so
      // the JSON holds the enum's rawValue.
      writer.value(value.status.rawValue)
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("country")
      Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Total holds only __typename plus the discountedMoney fragment. That fragment has no type
   * condition, so it is always parsed.
   */
  object Total : Adapter<com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Total> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Total {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the buffered object, so DiscountedMoney's adapter sees
      // every field, including those the loop above skipped.
      reader.rewind()
      val `discountedMoney` = DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Total(
        __typename = _typename ?: missingField(reader, "__typename"),
        discountedMoney = discountedMoney
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object after __typename, not under a
      // nested name, matching how fromJson read them from one object.
      DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.toJson(writer, customScalarAdapters, value.discountedMoney)
    }
  }

  object Item : Adapter<com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the missingField calls, a missing __typename fails through check with an
      // IllegalStateException, because the fragment choice below depends on it.
      check(_typename != null) {
        "__typename was not found"
      }
      var `courseOrderItem`: CourseOrderItem? = null
      // Each fragment is parsed only when the typename matches its type condition. For example,
      // __typename "PsgPackOptionOrderItem" fills psgOrderItem and leaves courseOrderItem and
      // courseBundleOrderItem null. A typename that matches none leaves all three null. Every
      // match rewinds first, because the previous read has already consumed the object.
      if(possibleTypes("CourseSubscriptionOrderItem").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        `courseOrderItem` = CourseOrderItemImpl_ResponseAdapter.CourseOrderItem.fromJson(reader, customScalarAdapters)
      }
      var `courseBundleOrderItem`: CourseBundleOrderItem? = null
      if(possibleTypes("CourseBundleSubscriptionOrderItem").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        `courseBundleOrderItem` = CourseBundleOrderItemImpl_ResponseAdapter.CourseBundleOrderItem.fromJson(reader, customScalarAdapters)
      }
      var `psgOrderItem`: PsgOrderItem? = null
      if(possibleTypes("PsgPackOptionOrderItem").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        `psgOrderItem` = PsgOrderItemImpl_ResponseAdapter.PsgOrderItem.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Item(
        __typename = _typename,
        courseOrderItem = `courseOrderItem`,
        courseBundleOrderItem = `courseBundleOrderItem`,
        psgOrderItem = `psgOrderItem`
      )
    }

    /**
     * Writes __typename and then the fields of whichever fragments are non-null, all into the same
     * object. When no fragment is set, only __typename is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.courseOrderItem?.let {
        CourseOrderItemImpl_ResponseAdapter.CourseOrderItem.toJson(writer, customScalarAdapters, it)
      }
      value.courseBundleOrderItem?.let {
        CourseBundleOrderItemImpl_ResponseAdapter.CourseBundleOrderItem.toJson(writer, customScalarAdapters, it)
      }
      value.psgOrderItem?.let {
        PsgOrderItemImpl_ResponseAdapter.PsgOrderItem.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Address uses the same typename dispatch as Item, choosing between the apartment and house
   * fragments.
   */
  object Address : Adapter<com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Address> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Address {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(_typename != null) {
        "__typename was not found"
      }
      var `apartmentAddress`: ApartmentAddress? = null
      // For __typename "HouseAddress" this check fails and only houseAddress below is filled. The
      // reverse holds for "ApartmentAddress".
      if(possibleTypes("ApartmentAddress").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        `apartmentAddress` = ApartmentAddressImpl_ResponseAdapter.ApartmentAddress.fromJson(reader, customScalarAdapters)
      }
      var `houseAddress`: HouseAddress? = null
      if(possibleTypes("HouseAddress").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        `houseAddress` = HouseAddressImpl_ResponseAdapter.HouseAddress.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Address(
        __typename = _typename,
        apartmentAddress = `apartmentAddress`,
        houseAddress = `houseAddress`
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.apartmentAddress?.let {
        ApartmentAddressImpl_ResponseAdapter.ApartmentAddress.toJson(writer, customScalarAdapters, it)
      }
      value.houseAddress?.let {
        HouseAddressImpl_ResponseAdapter.HouseAddress.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Country reads a single required name field, with no fragments and no rewinding.
   */
  object Country : Adapter<com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Country> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Country {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Country(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.PaymentOrderGlobal.Country) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
