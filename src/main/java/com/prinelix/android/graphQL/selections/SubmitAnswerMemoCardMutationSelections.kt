/*
 * Describes the SubmitAnswerMemoCard mutation as Apollo compiled selections: course, then
 * memoCard, then submitAnswer with its argument. Only the success type is inspected, and from it
 * only the returned memo card's __typename is read. The name memoCard appears at two levels: the
 * outer field is a scope object, and the inner one is the card inside the success result. Lists
 * are declared innermost first so each one can read those above it.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.CourseMScope
import com.prinelix.android.graphQL.type.CourseMemoCardMScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.MemoCard
import com.prinelix.android.graphQL.type.SubmitAnswerMemoCardPayload

// Compiled selection sets of the SubmitAnswerMemoCard mutation, innermost first
object SubmitAnswerMemoCardMutationSelections {
    /**
     * The card's only field is __typename, so the response tells which member type the card is but
     * carries none of its data.
     */
    val typenameSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
        )

    /**
     * Inner memoCard inside the success result. It is a non-null union typed through
     * MemoCard.type, with just its typename selected.
     */
    val memoCardSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "memoCard",
                type = MemoCard.type.notNull(),
            ).selections(
                selections = typenameSelections,
            ).build(),
        )

    /**
     * Result selection with a single fragment. When __typename is SubmitAnswerMemoCardSuccess,
     * memoCard is added; for any other type, only __typename comes back.
     */
    val submitAnswerSuccessSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "__typename",
                type = GraphQLString.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "SubmitAnswerMemoCardSuccess",
                possibleTypes = listOf("SubmitAnswerMemoCardSuccess"),
            ).selections(
                selections = memoCardSelections,
            ).build(),
        )

    /**
     * submitAnswer carries the CourseMemoCardMScope argument definition. Its union type has no
     * notNull, so the whole result may be null.
     */
    val submitAnswerFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "submitAnswer",
                type = SubmitAnswerMemoCardPayload.type,
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(
                            CourseMemoCardMScope.submitAnswerArgument,
                        ).build(),
                    ),
                )
                .selections(
                    selections = submitAnswerSuccessSelections,
                ).build(),
        )

    /**
     * Outer memoCard scope field, non-null and holding only submitAnswer.
     */
    val memoCardFieldSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "memoCard",
                type = CourseMemoCardMScope.type.notNull(),
            ).selections(
                selections = submitAnswerFieldSelections,
            ).build(),
        )

    /**
     * Root entry: the non-null course field.
     */
    val courseSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "course",
                type = CourseMScope.type.notNull(),
            ).selections(
                selections = memoCardFieldSelections,
            ).build(),
        )
}
