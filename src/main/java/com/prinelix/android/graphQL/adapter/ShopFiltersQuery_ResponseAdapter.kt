/*
 * Converts the shop filters query response between JSON and typed objects, with one adapter per
 * level: Data reads shop, Shop reads filters, Filters reads a list of grades, and Grade reads its
 * type name plus the grade filter fragment. Each fromJson loops over field names until the reader
 * stops yielding a listed one, then rejects any required field that is still null. Each toJson
 * writes the same field names in the same nesting, with obj() opening and closing the JSON object
 * around every level.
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
import com.prinelix.android.graphQL.ShopFiltersQuery
import com.prinelix.android.graphQL.fragment.GradeFilterImpl_ResponseAdapter

class ShopFiltersQuery_ResponseAdapter {
  object Data : Adapter<ShopFiltersQuery.Data> {
    val RESPONSE_NAMES = listOf("shop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopFiltersQuery.Data {
      var shop: ShopFiltersQuery.Shop? = null

      while (true) {

        // selectName returns the position of the current key in RESPONSE_NAMES, so "shop" gives 0;
        // any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shop = Shop.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so reaching the constructor means shop is non-null.
      if (shop == null) {
        missingField(reader, "shop")
      }
      return ShopFiltersQuery.Data(
        shop = shop
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopFiltersQuery.Data) {
      writer.name("shop")
      Shop.obj().toJson(writer, customScalarAdapters, value.shop)
    }
  }

  object Shop : Adapter<ShopFiltersQuery.Shop> {
    val RESPONSE_NAMES = listOf("filters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopFiltersQuery.Shop {
      var filters: ShopFiltersQuery.Filters? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> filters = Filters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (filters == null) {
        missingField(reader, "filters")
      }
      return ShopFiltersQuery.Shop(
        filters = filters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopFiltersQuery.Shop) {
      writer.name("filters")
      Filters.obj().toJson(writer, customScalarAdapters, value.filters)
    }
  }

  object Filters : Adapter<ShopFiltersQuery.Filters> {
    val RESPONSE_NAMES = listOf("grades")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopFiltersQuery.Filters {
      var grades: List<ShopFiltersQuery.Grade>? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          // Each grade element is read with obj(true), which buffers the element object so
          // Grade.fromJson can rewind over it.
          0 -> grades = Grade.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (grades == null) {
        missingField(reader, "grades")
      }
      return ShopFiltersQuery.Filters(
        grades = grades
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopFiltersQuery.Filters) {
      writer.name("grades")
      // Writing uses the standard list adapter rather than the helper used for reading.
      Grade.obj(true).list().toJson(writer, customScalarAdapters, value.grades)
    }
  }

  object Grade : Adapter<ShopFiltersQuery.Grade> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShopFiltersQuery.Grade {
      var typename: String? = null

      while (true) {

        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of the buffered object lets the fragment adapter read its own
      // fields from the same object, including any already consumed for __typename; this depends
      // on the buffering from obj(true).
      reader.rewind()
      val gradeFilter = GradeFilterImpl_ResponseAdapter.GradeFilter.fromJson(reader, customScalarAdapters)
      // Checked only after the fragment read, so a missing __typename still fails the whole grade.
      if (typename == null) {
        missingField(reader, "__typename")
      }
      return ShopFiltersQuery.Grade(
        __typename = typename,
        gradeFilter = gradeFilter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShopFiltersQuery.Grade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, not as a nested
      // object.
      GradeFilterImpl_ResponseAdapter.GradeFilter.toJson(writer, customScalarAdapters, value.gradeFilter)
    }
  }
}
