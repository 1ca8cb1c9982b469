/*
 * Converts the Play information and its price between JSON and data classes. The outer read fills
 * price and productId by name. The price adapter reads __typename, rewinds, and reads the same
 * object again as money, so the outer adapter hands it a buffered reader. Writing mirrors this,
 * with both fields in a fixed order.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

class GooglePlayInformationImpl_ResponseAdapter {

  /**
   * The money fields sit beside __typename in the price object, so that one object is read twice
   * and written once.
   */
  object Price : Adapter<com.prinelix.android.graphQL.fragment.GooglePlayInformation.Price> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         com.prinelix.android.graphQL.fragment.GooglePlayInformation.Price {
      var typename___: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename___ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment's adapter reads the same object
      reader.rewind()

      // Reads from the start of the object after the rewind, so MoneyImpl_ResponseAdapter sees the
      // whole price object.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)

      return com.prinelix.android.graphQL.fragment.GooglePlayInformation.Price(
        __typename = typename___ ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.GooglePlayInformation.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)

      // Money fields go into the same object after __typename rather than into a nested one.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, adapters, value.money)
    }
  }

  object GooglePlayInformation : Adapter<com.prinelix.android.graphQL.fragment.GooglePlayInformation> {
    /**
     * These positions are the indices selectName returns: 0 for price, 1 for productId.
     */
    val RESPONSE_NAMES: List<String> = listOf("price", "productId")

    @JvmStatic
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GooglePlayInformation {
      var price: com.prinelix.android.graphQL.fragment.GooglePlayInformation.Price? = null
      var productId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the price object so that the rewind inside Price.fromJson can replay
          // it.
          0 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          1 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response that lacks price or productId fails through missingField once the scan ends.
      return com.prinelix.android.graphQL.fragment.GooglePlayInformation(
        price = price ?: missingField(reader, "price"),
        productId = productId ?: missingField(reader, "productId")
      )
    }

    @JvmStatic
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GooglePlayInformation) {
      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("productId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.GooglePlayInformation {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.GooglePlayInformation) {
      write(writer, customScalarAdapters, value)
    }
  }
}
