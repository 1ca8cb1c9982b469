/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that submits chosen
 * answer ids for a practice-center question, so the runtime can parse and cache its result. The
 * lists run leaf first, and each wraps the one declared above it, up to rootCourseSelections:
 * course, lesson, practiceCenter, question, then submitChoiceAnswer. Object properties initialize
 * in declaration order, so a list naming a later one would read null; the order must stay leaf to
 * root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.QuestionPassingAnswerSelections
import com.prinelix.android.graphQL.type.CourseLessonMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionMScope
import com.prinelix.android.graphQL.type.CourseLessonPracticeCenterQuestionSubmitChoiceAnswerPayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterProgressLevelEnum
import com.prinelix.android.graphQL.type.PracticeCenterV2
import com.prinelix.android.graphQL.type.QuestionPassingAnswer
import com.prinelix.android.graphQL.type.QuestionPassingQuestion
import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus
import com.prinelix.android.graphQL.type.ResponseQueryV2

object SubmitChoiceAnswerPracticeCenterMutationSelections {
    /**
     * __typename is read beside the fragment so the parser can tell whether the answer is one of
     * the two listed possibleTypes before it applies the shared QuestionPassingAnswerSelections
     * fields.
     */
    val answerSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "QuestionPassingAnswer",
                    possibleTypes = listOf("QuestionPassingComplexTextAnswer", "QuestionPassingTextAnswer"),
                ).selections(QuestionPassingAnswerSelections.questionPassingAnswerSelections)
                .build(),
        )

    /**
     * id is declared non-null, while status may come back null.
     */
    val questionPassingQuestionSelections =
        listOf(
            CompiledField
                .Builder("id", GraphQLID.type.notNull())
                .build(),
            CompiledField
                .Builder("status", QuizPassingQuestionStatus.type)
                .build(),
        )

    val levelSelections =
        listOf(
            CompiledField
                .Builder("level", PracticeCenterProgressLevelEnum.type.notNull())
                .build(),
        )

    /**
     * practiceCenterV2 may be null, and then no level is read even though level itself is
     * non-null.
     */
    val practiceCenterV2Selections =
        listOf(
            CompiledField
                .Builder("practiceCenterV2", PracticeCenterV2.type)
                .selections(levelSelections)
                .build(),
        )

    /**
     * The lesson is looked up by the operation variable lessonId, passed as CourseQScope's lessonId
     * argument; within these selections that variable is used only here.
     */
    val lessonSelections =
        listOf(
            CompiledField
                .Builder("lesson", Lesson.type.notNull())
                .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonIdArgument).value(CompiledVariable("lessonId")).build()))
                .selections(practiceCenterV2Selections)
                .build(),
        )

    val courseSelections =
        listOf(
            CompiledField
                .Builder("course", CourseQScope.type.notNull())
                .selections(lessonSelections)
                .build(),
        )

    /**
     * Fields of the success variant. queryV2 carries a CompiledCondition on the variable
     * needNewLevelState, so its course, lesson and level subtree depends on that variable; without
     * it the result holds just supportPhrase, answers and question. answers is a non-null list of
     * non-null items, so two answers arrive as a two-element list with no null slots.
     */
    val queryV2Selections =
        listOf(
            CompiledField.Builder("supportPhrase", GraphQLString.type).build(),
            CompiledField
                .Builder("answers", QuestionPassingAnswer.type.notNull().list().notNull())
                .selections(answerSelections)
                .build(),
            CompiledField
                .Builder("question", QuestionPassingQuestion.type.notNull())
                .selections(questionPassingQuestionSelections)
                .build(),
            CompiledField
                .Builder("queryV2", ResponseQueryV2.type.notNull())
                .condition(listOf(CompiledCondition("needNewLevelState", false)))
                .selections(courseSelections)
                .build(),
        )

    /**
     * When __typename is CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess, the
     * queryV2Selections fields are read; any other payload type keeps only __typename, so callers
     * check the type before using success fields.
     */
    val submitChoiceAnswerPayloadSelections =
        listOf(
            CompiledField
                .Builder("__typename", GraphQLString.type.notNull())
                .build(),
            CompiledFragment
                .Builder(
                    typeCondition = "CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess",
                    possibleTypes = listOf("CourseLessonPracticeCenterQuestionSubmitChoiceAnswerSuccess"),
                ).selections(queryV2Selections)
                .build(),
        )

    /**
     * The argument is bound from the operation variable input; the payload type is
     * nullable, so a null submitChoiceAnswer carries none of the subtree below.
     */
    val submitChoiceAnswerFieldSelections =
        listOf(
            CompiledField
                .Builder(
                    "submitChoiceAnswer",
                    CourseLessonPracticeCenterQuestionSubmitChoiceAnswerPayload.type,
                ).arguments(listOf(CompiledArgument.Builder(CourseLessonPracticeCenterQuestionMScope.answerIdsArgument).value(CompiledVariable("input")).build()))
                .selections(submitChoiceAnswerPayloadSelections)
                .build(),
        )

    val practiceCenterQuestionSelections =
        listOf(
            CompiledField
                .Builder("question", CourseLessonPracticeCenterQuestionMScope.type.notNull())
                .selections(submitChoiceAnswerFieldSelections)
                .build(),
        )

    val lessonPracticeCenterSelections =
        listOf(
            CompiledField
                .Builder("practiceCenter", CourseLessonPracticeCenterMScope.type.notNull())
                .selections(practiceCenterQuestionSelections)
                .build(),
        )

    val courseLessonSelections =
        listOf(
            CompiledField
                .Builder("lesson", CourseLessonMScope.type.notNull())
                .selections(lessonPracticeCenterSelections)
                .build(),
        )

    /**
     * course, lesson, practiceCenter and question are all declared non-null, so submitChoiceAnswer
     * is the first nullable step on this path.
     */
    val rootCourseSelections =
        listOf(
            CompiledField
                .Builder("course", CourseMScope.type.notNull())
                .selections(courseLessonSelections)
                .build(),
        )
}
