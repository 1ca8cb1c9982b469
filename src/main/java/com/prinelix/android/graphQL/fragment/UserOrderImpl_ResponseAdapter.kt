/*
 * Converts the JSON of a user-order fragment into the UserOrder model and back, with one nested
 * adapter object for each sub-selection. UserOrder.fromJson walks the top-level fields and hands
 * total, items, address and country to the Total, Item, Address and Country adapters. toJson
 * writes the same fields back in the same order. Total, Item and Address first read __typename,
 * then rewind the reader and reread the same JSON object through other fragment adapters, so they
 * must be called through a buffered obj(true) wrapper. Any required field that stays null is
 * reported through missingField.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import adapters.localDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.PurchaseGateway
import com.prinelix.android.graphQL.type.PurchasePlatform
import com.prinelix.android.graphQL.type.adapter.PurchaseGateway_ResponseAdapter
import com.prinelix.android.graphQL.type.adapter.PurchasePlatform_ResponseAdapter
import java.time.LocalDateTime

@Suppress("RemoveRedundantQualifierName", "NAME_SHADOWING")
object UserOrderImpl_ResponseAdapter {

  /**
   * Reads a total object: its __typename plus discounted-money fields that are stored in the same
   * JSON object, not under a nested key.
   */
  object Total : Adapter<com.prinelix.android.graphQL.fragment.UserOrder.Total> {
    /**
     * The position of each name in this list is the number matched by the when branches below.
     */
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserOrder.Total {
      var __typename: String? = null

      // Each call to selectName gives the index of a listed field; any other result ends the loop,
      // so unlisted fields never reach the model.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has already consumed the object's fields, so the reader is rewound to let the
      // discounted-money adapter read that same object from its start. This only works on a
      // buffered reader, which is why UserOrder wraps Total with obj(true).
      reader.rewind()
      val discountedMoney: DiscountedMoney =
          DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.readDiscountedMoney(reader, customScalarAdapters)

      // A missing __typename throws through missingField, even though discountedMoney has already
      // been read.
      return com.prinelix.android.graphQL.fragment.UserOrder.Total(
        __typename = __typename ?: missingField(reader, "__typename"),
        discountedMoney = discountedMoney
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.UserOrder.Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The discounted-money fields are written into the object that holds __typename, which
      // mirrors how fromJson reads them.
      DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.writeDiscountedMoney(writer, customScalarAdapters, value.discountedMoney)
    }
  }

  /**
   * Reads one order item whose concrete shape depends on __typename, keeping up to three typed
   * views of the same JSON object.
   */
  object Item : Adapter<com.prinelix.android.graphQL.fragment.UserOrder.Item> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserOrder.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must be known before any type test, so its absence throws IllegalStateException
      // here rather than going through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each view runs its reader only when the condition built from its type name holds for this
      // __typename; otherwise it stays null.
      var courseOrderItem: CourseOrderItem? = null
      var courseBundleOrderItem: CourseBundleOrderItem? = null
      var psgOrderItem: PsgOrderItem? = null
      if (possibleTypes("CourseSubscriptionOrderItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A rewind comes before every matching branch, because the loop above, or an earlier
        // branch, has already moved the reader past the start of the object.
        reader.rewind()
        courseOrderItem = CourseOrderItemImpl_ResponseAdapter.CourseOrderItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("CourseBundleSubscriptionOrderItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        courseBundleOrderItem = CourseBundleOrderItemImpl_ResponseAdapter.CourseBundleOrderItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PsgPackOptionOrderItem").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        psgOrderItem = PsgOrderItemImpl_ResponseAdapter.PsgOrderItem.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.UserOrder.Item(
        __typename = __typename,
        courseOrderItem = courseOrderItem,
        courseBundleOrderItem = courseBundleOrderItem,
        psgOrderItem = psgOrderItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.UserOrder.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the views that are non-null write their fields, and they are merged into the same
      // object after __typename.
      value.courseOrderItem?.let { CourseOrderItemImpl_ResponseAdapter.CourseOrderItem.toJson(writer, customScalarAdapters, it) }
      value.courseBundleOrderItem?.let { CourseBundleOrderItemImpl_ResponseAdapter.CourseBundleOrderItem.toJson(writer, customScalarAdapters, it) }
      value.psgOrderItem?.let { PsgOrderItemImpl_ResponseAdapter.PsgOrderItem.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Country reads a single name field and never rewinds, so it works on an unbuffered reader, as
   * the obj(false) call in UserOrder relies on.
   */
  object Country : Adapter<com.prinelix.android.graphQL.fragment.UserOrder.Country> {
    val RESPONSE_NAMES = listOf(
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserOrder.Country {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks a name, missingField throws instead of building a Country.
      return com.prinelix.android.graphQL.fragment.UserOrder.Country(
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.UserOrder.Country
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Works like Item: __typename selects which of the apartment and house views gets read from the
   * rewound object.
   */
  object Address : Adapter<com.prinelix.android.graphQL.fragment.UserOrder.Address> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserOrder.Address {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This check runs before the type tests, so a response without __typename fails here and
      // neither address view is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      var apartmentAddress: ApartmentAddress? = null
      var houseAddress: HouseAddress? = null
      // Each address view is read only when its type condition holds, and each rewind restarts the
      // reader at the beginning of the same object.
      if (possibleTypes("ApartmentAddress").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        apartmentAddress = ApartmentAddressImpl_ResponseAdapter.ApartmentAddress.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HouseAddress").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        houseAddress = HouseAddressImpl_ResponseAdapter.HouseAddress.fromJson(reader, customScalarAdapters)
      }
      return com.prinelix.android.graphQL.fragment.UserOrder.Address(
        __typename = __typename,
        apartmentAddress = apartmentAddress,
        houseAddress = houseAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.UserOrder.Address
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Views left null write nothing, so the written object holds __typename plus the fields of
      // whichever view was read.
      value.apartmentAddress?.let { apartmentAddress ->
          ApartmentAddressImpl_ResponseAdapter.ApartmentAddress.toJson(writer, customScalarAdapters, apartmentAddress)
      }
      value.houseAddress?.let { houseAddress ->
          HouseAddressImpl_ResponseAdapter.HouseAddress.toJson(writer, customScalarAdapters, houseAddress)
      }
    }
  }

  /**
   * Top-level adapter that reads every order field and delegates the nested objects to the
   * adapters above.
   */
  object UserOrder : Adapter<com.prinelix.android.graphQL.fragment.UserOrder> {
    val RESPONSE_NAMES = listOf(
      "id",
      "completedAt",
      "couponCode",
      "gateway",
      "platform",
      "total",
      "items",
      "address",
      "country"
    )

    /**
     * Every field starts as null, so a field absent from the JSON stays null until the
     * required-field checks at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.UserOrder {
      var id: String? = null
      var completedAt: LocalDateTime? = null
      var couponCode: String? = null
      var gateway: PurchaseGateway? = null
      var platform: PurchasePlatform? = null
      var total: com.prinelix.android.graphQL.fragment.UserOrder.Total? = null
      var items: List<com.prinelix.android.graphQL.fragment.UserOrder.Item>? = null
      var address: com.prinelix.android.graphQL.fragment.UserOrder.Address? = null
      var country: com.prinelix.android.graphQL.fragment.UserOrder.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping the adapter with nullable() lets a JSON null for completedAt come through as
          // a null value.
          1 -> completedAt = localDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> gateway = PurchaseGateway_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> platform =
              PurchasePlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the total object so that Total.fromJson can rewind inside it.
          5 -> total = UserOrderImpl_ResponseAdapter.Total.obj(true).fromJson(reader, customScalarAdapters)
          // Each list element gets its own buffered wrapper, because Item rewinds once per
          // matching type.
          6 -> items = ListAdapter(com.prinelix.android.graphQL.fragment.UserOrderImpl_ResponseAdapter.Item.obj(true)).fromJson(reader, customScalarAdapters)
          // The address is buffered for Address's rewinds and is also nullable, so the order may
          // have no address.
          7 -> address = UserOrderImpl_ResponseAdapter.Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Country never rewinds, so it is read unbuffered.
          8 -> country = com.prinelix.android.graphQL.fragment.UserOrderImpl_ResponseAdapter.Country.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, gateway, platform, total, items and country are required and throw through
      // missingField when absent, while completedAt, couponCode and address may stay null.
      return com.prinelix.android.graphQL.fragment.UserOrder(
        id = id ?: missingField(reader, "id"),
        completedAt = completedAt,
        couponCode = couponCode,
        gateway = gateway ?: missingField(reader, "gateway"),
        platform = platform ?: missingField(reader, "platform"),
        total = total ?: missingField(reader, "total"),
        items = items ?: missingField(reader, "items"),
        address = address,
        country = country ?: missingField(reader, "country")
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, writing nullable fields even when their value is
     * null, with the same buffered or unbuffered wrappers that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.UserOrder
    ) {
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

      writer.name("total")
      UserOrderImpl_ResponseAdapter.Total.obj(true).toJson(writer, customScalarAdapters, value.total)

      writer.name("items")
      ListAdapter(UserOrderImpl_ResponseAdapter.Item.obj(true)).toJson(writer,
          customScalarAdapters, value.items)

      writer.name("address")
      UserOrderImpl_ResponseAdapter.Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("country")
      com.prinelix.android.graphQL.fragment.UserOrderImpl_ResponseAdapter.Country.obj(false).toJson(writer, customScalarAdapters, value.country)
    }
  }
}
