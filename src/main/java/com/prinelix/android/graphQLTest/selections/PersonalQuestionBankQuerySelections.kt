/*
 * Describes, as Apollo compiled selections, what the PersonalQuestionBank query reads: test, then
 * its personalQuestionBank list, then each entry's id, status and question id. Each val nests the
 * val declared above it through selections, so __test is the root and questionSelections the leaf.
 * Vals in an object initialize top to bottom, so a child list must stay above its parent, or the
 * parent would capture null.
 */
package com.prinelix.android.graphQLTest.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQLTest.type.GraphQLID
import com.prinelix.android.graphQLTest.type.GraphQLString
import com.prinelix.android.graphQLTest.type.PersonalQuestionBank
import com.prinelix.android.graphQLTest.type.QaTestApiTestQScope
import com.prinelix.android.graphQLTest.type.QuestionPreview

/** Selections for [PersonalQuestionBankQuery] */
internal object PersonalQuestionBankQuerySelections {
    val questionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull(),
        ).build(),
    )

    /**
     * Only id is notNull here; status and question may come back null.
     */
    val personalQuestionBankSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = GraphQLString.type,
        ).build(),
        CompiledField.Builder(
            name = "question",
            type = QuestionPreview.type,
        ).selections(questionSelections)
            .build(),
    )

    /**
     * Typed as a non-null list of non-null PersonalQuestionBank objects.
     */
    val testSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "personalQuestionBank",
            type = PersonalQuestionBank.type.notNull().list().notNull(),
        ).selections(personalQuestionBankSelections)
            .build(),
    )

    val __test: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "test",
            type = QaTestApiTestQScope.type.notNull(),
        ).selections(testSelections)
            .build(),
    )
}
