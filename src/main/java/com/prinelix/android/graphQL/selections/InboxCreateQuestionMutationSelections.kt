/*
 * Describes the selection tree of a mutation that walks inbox, then students, then
 * contentQuestions, then create, and reads the resulting payload as one of two shapes: a created
 * question or a form problem. Each list is declared after the lists it nests, because object
 * properties initialise top to bottom. At both the payload and the nested objects, a __typename
 * field is paired with inline fragments, so the parser applies only the fragment whose type
 * matches the concrete type the server reports.
 */
package com.prinelix.android.graphQL.selections


import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentQuestionWithParentIdSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.ContentQuestion
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxMScope
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsCreatePayload
import com.prinelix.android.graphQL.type.InboxStudentsContentQuestionsMScope
import com.prinelix.android.graphQL.type.InboxStudentsMScope

// Selections for InboxCreateQuestion
public object InboxCreateQuestionMutationSelections {
    /**
     * This list is nested under question and applies the shared question-with-parent-id fields
     * only when __typename is ContentQuestion.
     */
    @JvmField
    public val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "ContentQuestion",
          possibleTypes = listOf("ContentQuestion")
        )
                .selections(
                   ContentQuestionWithParentIdSelections.selections
                )
                .build()
    )

    /**
     * The question field is non-null, so a success payload without a question fails to parse.
     */
    @JvmField
    public val questionField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "question",
          type = ContentQuestion.type.notNull()
        )
                .selections(
                  questionSelections
                )
                .build()
    )

    /**
     * This list wraps the shared form-problem fields in its own __typename check. When it is used
     * inside the outer FormProblem fragment, the type is therefore tested at both levels.
     */
    @JvmField
    public val formProblemSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "FormProblem",
          possibleTypes = listOf("FormProblem")
        )
                .selections(
                   FormProblemSelections.formProblemSelections
                )
                .build()
    )

    /**
     * This is the payload's type switch, and which fragment applies depends on __typename. For
     * example, "InboxStudentsContentQuestionsCreateSuccess" reads question with its fields, while
     * "FormProblem" reads only the form-problem fields. A type that matches neither fragment
     * yields just __typename.
     */
    @JvmField
    public val createSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "InboxStudentsContentQuestionsCreateSuccess",
          possibleTypes = listOf("InboxStudentsContentQuestionsCreateSuccess")
        )
                .selections(
                  questionField
                )
                .build(),
        CompiledFragment.Builder(
          typeCondition = "FormProblem",
          possibleTypes = listOf("FormProblem")
        )
                .selections(
                  formProblemSelections
                )
                .build()
    )

    /**
     * create is the only step in this chain declared without notNull, so a null payload parses as
     * null. Every scope above it must be present.
     */
    @JvmField
    public val createField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "create",
          type = InboxStudentsContentQuestionsCreatePayload.type
        ).arguments(run {
          // the builder is not used; the argument list comes from the helper
          CompiledArgument.Builder(`InboxStudentsContentQuestionsMScope`.`firstArgument`)
          // The block evaluates to the helper's list, and that list becomes create's arguments.
          listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "input").build()).value(CompiledVariable("input")).build())
        })
                .selections(
                  createSuccessSelections
                )
                .build()
    )

    /**
     * This scope only nests create and adds no fields of its own.
     */
    @JvmField
    public val contentQuestionsField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "contentQuestions",
          type = InboxStudentsContentQuestionsMScope.type.notNull()
        )
                .selections(
                  createField
                )
                .build()
    )

    /**
     * This scope only nests contentQuestions.
     */
    @JvmField
    public val studentsField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "students",
          type = InboxStudentsMScope.type.notNull()
        )
                .selections(
                  contentQuestionsField
                )
                .build()
    )

    /**
     * This is the root list of the mutation tree, and each nested scope is non-null.
     */
    @JvmField
    public val inboxField: List<CompiledField> = listOf(
        CompiledField.Builder(
          name = "inbox",
          type = InboxMScope.type.notNull()
        )
                .selections(
                  studentsField
                )
                .build()
    )
    
}
