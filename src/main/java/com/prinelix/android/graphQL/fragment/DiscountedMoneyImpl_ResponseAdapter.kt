/*
 * Parses and writes DiscountedMoney, where originalAmount is required and discount and
 * discountedAmount may be null or absent. The top adapter sends each key to a nested adapter
 * wrapped in obj(true), and adds nullable() for the two optional members. The three nested
 * adapters share one pattern: read __typename, rewind the buffered object, then let
 * MoneyImpl_ResponseAdapter.Money.readMoney read the same keys. Writing puts __typename and the
 * Money fields into one object.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object DiscountedMoneyImpl_ResponseAdapter {
  public object DiscountedMoney : Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoney> {
    /**
     * The branch indexes in readDiscountedMoney follow this order: 0 for discount, 1 for
     * discountedAmount and 2 for originalAmount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("discount", "discountedAmount",
        "originalAmount")

    /**
     * Optional keys that never appear stay null, so {"originalAmount":{...}} alone gives a value
     * with discount and discountedAmount both null. Input without originalAmount makes
     * missingField throw. A repeated key keeps its last value.
     */
    public fun readDiscountedMoney(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DiscountedMoney {
      var discount: com.prinelix.android.graphQL.fragment.DiscountedMoney.Discount? = null
      var discountedAmount: com.prinelix.android.graphQL.fragment.DiscountedMoney.DiscountedAmount? = null
      var originalAmount: com.prinelix.android.graphQL.fragment.DiscountedMoney.OriginalAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for an explicit JSON null without calling Discount; obj(true)
          // buffers a non-null object so that Discount.fromJson can rewind over it.
          0 -> discount = Discount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> discountedAmount = DiscountedAmount.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> originalAmount = OriginalAmount.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.prinelix.android.graphQL.fragment.DiscountedMoney(
        discount = discount,
        discountedAmount = discountedAmount,
        originalAmount = originalAmount ?: missingField(reader, "originalAmount")
      )
    }

    /**
     * Always writes all three keys; an optional member that is null is written as an explicit JSON
     * null rather than left out.
     */
    public fun writeDiscountedMoney(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.DiscountedMoney
    ) {
      writer.name("discount")
      Discount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.discount)
      writer.name("discountedAmount")
      DiscountedAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.discountedAmount)
      writer.name("originalAmount")
      OriginalAmount.obj(true).toJson(writer, customScalarAdapters, value.originalAmount)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DiscountedMoney = readDiscountedMoney(reader, customScalarAdapters)

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.DiscountedMoney
    ) = writeDiscountedMoney(writer, customScalarAdapters, value)
  }

  /**
   * Reads in two passes: the first loop keeps only __typename, then rewind returns to the start of
   * the buffered object so that readMoney sees every key again.
   */
  public object OriginalAmount : Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoney.OriginalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DiscountedMoney.OriginalAmount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Depends on the obj(true) wrapper in readDiscountedMoney, which buffers this object so it
      // can be read from the start a second time.
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      // __typename is checked only after readMoney returns, so an error from readMoney is raised
      // before a missing __typename is reported.
      return com.prinelix.android.graphQL.fragment.DiscountedMoney.OriginalAmount(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.DiscountedMoney.OriginalAmount
    ) {
      // __typename goes first, then writeMoney adds its fields to the same open object; obj(true)
      // in writeDiscountedMoney supplies the braces.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Works like OriginalAmount except for its result type. Because readDiscountedMoney reaches it
   * through nullable(), it never receives a JSON null from there.
   */
  public object DiscountedAmount : Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoney.DiscountedAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DiscountedMoney.DiscountedAmount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in OriginalAmount, without this rewind readMoney would find the object already read to
      // its end.
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.DiscountedMoney.DiscountedAmount(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.DiscountedMoney.DiscountedAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Uses the same two-pass scheme as OriginalAmount and is reached through nullable() in
   * readDiscountedMoney, so a null discount never reaches this fromJson.
   */
  public object Discount : Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoney.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.DiscountedMoney.Discount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered discount object so that readMoney can read its keys
      // again.
      reader.rewind()
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.DiscountedMoney.Discount(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.DiscountedMoney.Discount
    ) {
      // Output matches what fromJson reads back: __typename followed by the Money fields, with
      // braces supplied by the obj(true) wrapper.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}
