/*
 * Compiled selection tree for a query that lists grade filters under the shop scope. It nests
 * shop, then filters, then grades, and each grade is filled from the shared grade-filter fragment.
 * Inner lists are declared first so the outer lists embed values that are already initialized.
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

object OnboardingGradeFiltersQuerySelections {
    /**
     * Grade-filter fields apply only when the returned __typename is Grade.
     */
    val __grades__on_Grade: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Grade",
                possibleTypes = listOf("Grade")
        ).selections(
            selections = GradeFilterSelections.filterSelections
        ).build()
    )

    /**
     * The grades field's type comes from ApolloComposeHelpers.listType applied to Grade.type, not
     * from list() or notNull.
     */
    val grades: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "grades",
            type = Grade.type.notNull().list()
        ).selections(
            selections = __grades__on_Grade
        ).build()
    )

    val filters: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "filters",
            type = EducationFilters.type.notNull()
        ).selections(
            selections = grades
        ).build()
    )

    /**
     * Root: shop and filters are both non-null on the way down to grades.
     */
    val shop: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "shop",
            type = ShopQScope.type.notNull()
        ).selections(
            selections = filters
        ).build()
    )
}
