/*
 * Describes a small query that reads featureHighlights and, inside it, the two non-null Booleans
 * hasNewHighlights and hasHighlights.
 */
package com.prinelix.android.graphQL.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.prinelix.android.graphQL.type.FeatureHighlightsQScope
import com.prinelix.android.graphQL.type.GraphQLBoolean

/**
 * featureHighlightsField is the root and reuses highlightFlagSelections, so the lists are built in
 * declaration order. A flag added to highlightFlagSelections becomes part of the query.
 */
object HasInstructionsQuerySelections {
    // Field: "hasNewHighlights"
    private val fieldHasNewHighlights = CompiledField.Builder("hasNewHighlights", GraphQLBoolean.type.notNull())
        .build()
    // Field: "hasHighlights"
    private val fieldHasHighlights = CompiledField.Builder("hasHighlights", GraphQLBoolean.type.notNull())
        .build()

    // Cache highlightFlagSelections
    @JvmField
    val highlightFlagSelections: List<CompiledField> = listOf(
        fieldHasNewHighlights,
        fieldHasHighlights
    )

    // Cache featureHighlights field : FeatureHighlightsQScope
    @JvmField
    val featureHighlightsField = listOf(
        CompiledField.Builder(
            "featureHighlights",
            FeatureHighlightsQScope.type.notNull()
        ).selections(highlightFlagSelections)
            .build()
    )
}
