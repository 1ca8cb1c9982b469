/*
 * Converts the JSON of a course order item to and from CourseOrderItem and its nested IconImage,
 * BackgroundImage and Price values, through the Apollo Adapter interface. Each fromJson walks the
 * keys of one object and stores each value by its index in RESPONSE_NAMES. It then throws through
 * missingField for any required key that never appeared, and only after that builds the result.
 * Nested objects go through obj() wrappers of the sibling adapters. Price is read with a buffered
 * wrapper because its adapter reads the same object twice: once for __typename and once through
 * DiscountedMoneyImpl_ResponseAdapter.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantModalityModifier",
    "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "SpellCheckingInspection",
    "MoveLambdaOutsideParentheses")

package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

object CourseOrderItemImpl_ResponseAdapter {
  object CourseOrderItem : Adapter<com.prinelix.android.graphQL.fragment.CourseOrderItem> {
    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order; inserting a name without renumbering the branches would store values in the
     * wrong variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "expiresOn", "gradeName", "iconImage", "backgroundImage", "price", "expired")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseOrderItem {
      var __typename: String? = null
      var id: String? = null
      var name: String? = null
      var expiresOn: LocalDate? = null
      var gradeName: String? = null
      var iconImage: com.prinelix.android.graphQL.fragment.CourseOrderItem.IconImage? = null
      var backgroundImage: com.prinelix.android.graphQL.fragment.CourseOrderItem.BackgroundImage? = null
      var price: com.prinelix.android.graphQL.fragment.CourseOrderItem.Price? = null
      var expired: Boolean? = null
      // Loops until selectName returns an index outside the list, which ends the object's keys; if
      // a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          4 -> gradeName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles the nested braces and nullable() lets a JSON null through as null, so an
          // icon given as null or left out both end as null, which is why the checks below skip
          // the two images.
          5 -> iconImage = IconImage.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> backgroundImage = BackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the price object, which Price.fromJson needs because it calls rewind
          // to read that object a second time.
          7 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          8 -> expired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so the constructor call below only runs once all seven required
      // fields were seen; a payload with every key but expired fails here rather than producing a
      // half-filled item.
      if (__typename == null) missingField(reader, "__typename")
      if (id == null) missingField(reader, "id")
      if (name == null) missingField(reader, "name")
      if (expiresOn == null) missingField(reader, "expiresOn")
      if (gradeName == null) missingField(reader, "gradeName")
      if (price == null) missingField(reader, "price")
      if (expired == null) missingField(reader, "expired")
      return com.prinelix.android.graphQL.fragment.CourseOrderItem(
        __typename = __typename,
        id = id,
        name = name,
        expiresOn = expiresOn,
        gradeName = gradeName,
        iconImage = iconImage,
        backgroundImage = backgroundImage,
        price = price,
        expired = expired
      )
    }

    /**
     * Writes only name/value pairs into an object the caller has already opened, in RESPONSE_NAMES
     * order; nested values get their braces from the obj() wrappers, matching what fromJson reads
     * back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CourseOrderItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("expiresOn")
      localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)
      writer.name("gradeName")
      StringAdapter.toJson(writer, customScalarAdapters, value.gradeName)
      writer.name("iconImage")
      IconImage.obj().nullable().toJson(writer, customScalarAdapters, value.iconImage)
      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("expired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expired)
    }
  }

  /**
   * Reads and writes the single src field of an icon image; a missing src throws through
   * missingField, while a null icon is handled one level up by nullable().
   */
  object IconImage : Adapter<com.prinelix.android.graphQL.fragment.CourseOrderItem.IconImage> {
    private val RESPONSE_NAMES: List<String> = listOf("src")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseOrderItem.IconImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (src == null) missingField(reader, "src")
      return com.prinelix.android.graphQL.fragment.CourseOrderItem.IconImage(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CourseOrderItem.IconImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Same shape as IconImage but builds the BackgroundImage nested type, so the two adapters are
   * not interchangeable.
   */
  object BackgroundImage : Adapter<com.prinelix.android.graphQL.fragment.CourseOrderItem.BackgroundImage> {
    private val RESPONSE_NAMES: List<String> = listOf("src")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseOrderItem.BackgroundImage {
      var src: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> src = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (src == null) missingField(reader, "src")
      return com.prinelix.android.graphQL.fragment.CourseOrderItem.BackgroundImage(
        src = src
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CourseOrderItem.BackgroundImage) {
      writer.name("src")
      StringAdapter.toJson(writer, customScalarAdapters, value.src)
    }
  }

  /**
   * Reads a price object whose fields are split between this adapter, which takes only __typename,
   * and the DiscountedMoney fragment adapter, which takes the rest.
   */
  object Price : Adapter<com.prinelix.android.graphQL.fragment.CourseOrderItem.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseOrderItem.Price {
      var __typename: String? = null
      // This first pass picks out __typename and leaves every other key for the fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves back to the start of the buffered object so DiscountedMoney.fromJson sees all
      // its keys; without the obj(true) buffering at the call site this step would fail.
      reader.rewind()
      val price = DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.fromJson(reader, customScalarAdapters)
      // Checked after the fragment read, so a price lacking __typename fails only once the
      // fragment adapter has returned.
      if (__typename == null) missingField(reader, "__typename")
      return com.prinelix.android.graphQL.fragment.CourseOrderItem.Price(
        __typename = __typename,
        discountedMoney = price
      )
    }

    /**
     * The fragment adapter writes its fields into the same object right after __typename, giving
     * the flat layout that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.prinelix.android.graphQL.fragment.CourseOrderItem.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DiscountedMoneyImpl_ResponseAdapter.DiscountedMoney.toJson(writer, customScalarAdapters, value.discountedMoney)
    }
  }
}
