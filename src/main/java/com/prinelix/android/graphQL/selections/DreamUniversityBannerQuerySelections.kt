/*
 * Describes the response shape of a query that fetches only the id of the quduratBundle reached
 * through marketing and gradeCalculator. It uses no fragments or arguments: each level is a single
 * non-null field nesting the list declared above it, and marketingSelections is the root.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.Bundle
import com.prinelix.android.graphQL.type.GraphQLID
import com.prinelix.android.graphQL.type.MarketingGradeCalculatorQScope
import com.prinelix.android.graphQL.type.MarketingQScope

object DreamUniversityBannerQuerySelections {
    /**
     * id is the only leaf value this query reads.
     */
    val idSelections = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build()
    )
    val bundleSelections = listOf(
        CompiledField.Builder(
            name = "quduratBundle",
            type = Bundle.type.notNull()
        ).selections(idSelections).build()
    )
    val gradeCalculatorSelections = listOf(
        CompiledField.Builder(
            name = "gradeCalculator",
            type = MarketingGradeCalculatorQScope.type.notNull()
        ).selections(bundleSelections).build()
    )
    val marketingSelections = listOf(
        CompiledField.Builder(
            name = "marketing",
            type = MarketingQScope.type.notNull()
        ).selections(gradeCalculatorSelections).build()
    )
}
