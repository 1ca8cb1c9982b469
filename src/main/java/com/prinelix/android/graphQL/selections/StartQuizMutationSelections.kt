/*
 * Describes the response of a mutation that starts a lesson quiz: course { lesson { quiz {
 * start(...) { ... } } } }. On CourseLessonQuizStartSuccess, it reads the started passing through
 * the shared QuizPassing fragment. In the same response it queries queryV2 { course { lessonScope
 * { quiz(...) { passing { ... } } } } } to get the quiz's passing questions. The two QuizPassing
 * fragment lists at the top differ only in the shared list they spread: passingFields is used for
 * the started passing, and questionsField for the passing under the queried quiz. Lists are
 * declared innermost first because object properties initialize in textual order, and a list that
 * referenced a later one would read null.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizPassingQuestionsSelections
import com.prinelix.android.graphQL.fragment.selections.QuizPassingSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizStartPayload
import com.prinelix.android.graphQL.type.CourseLessonScopeQScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Quiz
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.ResponseQueryV2

/**
 * GraphQL selections for StartQuiz mutation
 */
object StartQuizMutationSelections {

    // Build quiz passing fragment selections
    val quizPassingFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassing",
            possibleTypes = listOf("QuizPassing")
        ).selections(
            QuizPassingSelections.passingFields
        ).build()
    )

    // Build quiz passing questions fragment selections
    val quizPassingQuestionsFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassing",
            possibleTypes = listOf("QuizPassing")
        ).selections(
            QuizPassingQuestionsSelections.questionsField
        ).build()
    )

    /**
     * This passing, reached through the queried quiz, is nullable and spreads only the questions
     * list. The passing in queryV2Selections is non-null and spreads the full passing fields.
     */
    val passingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "passing",
            type = QuizPassing.type
        ).selections(quizPassingQuestionsFragmentSelections).build()
    )

    /**
     * The __typename beside the Quiz fragment lets the response be matched to that type condition.
     * If quiz resolves to any other type, only __typename comes back and passing is absent.
     */
    val quizFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Quiz",
            possibleTypes = listOf("Quiz")
        ).selections(passingSelections).build()
    )

    // Field selections for quiz
    val quizFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "quiz",
            type = Quiz.type.notNull()
        ).arguments(
            listOf(CompiledArgument.Builder(CourseLessonScopeQScope.quizArgument).value(CompiledVariable("quizId")).build())
        )
            .selections(quizFragmentSelections)
            .build()
    )

    /**
     * lessonScope is non-null and carries only the quiz field. The course wrapping it in
     * courseQuerySelections uses the query scope CourseQScope, not the mutation scope CourseMScope
     * used at the outermost level. The queried tree therefore runs queryV2, then course,
     * lessonScope, quiz, passing and questions.
     */
    val lessonScopeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lessonScope",
            type = CourseLessonScopeQScope.type.notNull()
        ).selections(quizFieldSelections).build()
    )

    // Build query selections for queryV2
    val courseQuerySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(lessonScopeSelections).build()
    )

    // queryV2 response structure
    val queryV2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "passing",
            type = QuizPassing.type.notNull()
        ).selections(quizPassingFragmentSelections).build(),
        CompiledField.Builder(
            name = "queryV2",
            type = ResponseQueryV2.type.notNull()
        ).selections(courseQuerySelections).build()
    )

    // Start success result
    val quizStartSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseLessonQuizStartSuccess",
            possibleTypes = listOf("CourseLessonQuizStartSuccess")
        ).selections(queryV2Selections).build()
    )

    // Start payload
    val startSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "start",
            type = CourseLessonQuizStartPayload.type
        ).arguments(
            listOf(CompiledArgument.Builder(CourseLessonQuizMScope.startArgument).value(CompiledVariable("input")).build())
        )
            .selections(quizStartSuccessSelections)
            .build()
    )

    // Quiz mutation scope
    val quizSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "quiz",
            type = CourseLessonQuizMScope.type.notNull()
        ).selections(startSelections).build()
    )

    // Lesson mutation scope
    val lessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = CourseLessonMScope.type.notNull()
        ).selections(quizSelections).build()
    )

    // Course mutation scope
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(lessonSelections).build()
    )
}
