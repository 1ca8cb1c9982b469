/*
 * Describes the response of the content question update mutation as nested compiled selections:
 * course, content and questions lead to an update field whose input argument is bound to the
 * operation variable named input. The update payload is nullable and polymorphic, so it selects
 * __typename plus four inline fragments, each listing only its own type in possibleTypes. A
 * CourseContentQuestionsUpdateSuccess yields a non-null question that branches on __typename again
 * into the fields from ContentQuestionWithParentIdSelections. The problem types yield a nullable
 * message, and FormProblem adds the fields from FormProblemSelections. The root is
 * courseSelections at the bottom.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.CourseContentMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsMScope
import com.prinelix.android.graphQL.type.CourseContentQuestionsUpdatePayload
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.GraphQLString

/**
 * Each property is built from lists declared above it, and object properties initialize in
 * declaration order, so a list must stay below everything it references. Matching goes by exact
 * type name: with __typename "AlreadyRespondedContentQuestionProblem" only the fragment holding
 * that name in possibleTypes applies and yields message, while the fragment for "Problem" lists
 * only "Problem" and so adds nothing for the other problem types. The FormProblem branch selects
 * __typename again, the FormProblem fragment and message, so a form problem gives both the
 * FormProblemSelections fields and its message.
 */
object UpdateContentQuestionMutationSelections {


    /**
     * Selections for the ContentQuestion object in UpdateContentQuestionMutation
     */
    val contentQuestionFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ContentQuestion",
            possibleTypes = listOf(
                "ContentQuestion"
            )
        ).selections(
            selections = ContentQuestionWithParentIdSelections.selections
        ).build()
    )

    /**
     * Selections for the CourseContentQuestionsUpdateSuccess object in UpdateContentQuestionMutation
     */
    val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "question",
            type = ContentQuestion.type.notNull()
        ).selections(
            selections = contentQuestionFragmentSelections
        ).build()
    )

    /**
     * Selections for the AlreadyRespondedContentQuestionProblem object in UpdateContentQuestionMutation
     */
    val alreadyRespondedMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Selections for the Problem object in UpdateContentQuestionMutation
     */
    val problemMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Selections for the FormProblem object in UpdateContentQuestionMutation
     */
    val formProblemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf(
                "FormProblem"
            )
        ).selections(
            selections = FormProblemSelections.formProblemSelections
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Selections for the UpdatePayload object in UpdateContentQuestionMutation
     */
    val updatePayloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CourseContentQuestionsUpdateSuccess",
            possibleTypes = listOf(
                "CourseContentQuestionsUpdateSuccess"
            )
        ).selections(
            selections = questionSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AlreadyRespondedContentQuestionProblem",
            possibleTypes = listOf(
                "AlreadyRespondedContentQuestionProblem"
            )
        ).selections(
            selections = alreadyRespondedMessageSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Problem",
            possibleTypes = listOf(
                "Problem"
            )
        ).selections(
            selections = problemMessageSelections
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "FormProblem",
            possibleTypes = listOf(
                "FormProblem"
            )
        ).selections(
            selections = formProblemSelections
        ).build()
    )

    /**
     * Selections for the Questions object's update field in UpdateContentQuestionMutation
     */
    val updateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "update",
            type = CourseContentQuestionsUpdatePayload.type
        ).arguments(
            arguments = listOf(
                CompiledArgument.Builder(CourseContentQuestionsMScope.updateUpdateInputArgument)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            selections = updatePayloadSelections
        ).build()
    )

    /**
     * Selections for the Questions object in UpdateContentQuestionMutation
     */
    val questionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "questions",
            type = CourseContentQuestionsMScope.type.notNull()
        ).selections(
            selections = updateSelections
        ).build()
    )

    /**
     * Selections for the Content object in UpdateContentQuestionMutation
     */
    val contentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "content",
            type = CourseContentMScope.type.notNull()
        ).selections(
            selections = questionsSelections
        ).build()
    )

    /**
     * Selections for the Course object in UpdateContentQuestionMutation
     */
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "course",
            type = CourseMScope.type.notNull()
        ).selections(
            selections = contentSelections
        ).build()
    )
}
