/*
 * Converts the JSON response of the Android purchase mutation into AndroidPurchaseMutation's
 * nested data classes and back, following the path shop, purchase, androidV2. Data and Shop each
 * require their child object, and Purchase allows a null androidV2. AndroidV2 is wrapped with
 * obj(true) so its object is buffered: it reads __typename first, then rewinds and reads the
 * success fragment only when the typename matches. Writing follows the same tree and adds the
 * fragment's fields only when that fragment is present.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.prinelix.android.graphQL.AndroidPurchaseMutation

class AndroidPurchaseMutation_ResponseAdapter {
  object Data : Adapter<AndroidPurchaseMutation.Data> {
    /**
     * Index 0 from selectName stands for "shop"; other keys are skipped by the reader.
     */
    val RESPONSE_NAMES: List<String> = listOf("shop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseMutation.Data {
      var shop: AndroidPurchaseMutation.Shop? = null

      // Loops until selectName finds no further listed key, so the order of keys does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shop = Shop.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response without shop fails here instead of yielding a Data with
      // a null shop.
      return AndroidPurchaseMutation.Data(
        shop = shop ?: missingField(reader, "shop")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AndroidPurchaseMutation.Data,
    ) {
      writer.name("shop")
      Shop.obj().toJson(writer, customScalarAdapters, value.shop)
    }
  }

  object Shop : Adapter<AndroidPurchaseMutation.Shop> {
    val RESPONSE_NAMES: List<String> = listOf("purchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseMutation.Shop {
      var purchase: AndroidPurchaseMutation.Purchase? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchase = Purchase.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // purchase is required in the same way; its absence throws.
      return AndroidPurchaseMutation.Shop(
        purchase = purchase ?: missingField(reader, "purchase")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AndroidPurchaseMutation.Shop,
    ) {
      writer.name("purchase")
      Purchase.obj().toJson(writer, customScalarAdapters, value.purchase)
    }
  }

  object Purchase : Adapter<AndroidPurchaseMutation.Purchase> {
    val RESPONSE_NAMES: List<String> = listOf("androidV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseMutation.Purchase {
      var androidV2: AndroidPurchaseMutation.AndroidV2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives null through nullable() without entering AndroidV2. obj(true)
          // buffers the object because AndroidV2 rewinds it.
          0 -> androidV2 = AndroidV2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check is made, so an absent androidV2 key also leaves null.
      return AndroidPurchaseMutation.Purchase(
        androidV2 = androidV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AndroidPurchaseMutation.Purchase,
    ) {
      writer.name("androidV2")
      AndroidV2.obj(true).nullable().toJson(writer, customScalarAdapters, value.androidV2)
    }
  }

  object AndroidV2 : Adapter<AndroidPurchaseMutation.AndroidV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseMutation.AndroidV2 {
      var __typename: String? = null
      var onShopPurchaseAndroidV2Success: AndroidPurchaseMutation.OnShopPurchaseAndroidV2Success? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment cannot be chosen without a typename, so reading stops with an exception.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The inline fragment is read again from the buffered object only when the typename matches it.
      if (possibleTypes("ShopPurchaseAndroidV2Success").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        onShopPurchaseAndroidV2Success = reader.run {
          rewind()
          OnShopPurchaseAndroidV2Success.fromJson(reader, customScalarAdapters = customScalarAdapters)
        }
      }

      // For example, a __typename other than "ShopPurchaseAndroidV2Success" returns with
      // onShopPurchaseAndroidV2Success null.
      return AndroidPurchaseMutation.AndroidV2(
        __typename = __typename,
        onShopPurchaseAndroidV2Success = onShopPurchaseAndroidV2Success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AndroidPurchaseMutation.AndroidV2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so only __typename is written for a typename that did not
      // match.
      if (value.onShopPurchaseAndroidV2Success != null) {
        OnShopPurchaseAndroidV2Success.toJson(writer, customScalarAdapters,
            value.onShopPurchaseAndroidV2Success)
      }
    }
  }

  object OnShopPurchaseAndroidV2Success : Adapter<AndroidPurchaseMutation.OnShopPurchaseAndroidV2Success> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads from the start of the object buffered by AndroidV2, after its rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidPurchaseMutation.OnShopPurchaseAndroidV2Success {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the rewound object has no __typename.
      return AndroidPurchaseMutation.OnShopPurchaseAndroidV2Success(
        __typename = __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AndroidPurchaseMutation.OnShopPurchaseAndroidV2Success,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
