/*
 * Describes, as Apollo compiled selections, the response shape of a mutation that sends feedback
 * on a student's content answer, nested inbox → students → contentAnswers → createFeedback. The
 * init block fills each level's list and then wraps it in the field one level up. Each public list
 * is the selection set inside the field named by its suffix, and __root is the top-level set.
 * createFeedback resolves to one of two concrete types, told apart by __typename: a success branch
 * that carries the answer, or a FormProblem branch.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.ContentAnswerSelections
import com.prinelix.android.graphQL.fragment.selections.FormProblemSelections
import com.prinelix.android.graphQL.type.ContentAnswer
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.InboxMScope
import com.prinelix.android.graphQL.type.InboxStudentsContentAnswersCreateFeedbackPayload
import com.prinelix.android.graphQL.type.InboxStudentsContentAnswersMScope
import com.prinelix.android.graphQL.type.InboxStudentsMScope

object SendQuestionAnswerFeedbackMutationSelections {
    /**
     * Selections under the answer field: __typename plus a ContentAnswer fragment that spreads
     * ContentAnswerSelections.answer, so this mutation reads the same answer fields as any
     * other selection built from that fragment.
     */
    @JvmField
    val __answer: List<CompiledSelection>

    @JvmField
    val __onInboxStudentsContentAnswersCreateFeedbackSuccess: List<CompiledSelection>

    /**
     * Used only inside the FormProblem inline fragment of __createFeedback, so the problem branch
     * holds a second, nested FormProblem fragment that carries
     * FormProblemSelections.formProblemSelections.
     */
    @JvmField
    val __onFormProblem: List<CompiledSelection>

    @JvmField
    val __createFeedback: List<CompiledSelection>

    @JvmField
    val __contentAnswers: List<CompiledSelection>

    @JvmField
    val __students: List<CompiledSelection>

    @JvmField
    val __inbox: List<CompiledSelection>

    @JvmField
    val __root: List<CompiledSelection>

    // Builds the selection tree from the innermost fields outwards.
    init {
        val stringType: CustomScalarType = GraphQLString.type
        // __typename is requested beside every fragment so the concrete type can be compared with
        // each fragment's possible types before its fields are read.
        val field = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder = CompiledFragment.Builder("ContentAnswer", listOf("ContentAnswer"))
        builder.selections(ContentAnswerSelections.answer)
        __answer = listOf<CompiledSelection>(field, builder.build())
        // answer is declared non-null inside the success branch, unlike its createFeedback parent.
        val builder1 = CompiledField.Builder("answer", ContentAnswer.type.notNull())
        builder1.selections(__answer)
        __onInboxStudentsContentAnswersCreateFeedbackSuccess = listOf(builder1.build())
        val field1 = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder2 = CompiledFragment.Builder("FormProblem", listOf("FormProblem"))
        builder2.selections(FormProblemSelections.formProblemSelections)
        __onFormProblem = listOf<CompiledSelection>(field1, builder2.build())
        val field2 = CompiledField.Builder("__typename", stringType.notNull()).build()
        val builder3 = CompiledFragment.Builder(
            "InboxStudentsContentAnswersCreateFeedbackSuccess",
            listOf("InboxStudentsContentAnswersCreateFeedbackSuccess")
        )
        builder3.selections(__onInboxStudentsContentAnswersCreateFeedbackSuccess)
        val fragment = builder3.build()
        val builder4 = CompiledFragment.Builder("FormProblem", listOf("FormProblem"))
        builder4.selections(__onFormProblem)
        // Example: a payload whose __typename is "FormProblem" matches only the third entry, so
        // only the problem fields are read, while
        // "InboxStudentsContentAnswersCreateFeedbackSuccess" matches only the second and reads the
        // answer; any other type name matches neither fragment and leaves just __typename.
        __createFeedback = listOf<CompiledSelection>(field2, fragment, builder4.build())
        // createFeedback is the one field in the chain not wrapped in notNull(), so the payload
        // may be null while inbox, students and contentAnswers may not.
        val builder5 = CompiledField.Builder(
            "createFeedback",
            InboxStudentsContentAnswersCreateFeedbackPayload.type
        )
        CompiledArgument.Builder(InboxStudentsContentAnswersMScope.createFeedbackArgument)
        builder5.arguments(listOf(CompiledArgument.Builder(InboxStudentsContentAnswersMScope.createFeedbackArgument).value(CompiledVariable("input")).build()))
        builder5.selections(__createFeedback)
        __contentAnswers = listOf(builder5.build())
        val builder6 = CompiledField.Builder(
            "contentAnswers",
            InboxStudentsContentAnswersMScope.type.notNull()
        )
        builder6.selections(__contentAnswers)
        __students = listOf(builder6.build())
        val builder7 = CompiledField.Builder("students", InboxStudentsMScope.type.notNull())
        builder7.selections(__students)
        __inbox = listOf(builder7.build())
        val builder8 = CompiledField.Builder("inbox", InboxMScope.type.notNull())
        builder8.selections(__inbox)
        // __root holds only the inbox field; every other list is reached from it through nested
        // selections, and each must be assigned before an outer builder reads it.
        __root = listOf(builder8.build())
    }
}
