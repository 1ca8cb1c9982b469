package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.fragment.selections.RaffleSelections
import com.prinelix.android.graphQL.type.DailyGoalsQScope
import com.prinelix.android.graphQL.type.GraphQLString
import com.prinelix.android.graphQL.type.Raffle

/**
 * Query Graphql: fetch finishedRaffle
 */
object FinishedRaffleQuerySelections {
    // Field: "__typename"
    private val fieldTypename = CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build()

    // Fragment : "Raffle"
    private val fragmentRaffle: CompiledFragment = CompiledFragment.Builder(
        typeCondition = "Raffle",
        possibleTypes = listOf("Raffle")
    ).selections(RaffleSelections.raffleFields)
        .build()

    // Cache selections list
    @JvmField
    val raffleSelections: List<CompiledSelection> = listOf(
        fieldTypename,
        fragmentRaffle
    )

    // Cache finishedRaffleQField
    private val fieldFinishedRaffle: CompiledField = CompiledField.Builder(
        name = "finishedRaffle",
        type = Raffle.type
    ).arguments(listOf(CompiledArgument.Builder(DailyGoalsQScope.finishedRaffleArgument).build()))
        .selections(raffleSelections)
        .build()
    // Cache finishedRaffleQField
    @JvmField
    val finishedRaffleField = listOf(fieldFinishedRaffle)

    // Cache dailyGoals field : DailyGoalsQScope
    @JvmField
    val dailyGoalsField: List<CompiledField> = listOf(
        CompiledField.Builder(
            "dailyGoals",
            DailyGoalsQScope.type.notNull()
        ).selections(finishedRaffleField)
            .build()
    )
}
