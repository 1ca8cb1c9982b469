/*
 * Describes the response shape of a query that calls smartCalculateV2 under marketing and
 * gradeCalculator and reads, for each result, the college, whether it passed and its totalScore.
 * The college is read through the shared CollegeSelections.college, and both the result and
 * the college sit behind fragments keyed on __typename. Lists are declared from the leaves up
 * because object properties initialize in order, so marketingSelections is the root.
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

object DreamUniversityCalculateExamsQuerySelections {
    /**
     * College fields are read only when __typename is College, which is why __typename precedes
     * the fragment.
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
     * passed and totalScore are non-null scalars read directly on each result next to the college
     * object; a result whose __typename is SmartCalculateResult fills all three.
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
     * run yields its last expression, so the list the helper returns is what smartCalculateV2
     * carries as arguments.
     */
    val smartCalculateV2Selections = listOf(
        CompiledField.Builder(
            name = "smartCalculateV2",
            type = SmartCalculateResult.type.notNull().list().notNull()
        ).arguments(
            run {
                // The argument builder is only constructed; the argument list comes from the helper
                CompiledArgument.Builder(MarketingGradeCalculatorQScope.smartCalculateV2Argument)
                listOf(CompiledArgument.Builder(MarketingGradeCalculatorQScope.smartCalculateV2Argument).value(CompiledVariable("scores")).build())
            }
        ).selections(smartCalculateResultSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(smartCalculateV2Selections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
