/*
 * Builds the selection tree for a lesson's core practice center questions. The chain runs from
 * courseField to lessonField, which sends the lesson argument, then to the nullable
 * practiceCenterV2, which reads its id and coreQuestions. Each question is matched to
 * PracticeCenterQuestionSelections.questionFields through a fragment on PracticeCenterQuestion.
 * Lists initialize from top to bottom, which is why questionSelections comes before the list that
 * uses it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.PracticeCenterQuestionSelections
import com.prinelix.android.graphQL.type.CourseQScope
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Lesson
import com.prinelix.android.graphQL.type.PracticeCenterQuestion
import com.prinelix.android.graphQL.type.PracticeCenterV2

/**
 * Compiled GraphQL selections for the practice center core questions query.
 */
object PracticeCenterQuestionsCoreQuerySelections {

    /**
     * The __typename field is requested next to the fragment so that each returned question can be
     * checked against the PracticeCenterQuestion type condition.
     */
    @JvmField
    val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "PracticeCenterQuestion",
            possibleTypes = listOf("PracticeCenterQuestion"),
        ).selections(PracticeCenterQuestionSelections.questionFields).build(),
    )

    /**
     * This local questionFields is the field list for practiceCenterV2, not for a single question.
     * coreQuestions takes its type from SelectionHelpers.nonNullObject around
     * PracticeCenterQuestion, and each result is read through questionSelections.
     */
    @JvmField
    val questionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(
            name = "coreQuestions",
            type = PracticeCenterQuestion.type.notNull().list().notNull(),
        )
            .selections(questionSelections)
            .build(),
    )

    /**
     * practiceCenterV2 is nullable, so a lesson without a practice center returns no id and no
     * questions.
     */
    @JvmField
    val practiceCenterField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "practiceCenterV2", type = PracticeCenterV2.type)
            .selections(questionFields).build(),
    )

    /**
     * Sends the argument list from listOf() and reads only
     * practiceCenterField under the lesson.
     */
    @JvmField
    val lessonField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "lesson", type = Lesson.type.notNull())
            // Lesson lookup argument; the finished argument list comes from SelectionHelpers.
            .also { CompiledArgument.Builder(CourseQScope.lessonArgument) }
            .arguments(listOf(CompiledArgument.Builder(CourseQScope.lessonArgument).value(CompiledVariable("id")).build())).selections(practiceCenterField).build(),
    )

    /**
     * Top of the tree. The course scope's only child is lessonField.
     */
    @JvmField
    val courseField: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "course", type = CourseQScope.type.notNull())
            .selections(lessonField).build(),
    )
}
