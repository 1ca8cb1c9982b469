/*
 * Describes the response shape of a query that calls smartCalculate under marketing and
 * gradeCalculator and reads, for each result, its college, a passed flag and a totalScore. Results
 * and colleges are both matched on __typename, and each college is filled from the shared
 * CollegeSelections.college. Every list nests lists declared above it because object
 * properties initialize top to bottom, which leaves marketingSelections as the outermost level.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CollegeSelections
import com.prinelix.android.graphQL.type.College
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MarketingGradeCalculatorQScope
import com.prinelix.android.graphQL.type.MarketingQScope
import com.prinelix.android.graphQL.type.SmartCalculateResult

object DreamUniversityCalculateExams_OldQuerySelections {
    /**
     * __typename comes first so the parser can decide whether the College fragment, and with it
     * the shared college fields, applies.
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
     * Each result reads three non-null values: the nested college object plus the scalars passed
     * and totalScore.
     */
    val collegeResultSelections = listOf(
        CompiledField.Builder(
            name = "college",
            type = College.type.notNull()
        ).selections(collegeFragmentSelections).build(),
        CompiledField.Builder(
            name = "passed",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "totalScore",
            type = GraphQLFloat.type.notNull()
        ).build()
    )
    val smartCalculateResultSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SmartCalculateResult",
            possibleTypes = listOf("SmartCalculateResult")
        ).selections(collegeResultSelections).build()
    )
    /**
     * The value of run is the helper call, its last expression, so smartCalculate is sent with the
     * argument list that helper produces.
     */
    val smartCalculateSelections = listOf(
        CompiledField.Builder(
            name = "smartCalculate",
            type = SmartCalculateResult.type.notNull().list().notNull()
        ).arguments(
            run {
                // The argument builder is only constructed; the argument list comes from the helper
                CompiledArgument.Builder(MarketingGradeCalculatorQScope.smartCalculateArgument)
                listOf(CompiledArgument.Builder(MarketingGradeCalculatorQScope.smartCalculateArgument).value(CompiledVariable("scores")).build())
            }
        ).selections(smartCalculateResultSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(smartCalculateSelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
