/*
 * Describes the response shape of a query that lists universities under marketing, then
 * gradeCalculator, then universities. Each university is read through the shared
 * UniversitySelections.universityFields behind a University fragment. The lists are declared leaf
 * first because object properties initialize top to bottom, leaving marketingSelections as the
 * root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.UniversitySelections
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MarketingGradeCalculatorQScope
import com.prinelix.android.graphQL.type.MarketingQScope
import com.prinelix.android.graphQL.type.University

object DreamUniversitiesQuerySelections {
    /**
     * The University fragment applies only when __typename equals University, so __typename must
     * stay in this list for the shared field set to be read.
     */
    val universityFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "University",
            possibleTypes = listOf("University")
        ).selections(UniversitySelections.universityFields).build()
    )
    val universitiesSelections = listOf(
        CompiledField.Builder(
            name = "universities",
            type = University.type.notNull().list().notNull()
        ).selections(universityFragmentSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(universitiesSelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
