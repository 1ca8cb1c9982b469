/*
 * Describes the response shape of the mutation that submits one chosen answer in a lesson quiz:
 * course, lesson, quiz, then submitChoiceAnswer, whose single answerId argument comes from the
 * variable answerId rather than a list. On success the result holds one question whose fields come
 * from StoryQuizPassingQuestionSelections. Each list wraps the one declared above it, so the
 * declaration order must run from leaf to root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StoryQuizPassingQuestionSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizMScope
import com.prinelix.android.graphQL.type.CourseLessonQuizSubmitChoiceAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.QuizPassingQuestion

object SubmitChoiceAnswerStoryQuizMutationSelections {
    /**
     * The fragment's type condition and its only possible type are both QuizPassingQuestion, so
     * __typename is still read, and the fragment fields apply whenever that type comes back.
     */
    val quizAnswerSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "QuizPassingQuestion",
                    possibleTypes = listOf("QuizPassingQuestion"),
                ).selections(StoryQuizPassingQuestionSelections.questionSelections)
                .build(),
        )

    /**
     * question is declared non-null inside the success variant, so a success result must carry it.
     */
    val quizQuestionSelections =
        listOf(
            CompiledField
                .Builder("question", QuizPassingQuestion.type.notNull())
                .selections(quizAnswerSelections)
                .build(),
        )

    /**
     * Any payload type other than CourseLessonQuizSubmitChoiceAnswerSuccess yields only
     * __typename, and no question is read.
     */
    val quizSuccessSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "CourseLessonQuizSubmitChoiceAnswerSuccess",
                    possibleTypes = listOf("CourseLessonQuizSubmitChoiceAnswerSuccess"),
                ).selections(quizQuestionSelections)
                .build(),
        )

    /**
     * answerId binds one variable to CourseLessonQuizMScope's answerId argument; a null payload is
     * allowed.
     */
    val submitChoiceAnswerFieldSelections =
        listOf(
            CompiledField
                .Builder(
                    "submitChoiceAnswer",
                    CourseLessonQuizSubmitChoiceAnswerPayload.type,
                ).arguments(listOf(CompiledArgument.Builder(CourseLessonQuizMScope.answerIdArgument).value(CompiledVariable("answerId")).build()))
                .selections(quizSuccessSelections)
                .build(),
        )

    val quizFieldSelections =
        listOf(
            CompiledField
                .Builder("quiz", CourseLessonQuizMScope.type.notNull())
                .selections(submitChoiceAnswerFieldSelections)
                .build(),
        )

    val lessonFieldSelections =
        listOf(
            CompiledField
                .Builder("lesson", CourseLessonMScope.type.notNull())
                .selections(quizFieldSelections)
                .build(),
        )

    val courseFieldSelections =
        listOf(
            CompiledField
                .Builder("course", CourseMScope.type.notNull())
                .selections(lessonFieldSelections)
                .build(),
        )
}
