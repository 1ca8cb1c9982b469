/*
 * Holds fixed values for the pairs view: a card corner radius, a lazily built list of number
 * pairs, and the text styles for left and right items. The left font drops from 8.8 to 7.7 sp when
 * the default locale language is Russian, and the locale is read only when the lazy value is first
 * accessed.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.domain.entity

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.prinelix.android.ui.common.widjets.compose.Radius
import java.util.Locale

object CardsPairEntity {
    val cardRadius = Radius.RADIUS_X6

    val pairLayouts = lazy {
        listOf(
            4 to 6,
            5 to 8,
            5 to 10,
            6 to 12,
            9 to 5,
            10 to 6,
            10 to 8,
            12 to 5,
            15 to 4,
            16 to 4,
            16 to 5
        )
    }

    val pairStyles = lazy {
        PairStyle(
            leftStyle = TextStyle(
                fontSize = if (Locale.getDefault().getLanguage() == "ru") 7.7.sp else 8.8.sp
            ),
            rightStyle = TextStyle(
                fontSize = 8.8.sp
            )
        )
    }
}
