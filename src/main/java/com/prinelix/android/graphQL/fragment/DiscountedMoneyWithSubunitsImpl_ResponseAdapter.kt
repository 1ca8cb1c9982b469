/*
 * Converts DiscountedMoneyWithSubunits between Apollo JSON streams and its data classes. The
 * top-level adapter reads the three named keys and hands each one to a nested adapter wrapped with
 * obj(true), adding nullable() for discount and discountedAmount. Each nested adapter first reads
 * __typename, then rewinds to the start of the same object and passes it to the MoneyWithSubunits
 * adapter. As a result, __typename and the fragment's fields come from one flat JSON object.
 * toJson writes the same keys in the same flat layout, with no rewind needed.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object DiscountedMoneyWithSubunitsImpl_ResponseAdapter {
  /**
   * Reads and writes one Discount object; DiscountedAmount and OriginalAmount below follow exactly
   * the same two-pass logic and differ only in the class they build.
   */
  object Discount: Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.Discount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.Discount {
      var __typename: String? = null
      while (true) {
        // selectName gives the position of the next key within RESPONSE_NAMES, and any other
        // result ends the loop, so this first pass only captures __typename.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object, so the MoneyWithSubunits adapter
      // reads its fields from the same JSON; without it, that adapter would start after keys
      // already consumed by the first pass.
      reader.rewind()
      val moneyWithSubunits = MoneyWithSubunitsImpl_ResponseAdapter.MoneyWithSubunits.fromJson(
              reader, customScalarAdapters)

      // The check runs after both passes; missingField throws when the key never appeared, which
      // also lets __typename be used as non-null in the constructor call.
      if (__typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.Discount(
        __typename = __typename,
        moneyWithSubunits = moneyWithSubunits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.Discount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go straight after __typename into the same JSON object, mirroring
      // the flat shape that fromJson expects.
      MoneyWithSubunitsImpl_ResponseAdapter.MoneyWithSubunits.toJson(writer, customScalarAdapters,
              value.moneyWithSubunits)
    }
  }

  object DiscountedAmount: Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.DiscountedAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.DiscountedAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moneyWithSubunits = MoneyWithSubunitsImpl_ResponseAdapter.MoneyWithSubunits.fromJson(
              reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.DiscountedAmount(
        __typename = __typename,
        moneyWithSubunits = moneyWithSubunits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.DiscountedAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyWithSubunitsImpl_ResponseAdapter.MoneyWithSubunits.toJson(writer, customScalarAdapters,
              value.moneyWithSubunits)
    }
  }

  object OriginalAmount: Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.OriginalAmount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.OriginalAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moneyWithSubunits = MoneyWithSubunitsImpl_ResponseAdapter.MoneyWithSubunits.fromJson(
              reader, customScalarAdapters)

      if (__typename == null) missingField(reader, "__typename")

      return com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.OriginalAmount(
        __typename = __typename,
        moneyWithSubunits = moneyWithSubunits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.OriginalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoneyWithSubunitsImpl_ResponseAdapter.MoneyWithSubunits.toJson(writer, customScalarAdapters,
              value.moneyWithSubunits)
    }
  }

  /**
   * Builds the whole fragment, with only originalAmount required.
   */
  object DiscountedMoneyWithSubunits: Adapter<com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits> {
    val RESPONSE_NAMES: List<String> = listOf(
      "discount",
      "discountedAmount",
      "originalAmount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits {
      var discount: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.Discount? = null
      var discountedAmount: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.DiscountedAmount? = null
      var originalAmount: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits.OriginalAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so the nested adapter's rewind can replay it, and
          // nullable() turns a JSON null into a Kotlin null.
          0 -> discount = Discount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> discountedAmount = DiscountedAmount.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper here, matching the non-null originalAmount property.
          2 -> originalAmount = OriginalAmount.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only originalAmount is checked: if its key never appears, missingField throws, while
      // missing discount or discountedAmount keys just leave null. For example, input holding only
      // originalAmount yields discount = null and discountedAmount = null.
      if (originalAmount == null) missingField(reader, "originalAmount")
      return com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits(
        discount = discount,
        discountedAmount = discountedAmount,
        originalAmount = originalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.DiscountedMoneyWithSubunits
    ) {
      // All three keys are always written, with null for an absent discount or discounted amount,
      // so the output never omits a key that fromJson looks for.
      writer.name("discount")
      Discount.obj(true).nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("discountedAmount")
      DiscountedAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.discountedAmount)
      writer.name("originalAmount")
      OriginalAmount.obj(true).toJson(writer, customScalarAdapters, value.originalAmount)
    }
  }
}
