/*
 * Describes the response shape of a query that lists course exams under marketing and
 * entranceExams, without the gradeCalculator level the neighbouring queries pass through. Each
 * exam is read through CourseExamSelections.examSelections behind a CourseExam fragment, and
 * courseExams takes its arguments from the helper. Lists are declared from leaf to root so each is
 * initialized before the list that nests it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CourseExamSelections
import com.prinelix.android.graphQL.type.CourseExam
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MarketingEntranceExamsQScope
import com.prinelix.android.graphQL.type.MarketingQScope

object DreamUniversityExamsQuerySelections {
    /**
     * The CourseExam fragment applies only when __typename equals CourseExam, so __typename has to
     * stay ahead of it.
     */
    val courseExamFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseExam",
            possibleTypes = listOf("CourseExam")
        ).selections(CourseExamSelections.examSelections).build()
    )
    /**
     * run yields its last expression, so courseExams carries whatever argument list the helper
     * returns.
     */
    val courseExamsSelections = listOf(
        CompiledField.Builder(
            name = "courseExams",
            type = CourseExam.type.notNull().list().notNull()
        ).arguments(
            run {
                // The argument builder is only constructed; the argument list comes from the helper
                CompiledArgument.Builder(MarketingEntranceExamsQScope.courseExamsArgument)
                listOf(CompiledArgument.Builder(MarketingEntranceExamsQScope.courseExamsArgument).build())
            }
        ).selections(courseExamFragmentSelections).build()
    )
    val entranceExamsSelections = listOf(
        CompiledField.Builder(
            name = "entranceExams",
            type = MarketingEntranceExamsQScope.type.notNull()
        ).selections(courseExamsSelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(entranceExamsSelections).build()
    )
}
