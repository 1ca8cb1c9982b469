/*
 * Converts CountriesQuery JSON to its model and back: Data holds a system object, and that object
 * holds a list of countries. Each country object is read twice, first for __typename and then,
 * after a rewind, by the Country fragment adapter, and the two results are combined. A required
 * key that never appears makes missingField throw. Writing emits the same structure and places the
 * fragment's fields beside __typename in each country object.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.CountriesQuery
import com.prinelix.android.graphQL.fragment.CountryImpl_ResponseAdapter

object CountriesQuery_ResponseAdapter {
  object Data: Adapter<CountriesQuery.Data> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "system"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Data {
      var _system: CountriesQuery.System? = null

      // The loop ends when selectName returns an index outside the list, such as -1 once the
      // object has no more keys.
      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _system = System.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountriesQuery.Data(
        system = _system ?: missingField(reader, "system")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CountriesQuery.Data) {
      writer.name("system")
      System.obj().toJson(writer, customScalarAdapters, value.system)
    }
  }

  object System: Adapter<CountriesQuery.System> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "countries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.System {
      var _countries: List<CountriesQuery.Country>? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(true) buffers each country object, which the rewind in Country.fromJson needs in
          // order to read the object again from its first key.
          0 -> _countries = ListAdapter(Country.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CountriesQuery.System(
        countries = _countries ?: missingField(reader, "countries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CountriesQuery.System) {
      writer.name("countries")
      ListAdapter(Country.obj(true)).toJson(writer, customScalarAdapters, value.countries)
    }
  }

  object Country: Adapter<CountriesQuery.Country> {
    val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Country {
      var _typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter reads the same object again from the start
      reader.rewind()
      val country = CountryImpl_ResponseAdapter.Country.fromJson(reader, customScalarAdapters)

      // Both passes must succeed: if __typename is absent from the object, missingField throws
      // after the fragment has already been read.
      return CountriesQuery.Country(
        country = country,
        __typename = _typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        CountriesQuery.Country) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the object that Country.obj(true) opened,
      // with no nested key of their own.
      CountryImpl_ResponseAdapter.Country.toJson(writer, customScalarAdapters, value.country)
    }
  }
}
