/*
 * Describes, as Apollo compiled selections, the exam simulator landing query: course, then
 * examSimulator, with its counts, limits, course, passing state, bundle and file. Leaf lists are
 * declared first and nested by later ones, ending at courseSelections as the root. The course and
 * file objects are read through type-conditioned fragments beside __typename, so their fields
 * apply only to the matching concrete type. Several children (passing, bundle, file) are nullable,
 * so a landing response may lack any of them.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.CoursePreviewFromCourseSelections
import com.prinelix.android.graphQL.type.Bundle
import com.prinelix.android.graphQL.type.Course
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.ExamSimulator
import com.prinelix.android.graphQL.type.File
import com.prinelix.android.graphQL.type.Grade
import com.prinelix.android.graphQL.type.GraphQLBoolean
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizProgressStatus

/**
 * Properties are initialised in declaration order, so each list nests only lists declared above
 * it.
 */
object ExamSimulatorLandingQuerySelections {
    /** Fields of the course grade. */
    val courseSummarySelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("englishName", GraphQLString.type.notNull()).build(),
    )

    /** Selections of the exam simulator's course. */
    val gradeSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Course",
            possibleTypes = listOf("Course"),
        ).apply {
            // Preview fields are shared with CoursePreviewFromCourseSelections and are read only
            // when __typename is Course.
            selections(CoursePreviewFromCourseSelections.previewFieldSelections)
        }.build(),
        CompiledField.Builder("grade", Grade.type.notNull()).apply {
            // The non-null grade is read with courseSummarySelections, giving its id, name and
            // englishName.
            selections(courseSummarySelections)
        }.build(),
    )

    /** Fields of the exam simulator's passing. */
    val passingSelections = listOf(
        CompiledField.Builder("status", QuizProgressStatus.type.notNull()).build(),
        CompiledField.Builder("finished", GraphQLBoolean.type.notNull()).build(),
    )

    /** Fields of the optional exam-simulator bundle. */
    val bundleSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    )

    /** Fields of the exam simulator's file. */
    val fileFieldSelections = listOf(
        CompiledField.Builder(name = "downloadUrlAuthorized", type = GraphQLString.type).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("pagesCount", GraphQLInt.type).build(),
    )

    /** Typename and File fragment of the exam simulator's file. */
    val fileSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "File",
            possibleTypes = listOf("File"),
        ).apply {
            // The file's own fields apply only under the File fragment; downloadUrlAuthorized goes
            // through SelectionHelpers, and pagesCount is nullable.
            selections(fileFieldSelections)
        }.build(),
    )

    /** Fields of the exam simulator. */
    val examSimulatorFieldSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("questionsCount", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("timeLimit", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("timer", GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder("course", Course.type.notNull()).apply {
            // course is read through gradeSelections: the Course fragment fields plus the non-null
            // grade.
            selections(gradeSelections)
        }.build(),
        CompiledField.Builder("passing", QuizPassing.type).apply {
            // passing is nullable; when it is present, both status and finished are non-null.
            selections(passingSelections)
        }.build(),
        CompiledField.Builder("bundle", Bundle.type).apply {
            // bundle is nullable, so a simulator without one yields null rather than an empty
            // object.
            selections(bundleSelections)
        }.build(),
        CompiledField.Builder("file", File.type).apply {
            // file is nullable; when it is present, its fields come from fileSelections.
            selections(fileSelections)
        }.build(),
    )

    /** Selections of course.examSimulator. */
    val examSimulatorSelections = listOf(
        CompiledField.Builder("examSimulator", ExamSimulator.type.notNull()).apply {
            CompiledArgument.Builder(CourseQScope.argument)
            arguments(listOf(CompiledArgument.Builder(CourseQScope.argument).value(CompiledVariable("id")).build()))
            // examSimulator is non-null and carries both its argument list from
            // listOf(CompiledArgument.Builder(CourseQScope.argument).value(CompiledVariable("id")).build()) and all simulator fields above.
            selections(examSimulatorFieldSelections)
        }.build(),
    )

    /** Root selections of the query. */
    val courseSelections = listOf(
        CompiledField.Builder("course", CourseQScope.type.notNull()).apply {
            // course is the query root; it is non-null, so examSimulator is always reached through
            // it.
            selections(examSimulatorSelections)
        }.build(),
    )
}
