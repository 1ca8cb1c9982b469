/*
 * Describes, as Apollo compiled selections, a query that reads the shop's grade filters, nested
 * shop → filters → grades, with each grade read through the GradeFilterSelections fragment. The
 * init block fills the innermost list first so every outer field can embed it. No arguments are
 * passed at any level.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.GradeFilterSelections
import com.prinelix.android.graphQL.type.EducationFilters
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.ShopQScope

object ShopFiltersQuerySelections {
    @JvmField
    val __grades: List<CompiledSelection>

    @JvmField
    val __filters: List<CompiledSelection>

    @JvmField
    val __shop: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    // Builds the selection tree from the innermost fields outwards.
    init {
        val field = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
        val builder = CompiledFragment.Builder("Grade", listOf("Grade"))
        builder.selections(GradeFilterSelections.filterSelections)
        // __typename comes first so each grade element can be matched against the Grade fragment's
        // possible types before the filter fields are read.
        __grades = listOf<CompiledSelection>(field, builder.build())
        val builder1 = CompiledField.Builder("grades", Grade.type.notNull().list())
        builder1.selections(__grades)
        __filters = listOf(builder1.build())
        // filters and shop are both declared non-null, so neither level may come back as null in
        // the response.
        val builder2 = CompiledField.Builder("filters", EducationFilters.type.notNull())
        builder2.selections(__filters)
        __shop = listOf(builder2.build())
        val builder3 = CompiledField.Builder("shop", ShopQScope.type.notNull())
        builder3.selections(__shop)
        __root = listOf(builder3.build())
    }
}
