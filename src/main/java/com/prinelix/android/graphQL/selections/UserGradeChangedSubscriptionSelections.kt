/*
 * Describes the payload of the grade change subscription: a non-null userGradeChanged object that
 * carries only a non-null updatedAt timestamp of type ISO8601DateTime.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.ISO8601DateTime
import com.prinelix.android.graphQL.type.UserGradeChangeSubscriptionPayload

/**
 * userGradeChangedSelections is the root and wraps updatedAtSelections, so updatedAtSelections
 * must be declared first to be initialized when it is read.
 */
object UserGradeChangedSubscriptionSelections {


    /**
     * Selections for the UserGradeChangeSubscriptionPayload object in UserGradeChangedSubscription
     */
    val updatedAtSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatedAt",
            type = ISO8601DateTime.type.notNull()
        ).build()
    )

    /**
     * Selections for the UserGradeChanged object in UserGradeChangedSubscription
     */
    val userGradeChangedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userGradeChanged",
            type = UserGradeChangeSubscriptionPayload.type.notNull()
        ).selections(
            selections = updatedAtSelections
        ).build()
    )
}
