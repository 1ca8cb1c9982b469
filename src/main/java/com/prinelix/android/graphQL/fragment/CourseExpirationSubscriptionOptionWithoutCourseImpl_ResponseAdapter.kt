/*
 * Reads and writes CourseExpirationSubscriptionOptionWithoutCourse fragments as JSON for the
 * Apollo client. The top-level adapter matches six keys by name and requires all of them except
 * googlePlayInformation. It passes the price and googlePlayInformation objects to their own
 * adapters through buffered obj wrappers. Those two nested adapters each read only __typename,
 * rewind to the start of their object, and let the Money or GooglePlayInformation fragment adapter
 * read the rest. On output they write __typename followed by that fragment's fields into the same
 * object.
 */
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

// See CourseExpirationSubscriptionOptionWithoutCourse
object CourseExpirationSubscriptionOptionWithoutCourseImpl_ResponseAdapter {
  
  // See CourseExpirationSubscriptionOptionWithoutCourse
  object CourseExpirationSubscriptionOptionWithoutCourse : Adapter<com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse> {
    /**
     * Positions in this list are the branch numbers in readFrom, so "price" is index 3 and goes to
     * the Price adapter; the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "expiresOn", "price", "googlePlayInformation", "prolongsAccess")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse {

      var id: String? = null
      var name: String? = null
      var expiresOn: LocalDate? = null
      var price: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.Price? = null
      var googlePlayInformation: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.GooglePlayInformation? = null
      var prolongsAccess: Boolean? = null
      // Each recognized key fills its variable, and the loop ends at the first selectName result
      // outside 0 to 5.
      readerLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> expiresOn = localDateAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the price object so that Price.fromJson can rewind and read it a
          // second time.
          3 -> price = Price.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null here into a null googlePlayInformation instead of passing
          // it to the object adapter.
          4 -> googlePlayInformation = GooglePlayInformation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> prolongsAccess = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@readerLoop
        }
      }
      // missingField throws for an absent required key, so a response lacking price fails the
      // read. googlePlayInformation passes straight through and stays null if its key never
      // appeared.
      return com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse( 
        id = id ?: missingField(reader, "id"), 
        name = name ?: missingField(reader, "name"), 
        expiresOn = expiresOn ?: missingField(reader, "expiresOn"), 
        price = price ?: missingField(reader, "price"), 
        googlePlayInformation = googlePlayInformation, 
        prolongsAccess = prolongsAccess ?: missingField(reader, "prolongsAccess")
      )
    }

    /**
     * Writes names and values only, in RESPONSE_NAMES order; whoever calls it must open and close
     * the enclosing object.
     */
    fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("expiresOn")
      localDateAdapter.toJson(writer, customScalarAdapters, value.expiresOn)

      writer.name("price")
      Price.obj(true).toJson(writer, customScalarAdapters, value.price)

      writer.name("googlePlayInformation")
      // A null value is written as JSON null through the nullable wrapper, so the key is always
      // present in the output.
      GooglePlayInformation.obj(true).nullable().toJson(writer, customScalarAdapters, value.googlePlayInformation)

      writer.name("prolongsAccess")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.prolongsAccess)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse) {
      writeTo(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse {
      return readFrom(reader, customScalarAdapters)
    }
  }

  
  // See CourseExpirationSubscriptionOptionWithoutCourse
  object GooglePlayInformation : Adapter<com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.GooglePlayInformation> {
    /**
     * Other keys in the object are ignored here and are read after the rewind by the
     * GooglePlayInformation fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.GooglePlayInformation {

      var typename: String? = null
      readerLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@readerLoop
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Sees the whole object again, including __typename, since the reader was rewound to its
      // start.
      val googlePlayInformation = GooglePlayInformationImpl_ResponseAdapter.GooglePlayInformation.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.GooglePlayInformation( 
        typename = typename ?: missingField(reader, "__typename"), 
      googlePlayInformation)
    }

    /**
     * Has no begin or end object calls; the obj wrapper used by writeTo supplies them, so the
     * typename and the fragment fields share one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.GooglePlayInformation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      GooglePlayInformationImpl_ResponseAdapter.GooglePlayInformation.toJson(writer, customScalarAdapters, value.googlePlayInformation)
    }
  }

  
  // See CourseExpirationSubscriptionOptionWithoutCourse
  object Price : Adapter<com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.Price> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.Price {

      var typename: String? = null
      readerLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@readerLoop
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // The Money fields come from the same JSON object as __typename. Money is read before the
      // typename check, so a missing __typename still fails below even when this succeeds.
      val money = MoneyImpl_ResponseAdapter.Money.fromJson(reader, customScalarAdapters)
      return com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.Price( 
        typename = typename ?: missingField(reader, "__typename"), 
      money)
    }

    /**
     * Same layout as GooglePlayInformation.toJson: __typename first, then the Money fields, all
     * inside the object opened by the caller's obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.prinelix.android.graphQL.fragment.CourseExpirationSubscriptionOptionWithoutCourse.Price) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      MoneyImpl_ResponseAdapter.Money.toJson(writer, customScalarAdapters, value.money)
    }
  }
}
