/*
 * Describes the response of the home personal-quiz mutation that starts a quiz from a story: home
 * { personalQuiz { startByStory(...) { ... } } }. The result is polymorphic.
 * HomePersonalQuizStartByStorySuccess supplies the passing with its id, quizId and questions,
 * while NoQuestionsForPracticeProblem supplies only an optional message, and __typename tells the
 * caller which one arrived. Each list embeds lists declared above it, so they are ordered
 * innermost first to match top-to-bottom object initialization.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.StoryQuizPassingQuestionSelections
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.HomeMScope
import com.prinelix.android.graphQL.type.HomePersonalQuizMScope
import com.prinelix.android.graphQL.type.HomePersonalQuizStartByStoryPayload
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizPassingQuestion

/**
 * GraphQL selections for startByStory personal quiz mutation response
 */
object StartStoryQuizMutationSelections {

    /**
     * Each question is read through the shared StoryQuizPassingQuestion selections under a
     * QuizPassingQuestion type condition. __typename is selected so that condition can be checked.
     */
    val questionPassingFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "QuizPassingQuestion",
            possibleTypes = listOf("QuizPassingQuestion")
        ).selections(StoryQuizPassingQuestionSelections.questionSelections).build()
    )

    /**
     * id is required. quizId is added through ApolloComposeHelpers.compiledField with the bare ID
     * type, without notNull, so a passing may arrive without a quiz id.
     */
    val passingQuestionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(name = "quizId", type = GraphQLID.type).build(),
        CompiledField.Builder(
            name = "questions",
            type = QuizPassingQuestion.type.notNull().list().notNull()
        ).selections(questionPassingFragmentSelections).build()
    )

    /**
     * __typename is selected again inside the success fragment. It has the same response name as
     * the outer __typename in startByStorySuccessSelections, so both resolve to one field.
     */
    val homePassingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "passing",
            type = QuizPassing.type.notNull()
        ).selections(passingQuestionsSelections).build()
    )

    /**
     * message is nullable, so a NoQuestionsForPracticeProblem result may carry no text.
     */
    val noQuestionsMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * When startByStory returns neither listed type, only __typename is filled.
     */
    val startByStorySuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HomePersonalQuizStartByStorySuccess",
            possibleTypes = listOf("HomePersonalQuizStartByStorySuccess")
        ).selections(homePassingSelections).build(),
        CompiledFragment.Builder(
            typeCondition = "NoQuestionsForPracticeProblem",
            possibleTypes = listOf("NoQuestionsForPracticeProblem")
        ).selections(noQuestionsMessageSelections).build()
    )

    /**
     * startByStory is nullable, while personalQuiz and home above it are non-null.
     */
    val startByStorySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startByStory",
            type = HomePersonalQuizStartByStoryPayload.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(HomePersonalQuizMScope.argumentDefinition)
                    .value(CompiledVariable("input"))
                    .build()
            )
        )
            .selections(startByStorySuccessSelections)
            .build()
    )

    val personalQuizSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "personalQuiz",
            type = HomePersonalQuizMScope.type.notNull()
        ).selections(startByStorySelections).build()
    )

    val homeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home",
            type = HomeMScope.type.notNull()
        ).selections(personalQuizSelections).build()
    )
}
