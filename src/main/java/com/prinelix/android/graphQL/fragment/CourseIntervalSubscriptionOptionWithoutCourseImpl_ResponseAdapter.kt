/*
 * Converts the CourseIntervalSubscriptionOptionWithoutCourse fragment between JSON and its data
 * class. The outer adapter collects seven fields by their RESPONSE_NAMES index and hands price and
 * googlePlayInformation to nested adapters. Each nested adapter reads __typename, rewinds the
 * buffered object and passes it whole to the Money or GooglePlayInformation fragment adapter. All
 * fields except googlePlayInformation must be present. toJson writes the same fields in the same
 * fixed order and leaves the enclosing object braces to the caller.
 */
package com.prinelix.android.graphQL.fragment

import adapters.localDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.LocalDate

class CourseIntervalSubscriptionOptionWithoutCourseImpl_ResponseAdapter {
  object CourseIntervalSubscriptionOptionWithoutCourse:
      Adapter<com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse> {
    /**
     * Positions 0 to 6 here are the branch numbers in fromJson, so inserting a name shifts every
     * later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "expiresOn", "interval", "price",
        "googlePlayInformation", "prolongsAccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse {
      var id: String? = null
      var name: String? = null
      var expiresOn: LocalDate? = null
      var interval: Int? = null
      var price: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.Price? = null
      var googlePlayInformation:
          com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.GooglePlayInformation? =
          null
      var prolongsAccess: Boolean? = null
      // Each matched name stores its parsed value in the matching local. Any result outside 0..6,
      // such as when no field remains, leaves the loop.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          3 -> interval = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Price in its own JSON object and buffers it so Price.fromJson can
          // rewind.
          4 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as Kotlin null before the object adapter is
          // reached.
          5 -> googlePlayInformation =
              GooglePlayInformation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> prolongsAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // googlePlayInformation skips the missingField check, so both an explicit null and an absent
      // key leave it null. A missing price, by contrast, throws naming "price".
      return com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        expiresOn = expiresOn ?: missingField(reader, "expiresOn"),
        interval = interval ?: missingField(reader, "interval"),
        price = price ?: missingField(reader, "price"),
        googlePlayInformation = googlePlayInformation,
        prolongsAccess = prolongsAccess ?: missingField(reader, "prolongsAccess")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("expiresOn")
      localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)
      writer.name("interval")
      IntAdapter.toJson(writer, customScalarAdapters, value.interval)
      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)
      writer.name("googlePlayInformation")
      // Uses the same nullable wrapper as fromJson, so a null value is written as JSON null under
      // the key.
      GooglePlayInformation.obj(true).nullable().toJson(writer, customScalarAdapters, value.googlePlayInformation)
      writer.name("prolongsAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.prolongsAccess)
    }
  }

  /**
   * Adapter for the price selection: its only own field is __typename, and the money data comes
   * from the Money fragment adapter.
   */
  object Price: Adapter<com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.Price> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.Price {
      var __typename: String? = null
      // Stops at the first result other than 0; the rewind that follows makes the position reached
      // here irrelevant.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // Reads the same object from its start, so the Money adapter sees __typename and the money
      // fields together.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.Price(
        __typename = __typename ?: missingField(reader, "__typename"),
        money = money
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.Price,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Money's fields are written into the same JSON object right after __typename, with no
      // nested key.
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }

  /**
   * Follows the same two-pass pattern as Price, reading __typename and then the
   * GooglePlayInformation fragment from the rewound object.
   */
  object GooglePlayInformation:
      Adapter<com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.GooglePlayInformation>
      {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.GooglePlayInformation {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val googlePlayInformation =
          GooglePlayInformationImpl_ResponseAdapter.GooglePlayInformation.fromJson(reader,
          customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.GooglePlayInformation(
        __typename = __typename ?: missingField(reader, "__typename"),
        googlePlayInformation = googlePlayInformation
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.prinelix.android.graphQL.fragment.CourseIntervalSubscriptionOptionWithoutCourse.GooglePlayInformation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the object already holding __typename.
      GooglePlayInformationImpl_ResponseAdapter.GooglePlayInformation.toJson(writer,
          customScalarAdapters, value.googlePlayInformation)
    }
  }
}
