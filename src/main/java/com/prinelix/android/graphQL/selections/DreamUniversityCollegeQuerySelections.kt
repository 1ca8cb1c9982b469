/*
 * Describes the response shape of a query that fetches one college under marketing and
 * gradeCalculator, chosen by the college field's arguments. The college is read through the shared
 * CollegeSelections.college behind a College fragment. The lists run from leaf to root in
 * declaration order because object properties initialize top to bottom.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CollegeSelections
import com.prinelix.android.graphQL.type.College
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MarketingGradeCalculatorQScope
import com.prinelix.android.graphQL.type.MarketingQScope

object DreamUniversityCollegeQuerySelections {
    /**
     * __typename is read first; the College fragment applies only when it equals College.
     */
    val collegeFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "College",
            possibleTypes = listOf("College")
        ).selections(CollegeSelections.college).build()
    )
    /**
     * college is declared non-null at this level. run yields the helper call's result as this
     * field's argument list.
     */
    val collegeSelections = listOf(
        CompiledField.Builder(
            name = "college",
            type = College.type.notNull()
        ).arguments(
            run {
                // The argument builder is only constructed; the argument list comes from the helper
                CompiledArgument.Builder(MarketingGradeCalculatorQScope.collegeArgument)
                listOf(CompiledArgument.Builder(MarketingGradeCalculatorQScope.collegeArgument).value(CompiledVariable("collegeId")).build())
            }
        ).selections(collegeFragmentSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(collegeSelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
