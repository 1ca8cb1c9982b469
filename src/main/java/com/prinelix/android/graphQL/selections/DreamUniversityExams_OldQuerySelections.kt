/*
 * Describes the response shape of a query that lists exams under marketing and gradeCalculator,
 * with no arguments at any level. Each exam is read through ExamSelections.examFields behind an
 * Exam fragment. The lists are declared leaf first because object properties initialize in order,
 * leaving marketingSelections as the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ExamSelections
import com.prinelix.android.graphQL.type.Exam
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MarketingGradeCalculatorQScope
import com.prinelix.android.graphQL.type.MarketingQScope

object DreamUniversityExams_OldQuerySelections {
    /**
     * __typename decides whether the Exam fragment, and so the shared exam fields, is read for an
     * item.
     */
    val examFragmentSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Exam",
            possibleTypes = listOf("Exam")
        ).selections(ExamSelections.examFields).build()
    )
    val examsSelections = listOf(
        CompiledField.Builder(
            name = "exams",
            type = Exam.type.notNull().list().notNull()
        ).selections(examFragmentSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(examsSelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
