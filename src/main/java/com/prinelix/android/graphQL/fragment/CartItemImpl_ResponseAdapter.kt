/*
 * Converts the CartItem fragment between JSON and its Kotlin data classes, using Apollo's reader
 * and writer. The CartItem adapter reads id, price and product by name and hands the two nested
 * objects to the Price and Product adapters. Those adapters are wrapped with obj(true), so each
 * nested object is buffered and can be read more than once. Price and Product first collect
 * __typename, then rewind and pass the same object to fragment adapters defined elsewhere. Writing
 * mirrors reading: each adapter writes its own fields into an object its caller has opened, and
 * fragment adapters add their fields to that same object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CartItemImpl_ResponseAdapter {
  object CartItem : Adapter<com.prinelix.android.graphQL.fragment.CartItem> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches below are
     * keyed by those indices, so reordering the names means changing the branches too.
     */
    val CART_ITEM_FIELD_NAMES: List<String> = listOf(
        "id",
        "price",
        "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CartItem {
      var id: String? = null
      var price: com.prinelix.android.graphQL.fragment.CartItem.Price? = null
      var product: com.prinelix.android.graphQL.fragment.CartItem.Product? = null
      // Fields may arrive in any order; the loop ends when selectName yields an index that no
      // branch handles, meaning no further listed name remains in the object.
      while(true) {
        when (reader.selectName(CART_ITEM_FIELD_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          2 -> product = Product.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field still null makes missingField throw, so a response without, for
      // example, "price" fails here instead of producing a partial CartItem.
      return com.prinelix.android.graphQL.fragment.CartItem(
        id = id ?: missingField(reader, "id"),
        price = price ?: missingField(reader, "price"),
        product = product ?: missingField(reader, "product")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CartItem
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("product")
      Product.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Price : Adapter<com.prinelix.android.graphQL.fragment.CartItem.Price> {
    /**
     * Only __typename is matched by name; every other key of the price object is left for the
     * fragment adapter after the rewind.
     */
    val PRICE_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CartItem.Price {
      var __typename: String? = null
      while(true) {
          when (reader.selectName(PRICE_FIELD_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
          }
      }
      // The loop above has already read past __typename, so rewinding to the start of the buffered
      // object lets the DiscountedMoneyWithSubunits adapter see every field again.
      reader.rewind()
      val discountedMoneyWithSubunits = DiscountedMoneyWithSubunitsImpl_ResponseAdapter.DiscountedMoneyWithSubunits.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CartItem.Price(
        __typename = __typename ?: missingField(reader, "__typename"),
          discountedMoneyWithSubunits = discountedMoneyWithSubunits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CartItem.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment: its fields go straight into the same price object
      // that already holds __typename.
      DiscountedMoneyWithSubunitsImpl_ResponseAdapter.DiscountedMoneyWithSubunits.toJson(writer, customScalarAdapters, value.discountedMoneyWithSubunits)
    }
  }

  object Product : Adapter<com.prinelix.android.graphQL.fragment.CartItem.Product> {
    val PRODUCT_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CartItem.Product {
      var typename: String? = null
      while(true) {
          when (reader.selectName(PRODUCT_FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
          }
          // Unlike in Price, a missing __typename fails at once with an IllegalStateException,
          // because both fragment conditions below depend on its value.
          val __typename = checkNotNull(typename) { "__typename was not found" }
          // Each matching fragment is read again from the start of the object
          var courseIntervalSubscriptionOption: CourseIntervalSubscriptionOption? = null
          // A fragment property is filled only when this condition, evaluated with __typename, the
          // false variables and the deferred fragment identifiers, holds; otherwise it stays null.
          // The two checks are independent, so none, one or both fragment properties may end up
          // set.
          if (possibleTypes("CourseIntervalSubscriptionOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              courseIntervalSubscriptionOption = CourseIntervalSubscriptionOptionImpl_ResponseAdapter.CourseIntervalSubscriptionOption.fromJson(reader, customScalarAdapters)
          }
          var courseExpirationSubscriptionOption: CourseExpirationSubscriptionOption? = null
          if (possibleTypes("CourseExpirationSubscriptionOption").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
              reader.rewind()
              courseExpirationSubscriptionOption = CourseExpirationSubscriptionOptionImpl_ResponseAdapter.CourseExpirationSubscriptionOption.fromJson(reader, customScalarAdapters)
          }
          return com.prinelix.android.graphQL.fragment.CartItem.Product(
        __typename = __typename,
          courseIntervalSubscriptionOption = courseIntervalSubscriptionOption,
          courseExpirationSubscriptionOption = courseExpirationSubscriptionOption
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.CartItem.Product
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is simply not written, so its fields are absent from the output; a
      // non-null one writes its fields beside __typename in the same object.
      val courseIntervalSubscriptionOption = value.courseIntervalSubscriptionOption
      if (courseIntervalSubscriptionOption != null) {
          CourseIntervalSubscriptionOptionImpl_ResponseAdapter.CourseIntervalSubscriptionOption.toJson(writer, customScalarAdapters, courseIntervalSubscriptionOption)
      }
      val courseExpirationSubscriptionOption = value.courseExpirationSubscriptionOption
        if (courseExpirationSubscriptionOption != null) {
            CourseExpirationSubscriptionOptionImpl_ResponseAdapter.CourseExpirationSubscriptionOption.toJson(writer, customScalarAdapters, courseExpirationSubscriptionOption)
      }
    }
  }
}
