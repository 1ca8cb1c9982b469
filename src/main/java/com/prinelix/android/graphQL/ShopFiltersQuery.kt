/*
 * Builds a GraphQL query that loads the shop's grade filters. Each grade comes with its
 * departments and with images sized by the dpr variable. `b` writes dpr, and the reply follows
 * shop, filters, then a list of grades, each holding a GradeFilter fragment.
 */
package com.prinelix.android.graphQL

import com.prinelix.android.graphQL.selections.ShopFiltersQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.prinelix.android.graphQL.adapter.ShopFiltersQuery_ResponseAdapter
import com.prinelix.android.graphQL.fragment.GradeFilter

data class ShopFiltersQuery(
    val dpr: Int
) : Query<ShopFiltersQuery.Data> {
    override fun adapter(): ObjectAdapter<Data> =
            ShopFiltersQuery_ResponseAdapter.Data.obj(false)

    /**
     * `dpr` is the query's only variable; its key must match `$dpr` in the document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("dpr")
              IntAdapter.toJson(writer, customScalarAdapters, dpr)
    }

    override fun id(): String = "0ac8869ff92f98c59cefb533aa5f5fda138ce1e9ad669ff3e51d06a0d4b4c638"

    override fun document(): String = QUERY_DOCUMENT

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.prinelix.android.graphQL.type.Query.type
    )
    .selections(selections = ShopFiltersQuerySelections.__root)
    .build()


    override fun name(): String = "ShopFilters"

    companion object {
        /**
         * OnboardingDepartmentFilter is reached only through GradeFilter's departments, and both
         * use `$dpr` at width `_256`.
         */
        const val QUERY_DOCUMENT: String =
            "query ShopFilters(\$dpr: Int!) { shop { filters { grades { __typename ...GradeFilter } } } }  fragment OnboardingDepartmentFilter on Department { id name englishName image(width: _256, dpr: \$dpr) { src } }  fragment GradeFilter on Grade { id name englishName image(width: _256, dpr: \$dpr) { src } kind departments { __typename ...OnboardingDepartmentFilter } }"
    }

    data class Data(
        val shop: Shop
    ) : Query.Data

    data class Shop(
        val filters: Filters
    )

    /**
     * The list type matches the document's `grades` list selection.
     */
    data class Filters(
        val grades: List<Grade>
    )

    /**
     * Pairs each grade's `__typename` with its GradeFilter fragment.
     */
    data class Grade(
        val __typename: String,
        val gradeFilter: GradeFilter
    )
}
