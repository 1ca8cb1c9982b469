/*
 * Defines a GraphQL query with no constructor arguments that loads the grades listed under shop
 * filters. Each grade carries the GradeFilter fragment together with its departments. b writes
 * only the dpr variable, and because the class holds no fields, every instance is equal and hashes
 * alike. a supplies the adapter that turns the reply into the Data tree.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.OnboardingGradeFiltersQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.OnboardingGradeFiltersQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.GradeFilter


// The dpr variable is always sent as 0.
class OnboardingGradeFiltersQuery : Query<OnboardingGradeFiltersQuery.Data> {

  override fun adapter(): ObjectAdapter<Data> = OnboardingGradeFiltersQuery_ResponseAdapter.Data.obj(false)

  /**
   * dpr is declared Int! in DOCUMENT_DEFINITION, so it must be written even though the query has
   * no inputs. It feeds the _256 image of both grades and departments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("dpr")
    IntAdapter.toJson(writer, customScalarAdapters, 0)
  }

  override fun id(): String = "9169686a913812f1e7fbbc6b101d6330c7e42880f3f28c5db56bacf24f9be01a"

  override fun document(): String = DOCUMENT_DEFINITION

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.prinelix.android.graphQL.type.Query.type
  )
  .selections(selections = OnboardingGradeFiltersQuerySelections.shop)
  .build()


  override fun name(): String = OPERATION_NAME

  /**
   * Every instance renders the same way, as OnboardingGradeFiltersQuery(dpr=0).
   */
  override fun toString(): String =
      "OnboardingGradeFiltersQuery(dpr=" + 0 + ")"

  /**
   * With no fields to compare, any two instances are equal, which is consistent with the constant
   * hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other is OnboardingGradeFiltersQuery)
      return true

    return false
  }

  /**
   * Integer.hashCode(0) is 0, so every instance hashes to 0.
   */
  override fun hashCode(): Int = Integer.hashCode(0)

  class Data : Query.Data {
    val shop: Shop

    constructor(shop: Shop) {
      this.shop = shop
    }

    override fun toString(): String =
        "Data(shop=$shop)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Data)
        return shop == other.shop

      return false
    }

    override fun hashCode(): Int = shop.hashCode()
  }

  class Shop {
    val filters: Filters

    constructor(filters: Filters) {
      this.filters = filters
    }

    override fun toString(): String =
        "Shop(filters=$filters)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Shop)
        return filters == other.filters

      return false
    }

    override fun hashCode(): Int = filters.hashCode()
  }

  class Filters {
    /**
     * List equality compares entries pairwise in order, so the same grades in another order are
     * not equal.
     */
    val grades: List<Grade>

    constructor(grades: List<Grade>) {
      this.grades = grades
    }

    override fun toString(): String =
        "Filters(grades=$grades)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Filters)
        return grades == other.grades

      return false
    }

    override fun hashCode(): Int = grades.hashCode()
  }

  class Grade {
    val __typename: String

    /**
     * Carries the grade's id, name, englishName, image src and kind, plus its departments with
     * their OnboardingDepartmentFilter fields.
     */
    val gradeFilter: GradeFilter

    constructor(__typename: String, gradeFilter: GradeFilter) {
      this.__typename = __typename
      this.gradeFilter = gradeFilter
    }

    override fun toString(): String =
        "Grade(__typename=$__typename, gradeFilter=$gradeFilter)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other is Grade)
        return __typename == other.__typename &&
            gradeFilter == other.gradeFilter

      return false
    }

    override fun hashCode(): Int = __typename.hashCode() * 31 + gradeFilter.hashCode()
  }

  companion object {
    val OPERATION_NAME: String = "OnboardingGradeFilters"

    /**
     * GradeFilter spreads OnboardingDepartmentFilter, so both fragments follow the operation text,
     * and each uses $dpr for its image.
     */
    val DOCUMENT_DEFINITION: String =
        "query OnboardingGradeFilters(\$dpr: Int!) { shop { filters { grades { __typename ...GradeFilter } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: \$dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }"
  }
}
