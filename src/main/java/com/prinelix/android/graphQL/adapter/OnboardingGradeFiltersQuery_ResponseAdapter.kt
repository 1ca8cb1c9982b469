/*
 * Converts the JSON response of OnboardingGradeFiltersQuery to and from its Kotlin model along the
 * nested path data, shop, filters, grades. Each adapter reads only its own keys and passes nested
 * objects to the next adapter through obj(), which opens and closes that object. Grade reads its
 * __typename, then rewinds to the start of the same object and hands it to the GradeFilter
 * fragment adapter. That rewind is why grades are wrapped with obj(true).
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
import com.prinelix.android.graphQL.OnboardingGradeFiltersQuery
import com.prinelix.android.graphQL.fragment.GradeFilterImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class OnboardingGradeFiltersQuery_ResponseAdapter {
  object Data : Adapter<OnboardingGradeFiltersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingGradeFiltersQuery.Data {
      var _shop: OnboardingGradeFiltersQuery.Shop? = null
      // selectName returns the index of a key found in RESPONSE_NAMES. Any other result ends the
      // loop, and a repeated "shop" key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shop = Shop.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent shop key leaves _shop null, and missingField then throws, so Data never holds a
      // null shop.
      return OnboardingGradeFiltersQuery.Data(
        shop = _shop ?: missingField(reader, "shop")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingGradeFiltersQuery.Data,
    ) {
      writer.name("shop")
      Shop.obj().toJson(writer, customScalarAdapters, value.shop)
    }

    /**
     * The position of a name in this list is the index selectName returns, so when branch 0 must
     * stay matched to "shop".
     */
    private val RESPONSE_NAMES: List<String> = listOf("shop")
  }

  object Shop : Adapter<OnboardingGradeFiltersQuery.Shop> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingGradeFiltersQuery.Shop {
      var _filters: OnboardingGradeFiltersQuery.Filters? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filters = Filters.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The filters key is required in the same way: if it is absent, missingField throws.
      return OnboardingGradeFiltersQuery.Shop(
        filters = _filters ?: missingField(reader, "filters")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingGradeFiltersQuery.Shop,
    ) {
      writer.name("filters")
      Filters.obj().toJson(writer, customScalarAdapters, value.filters)
    }

    private val RESPONSE_NAMES: List<String> = listOf("filters")
  }

  object Filters : Adapter<OnboardingGradeFiltersQuery.Filters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingGradeFiltersQuery.Filters {
      var _grades: List<OnboardingGradeFiltersQuery.Grade>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each grade object so Grade.fromJson can rewind it, and list()
          // applies that to every array element. A two-element grades array gives a two-item list,
          // and an empty array gives an empty list.
          0 -> _grades = Grade.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OnboardingGradeFiltersQuery.Filters(
        grades = _grades ?: missingField(reader, "grades")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingGradeFiltersQuery.Filters,
    ) {
      writer.name("grades")
      Grade.obj(true).list().toJson(writer, customScalarAdapters, value.grades)
    }

    private val RESPONSE_NAMES: List<String> = listOf("grades")
  }

  object Grade : Adapter<OnboardingGradeFiltersQuery.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingGradeFiltersQuery.Grade {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of this buffered grade object so the fragment adapter sees all its
      // keys again, including the ones the loop above did not select.
      reader.rewind()
      val _gradeFilter = GradeFilterImpl_ResponseAdapter.GradeFilter.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so a grade without it
      // throws only after that read.
      return OnboardingGradeFiltersQuery.Grade(
        __typename = __typename ?: missingField(reader, "__typename"),
        gradeFilter = _gradeFilter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingGradeFiltersQuery.Grade,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same JSON object right after __typename, not
      // under a nested key, which matches the flat shape fromJson reads.
      GradeFilterImpl_ResponseAdapter.GradeFilter.toJson(writer, customScalarAdapters, value.gradeFilter)
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
