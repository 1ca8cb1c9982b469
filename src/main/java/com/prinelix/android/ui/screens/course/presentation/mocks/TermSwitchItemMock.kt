/*
 * Supplies a fixed list of three TermSwitchItem samples for the term switcher.
 */
package com.prinelix.android.ui.screens.course.presentation.mocks

import androidx.compose.runtime.Stable
import com.prinelix.android.ui.common.widjets.compose.TermSwitchItem
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Each call builds a new immutable list with ids 1 to 3 and English names term_1 to term_3, in
 * that order.
 */
@Stable
internal fun termSwitchItems(): PersistentList<TermSwitchItem> =
    persistentListOf(
        TermSwitchItem(
            termId = "1",
            name = "Term 1",
            englishName = "term_1",
        ),
        TermSwitchItem(
            termId = "2",
            name = "Term 2",
            englishName = "term_2",
        ),
        TermSwitchItem(
            termId = "3",
            name = "Term 3",
            englishName = "term_3",
        ),
    )
