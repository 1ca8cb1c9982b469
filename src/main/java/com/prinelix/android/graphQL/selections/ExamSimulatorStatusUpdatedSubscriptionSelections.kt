/*
 * Describes, as Apollo compiled selections, each event of the exam simulator status subscription:
 * examSimulatorStatusUpdated, then examSimulator, with its id and the status of its passing. The
 * lists nest bottom-up, and statusUpdatedSelections is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ExamSimulator
import com.prinelix.android.graphQL.type.ExamSimulatorStatusUpdatedSubscriptionPayload
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.QuizPassing
import com.prinelix.android.graphQL.type.QuizProgressStatus

object ExamSimulatorStatusUpdatedSubscriptionSelections {
    /** Status of the exam simulator's passing. */
    val passingStatusSelections = listOf(
        CompiledField.Builder("status", QuizProgressStatus.type.notNull()).build(),
    )

    /** Id and passing of the updated exam simulator. */
    val passingSelections = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("passing", QuizPassing.type).apply {
            // passing is nullable, so an event may report a simulator with no passing; when
            // present, only its non-null status is read.
            selections(passingStatusSelections)
        }.build(),
    )

    /** Selections of examSimulatorStatusUpdated.examSimulator. */
    val examSimulatorSelections = listOf(
        CompiledField.Builder("examSimulator", ExamSimulator.type.notNull()).apply {
            // examSimulator is non-null in every event, and its id is read alongside passing.
            selections(passingSelections)
        }.build(),
    )

    /** Root selections of the subscription. */
    val statusUpdatedSelections = listOf(
        CompiledField.Builder(
            "examSimulatorStatusUpdated",
            ExamSimulatorStatusUpdatedSubscriptionPayload.type.notNull(),
        ).apply {
            // The root field takes no arguments here and is non-null, so every event carries a
            // payload.
            selections(examSimulatorSelections)
        }.build(),
    )
}
