/*
 * Converts a PsgOrderItem fragment between its JSON response form and Kotlin objects, with one
 * adapter object for each nested type. PsgOrderItem.fromJson walks the object's keys and passes
 * coverImage to CoverImage and price to Price. toJson emits the same keys in a fixed order. Price
 * reads only __typename itself, then rewinds and lets DiscountedMoneyImpl_ResponseAdapter read the
 * same object, so its reader must be buffered. That is why price is wrapped with obj(true) while
 * coverImage uses obj(false).
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.type.PsgPackOptionKind
import com.prinelix.android.graphQL.type.adapter.PsgPackOptionKind_ResponseAdapter

object PsgOrderItemImpl_ResponseAdapter {
  object PsgOrderItem : Adapter<com.prinelix.android.graphQL.fragment.PsgOrderItem> {
    /**
     * The positions in this list are the branch numbers in fromJson's when, so reordering or
     * inserting a name shifts every later branch and both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "name",
      "gradeName",
      "term",
      "coverImage",
      "type",
      "price"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgOrderItem {
      // Every field starts as null, so a null left after the loop means that key never arrived.
      var _typename: String? = null
      var id: String? = null
      var name: String? = null
      var gradeName: String? = null
      var term: String? = null
      var coverImage: com.prinelix.android.graphQL.fragment.PsgOrderItem.CoverImage? = null
      var type: PsgPackOptionKind? = null
      var price: com.prinelix.android.graphQL.fragment.PsgOrderItem.Price? = null
      while (true) {
        // selectName gives the position of the next matched key in RESPONSE_NAMES, and any other
        // result ends the loop. A key that occurs twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> gradeName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> term = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> coverImage = CoverImage.obj(false).fromJson(reader, customScalarAdapters)
          // The enum is read through its own adapter rather than StringAdapter, so the result is
          // typed PsgPackOptionKind.
          6 -> type = PsgPackOptionKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Price.fromJson rewinds over the object after reading
          // __typename, which an unbuffered reader could not do.
          7 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required key that never appeared reaches missingField, so a response lacking, for
      // example, term fails here instead of producing a partial item.
      return com.prinelix.android.graphQL.fragment.PsgOrderItem(
        __typename = _typename ?: missingField(reader, "__typename"), 
        id = id ?: missingField(reader, "id"), 
        name = name ?: missingField(reader, "name"), 
        gradeName = gradeName ?: missingField(reader, "gradeName"), 
        term = term ?: missingField(reader, "term"), 
        coverImage = coverImage ?: missingField(reader, "coverImage"), 
        type = type ?: missingField(reader, "type"), 
        price = price ?: missingField(reader, "price")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgOrderItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("gradeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.gradeName)

      writer.name("term")
      StringAdapter.toJson(writer, customScalarAdapters, value.term)

      writer.name("coverImage")
      CoverImage.obj(false).toJson(writer, customScalarAdapters, value.coverImage)

      writer.name("type")
      // The enum is emitted as its rawValue string rather than through an adapter.
      writer.value(value.type.rawValue)

      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Adapter for price, which matches only __typename itself and takes the rest of its content from
   * the DiscountedMoney fragment adapter.
   */
  object Price : Adapter<com.prinelix.android.graphQL.fragment.PsgOrderItem.Price> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgOrderItem.Price {
      var _typename: String? = null
      var discountedMoney: DiscountedMoney? = null
      while (true) {
        // Only __typename is matched in this first pass, and the remaining keys are left to the
        // fragment adapter after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // The fragment adapter starts again from the object's first key. This works only when the
      // caller supplied a buffered reader, as PsgOrderItem does with obj(true).
      discountedMoney =
          DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.fromJson(reader,
          customScalarAdapters)
      // __typename stays mandatory, so a price object without it fails even if the fragment's
      // fields parsed.
      return com.prinelix.android.graphQL.fragment.PsgOrderItem.Price(
        __typename = _typename ?: missingField(reader, "__typename"), 
        discountedMoney = discountedMoney
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgOrderItem.Price
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields follow __typename inside the same object with no key of their own,
      // the same layout fromJson reads back.
      val obj = value.discountedMoney
      DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.toJson(writer,
          customScalarAdapters, obj)
    }
  }

  /**
   * Adapter for coverImage. It never rewinds, so callers can wrap it with obj(false).
   */
  object CoverImage : Adapter<com.prinelix.android.graphQL.fragment.PsgOrderItem.CoverImage> {
    val RESPONSE_NAMES: List<String> = listOf(
      "src"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.PsgOrderItem.CoverImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A cover image object without src fails the parse.
      return com.prinelix.android.graphQL.fragment.PsgOrderItem.CoverImage(
        src = src ?: missingField(reader, "src")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.prinelix.android.graphQL.fragment.PsgOrderItem.CoverImage
    ) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }
}
