/*
 * Converts the PhoneCountriesQuery response between JSON and its model. Data reads system, System
 * reads the phoneCountries array, and PhoneCountry reads each element. PhoneCountry reads
 * __typename, then rewinds and passes the whole element to the shared PhoneCountry fragment
 * adapter, so list() is applied to a buffering obj(true) adapter. Writing mirrors this and puts
 * __typename ahead of each element's fragment fields.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.PhoneCountriesQuery
import com.prinelix.android.graphQL.fragment.PhoneCountryImpl_ResponseAdapter

class PhoneCountriesQuery_ResponseAdapter {
  object Data : Adapter<PhoneCountriesQuery.Data> {
    val responseNames: List<String> = listOf(
      "system"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneCountriesQuery.Data {
      var _system: PhoneCountriesQuery.System? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // System never rewinds, so obj() reads it without buffering.
          0 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhoneCountriesQuery.Data(
        system = _system ?: missingField(reader, "system")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneCountriesQuery.Data) {
      writer.name("system")
      System.obj().toJson(writer, customScalarAdapters, value.system)
    }
  }

  object PhoneCountry : Adapter<PhoneCountriesQuery.PhoneCountry> {
    val responseNames: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneCountriesQuery.PhoneCountry {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding restarts the buffered element, so the fragment adapter reads all of its fields
      // and not only those after __typename.
      reader.rewind()
      val phoneCountry = PhoneCountryImpl_ResponseAdapter.PhoneCountry.fromJson(reader, customScalarAdapters)

      // missingField throws when __typename was absent, but only after the fragment adapter has
      // read the element.
      return PhoneCountriesQuery.PhoneCountry(
        __typename = __typename ?: missingField(reader, "__typename"),
        phoneCountry = phoneCountry
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneCountriesQuery.PhoneCountry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PhoneCountryImpl_ResponseAdapter.PhoneCountry.toJson(writer, customScalarAdapters, value.phoneCountry)
    }
  }

  object System : Adapter<PhoneCountriesQuery.System> {
    val responseNames: List<String> = listOf(
      "phoneCountries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhoneCountriesQuery.System {
      var _phoneCountries: List<PhoneCountriesQuery.PhoneCountry>? = null
      while (true) {
        when (reader.selectName(responseNames)) {
          // list() applies the buffered element adapter to each array entry in order, so an array
          // of three countries yields three PhoneCountry values and an empty array yields an empty
          // list.
          0 -> _phoneCountries = PhoneCountry.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent phoneCountries key makes missingField throw, so System never holds a null list.
      return PhoneCountriesQuery.System(
        phoneCountries = _phoneCountries ?: missingField(reader, "phoneCountries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhoneCountriesQuery.System) {
      writer.name("phoneCountries")
      // Each element is written as its own object, with __typename first and then the fragment's
      // fields.
      PhoneCountry.obj(true).list().toJson(writer, customScalarAdapters, value.phoneCountries)
    }
  }
}
