/*
 * Holds fixed values for the pair slots: a card corner radius and the range of width-to-height
 * ratios a slot may take. The range is built lazily on first access.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import com.prinelix.android.ui.common.widjets.compose.Radius

object CardsPairEntity {
    val cardRadius = Radius.RADIUS_X6

    /** Narrowest and widest width-to-height ratio of a pair slot. */
    val pairRatioRange = lazy { 0.625f to 0.71428573f }
}
