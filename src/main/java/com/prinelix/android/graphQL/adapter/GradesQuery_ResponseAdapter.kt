/*
 * Reads and writes the GradesQuery response as a chain of adapters. Data reads "shop", Shop reads
 * "filters", Filters reads the "grades" list, and Grade reads each element of that list. Each
 * outer adapter passes the reader to the next one through obj, which enters and leaves the nested
 * JSON object, so every fromJson sees only the keys at its own level. A required key that never
 * arrives makes missingField throw instead of returning a partial object. Grade is the only
 * adapter that reads its object twice: once for its own keys and once for the GradeFilter
 * fragment.
 */
package com.prinelix.android.graphQL.adapter

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prinelix.android.graphQL.GradesQuery
import com.prinelix.android.graphQL.fragment.GradeFilter
import com.prinelix.android.graphQL.fragment.GradeFilterImpl_ResponseAdapter
import com.prinelix.android.graphQL.type.EducationEnum
import com.prinelix.android.graphQL.type.adapter.EducationEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier",
    "RedundantSkipInCheckNotNull", "UNUSED_EXPRESSION", "DEPRECATION", "SpellCheckingInspection")
object GradesQuery_ResponseAdapter {
  object Data : Adapter<GradesQuery.Data> {
    /**
     * The order of this list fixes the index that selectName returns for each key and that the
     * when branches match on, so a new key needs a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "shop"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GradesQuery.Data {
      var shop: GradesQuery.Shop? = null
      // Keys are read until selectName gives something other than a listed index, which ends the
      // scan of this object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shop = Shop.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // shop is non-null in the model, so an absent key throws here rather than building Data with
      // null.
      if(shop == null) {
        missingField(reader, "shop")
      }
      return GradesQuery.Data(
              shop = shop
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradesQuery.Data) {
      writer.name("shop")
      Shop.obj(false).toJson(writer, customScalarAdapters, value.shop)
    }
  }

  /**
   * Shops Data
   */
  object Shop : Adapter<GradesQuery.Shop> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "filters"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GradesQuery.Shop {
      // Stays null unless selectName matches "filters", in which case the check after the loop
      // throws.
      var filters: GradesQuery.Filters? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> filters = Filters.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if(filters == null) {
        missingField(reader, "filters")
      }
      return GradesQuery.Shop(
              filters = filters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradesQuery.Shop) {
      writer.name("filters")
      Filters.obj(false).toJson(writer, customScalarAdapters, value.filters)
    }
  }

  object Filters : Adapter<GradesQuery.Filters> {
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "grades"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GradesQuery.Filters {
      var grades: List<GradesQuery.Grade>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element uses obj(true), the buffered wrapper, because Grade.fromJson calls
          // reader.rewind() and needs the element's fields held in memory to read them a second
          // time. The obj(false) used elsewhere reads straight from the stream and could not
          // rewind.
          0 -> grades = Grade.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if(grades == null) {
        missingField(reader, "grades")
      }
      return GradesQuery.Filters(
              grades = grades
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradesQuery.Filters) {
      writer.name("grades")
      // Writing mirrors reading: every Grade passes through the same buffered wrapper, which gives
      // one JSON object per list element.
      ListAdapter(Grade.obj(true)).toJson(writer, customScalarAdapters, value.grades)
    }
  }

  object Grade : Adapter<GradesQuery.Grade> {
    /**
     * Beyond these two keys, the GradeFilter fragment selects its own keys from the same object on
     * the second pass.
     */
    val RESPONSE_NAMES: List<String> =
            listOf(
                    "__typename",
                    "education"
            )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GradesQuery.Grade {
      var __typename: String? = null
      var education: EducationEnum? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // education goes through the generated enum adapter rather than StringAdapter, so the
          // value arrives as an EducationEnum constant.
          1 -> education = EducationEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields are read again from the start of the object
      reader.rewind()
      // The fragment adapter starts again from the first key of the element, so any key it shares
      // with this loop, such as __typename, is read twice.
      val gradeFilter: GradeFilter = GradeFilterImpl_ResponseAdapter.GradeFilter.fromJson(reader, customScalarAdapters)
      // These checks come after the fragment read, so a Grade missing both keys reports __typename
      // first.
      if(__typename == null) {
        missingField(reader, "__typename")
      }
      if(education == null) {
        missingField(reader, "education")
      }
      return GradesQuery.Grade(
              __typename = __typename,
              education = education,
              gradeFilter = gradeFilter
      )
    }

    /**
     * No beginObject call appears here; the obj wrapper opens and closes the object, and the
     * fragment's fields are written into that same object after education.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradesQuery.Grade) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("education")
      EducationEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.education)
      GradeFilterImpl_ResponseAdapter.GradeFilter.toJson(writer, customScalarAdapters, value.gradeFilter)
    }
  }

}
