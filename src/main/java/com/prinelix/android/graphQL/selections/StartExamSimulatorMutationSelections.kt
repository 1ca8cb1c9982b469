/*
 * Describes, as nested Apollo compiled selections, the response of a mutation that starts a course
 * quiz passing and then reads exam-simulator data in the same response. Each list is built from
 * lists declared above it, so the tree grows bottom-up: lesson info feeds the question data, which
 * feeds passing questions, then examSimulator, course and queryV2, until courseStartSelections
 * holds the outermost course field. Object properties initialize in textual order, so a list must
 * never reference one declared below it, or it would read null during initialization. Each
 * fragment with a type condition has a non-null __typename selected beside it, so the response can
 * be matched to that condition.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuizPassingQuestionSelections
import com.prinelix.android.graphQL.fragment.selections.QuizPassingSelections
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.CourseQuizPassingMScope
import com.prinelix.android.graphQL.type.CourseQuizPassingStartPayload
import com.prinelix.android.graphQL.type.ExamSimulator
import com.prinelix.android.graphQL.type.GraphQLFloat
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLInt
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.Question
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizPassingQuestion
import com.prinelix.android.graphQL.type.ResponseQueryV2

object StartExamSimulatorMutationSelections {
    // quizPassing { start { ... on CourseQuizPassingStartSuccess { passing { ... QuizPassing } } } }
    val quizPassingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassing",
            possibleTypes = listOf("QuizPassing")
        ).selections(QuizPassingSelections.passingFields).build()
    )

    /**
     * Lesson id and name are the leaves of the tree. Both are wrapped in notNull, so the response
     * must carry them whenever lesson itself is present.
     */
    val lessonInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * lesson is nullable here, so a question with no lesson gives null instead of the id and name
     * pair.
     */
    val lessonSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lesson",
            type = Lesson.type
        ).selections(lessonInfoSelections).build()
    )

    /**
     * Combines a spread of the shared QuizPassingQuestion fragment with fields selected directly
     * on the same object. maxPoints is an Int while currentPoints is a Float, so a partial score
     * such as 2.5 of 4 can be represented. The nested question field is nullable and asks only for
     * its lesson.
     */
    val passingQuestionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassingQuestion",
            possibleTypes = listOf("QuizPassingQuestion")
        ).selections(QuizPassingQuestionSelections.questionSelections).build(),
        CompiledField.Builder(
            name = "maxPoints",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "currentPoints",
            type = GraphQLFloat.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "question",
            type = Question.type
        ).selections(lessonSelections).build()
    )

    /**
     * questions gets its type from ApolloComposeHelpers.compiledNonNullObject applied to
     * QuizPassingQuestion.type, not from notNull().
     */
    val questionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "questions",
            type = QuizPassingQuestion.type.notNull().list().notNull()
        ).selections(passingQuestionSelections).build()
    )

    /**
     * This passing, under the exam simulator, is nullable, unlike the top-level passing in
     * queryV2Selections.
     */
    val passingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "passing",
            type = QuizPassing.type
        ).selections(questionsSelections).build()
    )

    val examSimulatorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ExamSimulator",
            possibleTypes = listOf("ExamSimulator")
        ).selections(passingSelections).build()
    )

    /**
     * examSimulator is non-null and is the only field selected on the course query scope.
     */
    val examSimulatorFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "examSimulator",
            type = ExamSimulator.type.notNull()
        ).arguments(
            listOf(CompiledArgument.Builder(CourseQScope.examSimulatorArgument).build())
        )
            .selections(examSimulatorSelections)
            .build()
    )

    /**
     * This course uses the query scope type CourseQScope. The outermost course in
     * courseStartSelections uses the mutation scope CourseMScope instead.
     */
    val courseQuerySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseQScope.type.notNull()
        ).selections(examSimulatorFieldSelections).build()
    )

    /**
     * Both fields sit inside the success fragment, so they appear only when start returns
     * CourseQuizPassingStartSuccess. passing returns the started passing through the shared
     * QuizPassing fragment, and queryV2 reads course data in the same response.
     */
    val queryV2Selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "passing",
            type = QuizPassing.type.notNull()
        ).selections(quizPassingSelections).build(),
        CompiledField.Builder(
            name = "queryV2",
            type = ResponseQueryV2.type.notNull()
        ).selections(courseQuerySelections).build()
    )

    /**
     * If start returns any other type, only __typename is filled, which lets the caller tell a
     * non-success result from success.
     */
    val startSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseQuizPassingStartSuccess",
            possibleTypes = listOf("CourseQuizPassingStartSuccess")
        ).selections(queryV2Selections).build()
    )

    /**
     * start is nullable, so everything below it may be null.
     */
    val startPayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "start",
            type = CourseQuizPassingStartPayload.type
        ).arguments(
            listOf(CompiledArgument.Builder(CourseQuizPassingMScope.startArgument).build())
        ).selections(startSuccessSelections).build()
    )

    val quizPassingQuizSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "quizPassing",
            type = CourseQuizPassingMScope.type.notNull()
        ).selections(startPayloadSelections).build()
    )

    /**
     * This is the outermost level: course { quizPassing { start(...) { ... } } }.
     */
    val courseStartSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(quizPassingQuizSelections).build()
    )
}
