/*
 * Describes, as Apollo compiled selections, the questions of an exam simulator's passing: course,
 * then examSimulator, then passing, then questions. Each question carries the shared
 * QuizPassingQuestion fragment, current and maximum points, and the lesson of its underlying
 * question. The examSimulator object is itself read through an ExamSimulator fragment, so passing
 * is taken only when the typename matches. Lists nest from the leaves up to courseSelections.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizPassingQuestionSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.ExamSimulator
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Question
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object ExamSimulatorQuestionsQuerySelections {
    /** Fields of question.lesson. */
    val lessonFieldSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    )

    /** Selections of the question. */
    val lessonSelections = listOf(
        CompiledField.Builder("lesson", Lesson.type).apply {
            // lesson is nullable, so a question that is not tied to a lesson yields null here.
            selections(lessonFieldSelections)
        }.build(),
    )

    /** Selections of a passing question. */
    val questionFieldSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassingQuestion",
            possibleTypes = listOf("QuizPassingQuestion"),
        ).apply {
            // The shared question fields are read only when __typename is QuizPassingQuestion.
            selections(QuizPassingQuestionSelections.questionSelections)
        }.build(),
        CompiledField.Builder("currentPoints", GraphQLFloat.type.notNull()).build(),
        CompiledField.Builder("maxPoints", GraphQLInt.type.notNull()).build(),
        CompiledField.Builder("question", Question.type).apply {
            // question is nullable; when it is present, only its lesson is requested.
            selections(lessonSelections)
        }.build(),
    )

    /** Selections of passing.questions. */
    val questionsSelections = listOf(
        CompiledField.Builder(
            "questions",
            QuizPassingQuestion.type.notNull().list().notNull(),
        ).apply {
            // Every question element is read with questionFieldSelections; the field's type comes
            // from SelectionHelpers.compiledNonNullObject.
            selections(questionFieldSelections)
        }.build(),
    )

    /** Selections of examSimulator.passing. */
    val passingSelections = listOf(
        CompiledField.Builder("passing", QuizPassing.type).apply {
            // passing is nullable, so a simulator with no passing gives no questions at all.
            selections(questionsSelections)
        }.build(),
    )

    /** Typename and ExamSimulator fragment of course.examSimulator. */
    val examSimulatorFragmentSelections = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "ExamSimulator",
            possibleTypes = listOf("ExamSimulator"),
        ).apply {
            // passing is read only when the simulator's __typename is ExamSimulator.
            selections(passingSelections)
        }.build(),
    )

    /** Selections of course.examSimulator. */
    val examSimulatorSelections = listOf(
        CompiledField.Builder("examSimulator", ExamSimulator.type.notNull()).apply {
            CompiledArgument.Builder(CourseQScope.argument)
            arguments(listOf(CompiledArgument.Builder(CourseQScope.argument).value(CompiledVariable("examSimId")).build()))
            // examSimulator is non-null; its arguments come from
            // listOf(CompiledArgument.Builder(CourseQScope.argument).value(CompiledVariable("examSimId")).build()) and its children from the ExamSimulator
            // fragment.
            selections(examSimulatorFragmentSelections)
        }.build(),
    )

    /** Root selections of the query. */
    val courseSelections = listOf(
        CompiledField.Builder("course", CourseQScope.type.notNull()).apply {
            // course is the non-null root of the query.
            selections(examSimulatorSelections)
        }.build(),
    )
}
