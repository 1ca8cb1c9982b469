/*
 * Builds the fixed Apollo selection tree for a mutation that creates a content question, nested as
 * course, content, questions, createV2. Each list is built from lists declared above it, so the
 * object initializes them in that order, and any new list must sit below the lists it uses. The
 * createV2 payload resolves by __typename to one of two branches. A success branch returns the new
 * question with the ContentQuestionSelections fields. A FormProblem branch returns that fragment's
 * fields plus an optional message.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsCreateV2Payload
import com.prinelix.android.graphQL.type.CourseContentQuestionsMScope
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

object CreateContentQuestionMutationSelections {
    /**
     * Selections of the question object: __typename is always read, and the
     * ContentQuestionSelections fields are applied only when the runtime type is ContentQuestion.
     */
    val __question =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "ContentQuestion",
                possibleTypes = listOf("ContentQuestion")
            ).selections(ContentQuestionSelections.selections).build()
        )

    /**
     * The question field is non-null, but it is read only inside the success branch of __create,
     * so a FormProblem response never contains it.
     */
    val question = listOf(
        CompiledField.Builder(
            name = "question",
            type = ContentQuestion.type.notNull()
        ).selections(__question).build()
    )


    /**
     * Fields read when createV2 returns a FormProblem: the shared FormProblemSelections fields
     * plus message, which is nullable, so a problem without a message still parses.
     */
    val __formProblem = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf("FormProblem")
        ).selections(FormProblemSelections.formProblemSelections).build(),
        CompiledField.Builder(name = "message", type = GraphQLString.type).build()
    )

    /**
     * Branches of the createV2 payload, chosen by __typename. For example, a response with
     * __typename "FormProblem" matches only the second fragment, so no question is read. A
     * response with "CourseContentQuestionsCreateV2Success" reads only the question.
     */
    val __create = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseContentQuestionsCreateV2Success",
            possibleTypes = listOf("CourseContentQuestionsCreateV2Success")
        ).selections(question).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf("FormProblem")
        ).selections(__formProblem).build()
    )

    /**
     * createV2 is the only nullable link in this chain, so the whole payload may come back as null
     * while course, content and questions must be present.
     */
    val createV2 = listOf(
        CompiledField.Builder(
            name = "createV2",
            type = CourseContentQuestionsCreateV2Payload.type
        ).arguments(
            run {
                CompiledArgument.Builder(CourseContentQuestionsMScope.createV2Argument)
                // argument list is supplied by the shared helper
                listOf(CompiledArgument.Builder(CourseContentQuestionsMScope.createV2Argument).value(CompiledVariable("input")).build())
            }
        ).selections(__create).build()
    )

    val questions = listOf(
        CompiledField.Builder(
            name = "questions",
            type = CourseContentQuestionsMScope.type.notNull()
        ).selections(createV2).build()
    )
    val content = listOf(
        CompiledField.Builder(
            name = "content",
            type = CourseContentMScope.type.notNull()
        ).selections(questions).build()
    )
    /**
     * Root of the tree. A response is read as course.content.questions.createV2, and each scope
     * level above createV2 is non-null.
     */
    val course = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(content).build()
    )
}
