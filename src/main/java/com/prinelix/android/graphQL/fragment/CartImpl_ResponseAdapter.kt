/*
 * Reads and writes the cart fragment through Apollo JSON streams. Cart reads its four keys
 * directly and hands total and each list element to Total and Item, each inside its own buffered
 * object. Total and Item read __typename, rewind to the start of the same object, and pass it to
 * the money or cart item fragment adapter. When writing, those fragments' keys are appended to the
 * object already open.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CartImpl_ResponseAdapter {
  object Cart : Adapter<com.prinelix.android.graphQL.fragment.Cart> {
    /**
     * A key's position in this list is the index selectName returns, and that index picks the
     * branch in the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "couponCode", "total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Cart {
      var id: String? = null
      var couponCode: String? = null
      var total: com.prinelix.android.graphQL.fragment.Cart.Total? = null
      var items: ArrayList<com.prinelix.android.graphQL.fragment.Cart.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // couponCode may be null in the response, so it uses the nullable string adapter and
          // gets no presence check afterward.
          1 -> couponCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> total = CartImpl_ResponseAdapter.Total.obj(true).fromJson(reader, customScalarAdapters)
          // Each element of the items array is read by Item in its own buffered object, and the
          // resulting list is cast to ArrayList to match the field type.
          3 -> items = ListAdapter(CartImpl_ResponseAdapter.Item.obj(true)).fromJson(reader,
              customScalarAdapters) as ArrayList<com.prinelix.android.graphQL.fragment.Cart.Item>
          else -> break
        }
      }
      // id, total and items must be present or missingField fails the read; a missing couponCode
      // simply stays null.
      return com.prinelix.android.graphQL.fragment.Cart(
          id = id ?: missingField(reader, "id"),
          couponCode = couponCode,
          total = total ?: missingField(reader, "total"),
          items = items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Cart
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("couponCode")
      // A null coupon code is written as an explicit null value under its key.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.couponCode)
      writer.name("total")
      CartImpl_ResponseAdapter.Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      // Writes items as an array, with each element wrapped in its own object by obj(true).
      ListAdapter(CartImpl_ResponseAdapter.Item.obj(true)).toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Total : Adapter<com.prinelix.android.graphQL.fragment.Cart.Total> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Cart.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // Reads from the rewound position, so the money fragment sees the total object's keys
      // starting from the first one.
      val discountedMoneyWithSubunits = DiscountedMoneyWithSubunitsImpl_ResponseAdapter.DiscountedMoneyWithSubunits.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Cart.Total(
          __typename = __typename ?: missingField(reader, "__typename"),
          discountedMoneyWithSubunits = discountedMoneyWithSubunits
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Cart.Total
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DiscountedMoneyWithSubunitsImpl_ResponseAdapter.DiscountedMoneyWithSubunits.toJson(writer, customScalarAdapters, value.discountedMoneyWithSubunits)
    }
  }

  object Item : Adapter<com.prinelix.android.graphQL.fragment.Cart.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.Cart.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      // Reads the cart item fragment from the rewound item object, which also holds the __typename
      // just read.
      val cartItem = CartItemImpl_ResponseAdapter.CartItem.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.Cart.Item(
          __typename = __typename ?: missingField(reader, "__typename"),
          cartItem = cartItem
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.Cart.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Adds the cart item's keys to the item object after __typename, without opening a new
      // object.
      CartItemImpl_ResponseAdapter.CartItem.toJson(writer, customScalarAdapters, value.cartItem)
    }
  }
}
