/*
 * Describes the response shape of a query that fetches one university under marketing and
 * gradeCalculator, chosen by the university field's arguments. The university is read through the
 * shared UniversitySelections.universityFields behind a University fragment. Because object
 * properties initialize top to bottom, each list is declared after the lists it nests, leaving
 * marketingSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.UniversitySelections
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MarketingGradeCalculatorQScope
import com.prinelix.android.graphQL.type.MarketingQScope
import com.prinelix.android.graphQL.type.University

object DreamUniversityQuerySelections {
    /**
     * __typename is read first; only when it equals University are the shared university fields
     * read.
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
    /**
     * university is declared non-null at this level. run yields the helper call's result, which
     * becomes this field's argument list.
     */
    val universitySelections = listOf(
        CompiledField.Builder(
            name = "university",
            type = University.type.notNull()
        ).arguments(
            run {
                // The argument builder is only constructed; the argument list comes from the helper
                CompiledArgument.Builder(MarketingGradeCalculatorQScope.universityArgument)
                listOf(CompiledArgument.Builder(MarketingGradeCalculatorQScope.universityArgument).value(CompiledVariable("universityId")).build())
            }
        ).selections(universityFragmentSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(universitySelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
