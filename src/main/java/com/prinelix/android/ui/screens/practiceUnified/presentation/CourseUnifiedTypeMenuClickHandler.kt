/*
 * Turns a choice in one item's practice type menu into an action. Every choice first gives medium
 * haptic feedback and sends the matching analytics type. It then asks the view model to open
 * flashcards, the memory game or questions for that item.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation

import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.ui.controllers.analytics.domain.dto.MemorizeMethodType
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedGameTypes
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem

class CourseUnifiedTypeMenuClickHandler(
    private val viewModel: CourseUnifiedPracticeViewModel,
    private val item: CourseUnifiedItem,
    private val chooser: CoursePracticeUnifiedGameTypes.NeedChooser,
) : (CoursePracticeUnifiedTypeMenu.MenuItem) -> Unit {
    override fun invoke(menuItem: CoursePracticeUnifiedTypeMenu.MenuItem) {
        viewModel.performHaptic(OneShotHaptic.Medium)
        when (menuItem) {
            is CoursePracticeUnifiedTypeMenu.Flashcards -> {
                viewModel.sendTypeChooserClickAnalytics(MemorizeMethodType.FLASH_CARDS)
                // Flashcards offer the memory type only when this chooser also lists a MemoryGame;
                // for example, items [Flashcards, Questions] give false.
                viewModel.openMemoCards(
                    rawId = item.id,
                    isMemoryTypeVisible = chooser.items.any { it is CoursePracticeUnifiedTypeMenu.MemoryGame },
                )
            }
            is CoursePracticeUnifiedTypeMenu.MemoryGame -> {
                viewModel.sendTypeChooserClickAnalytics(MemorizeMethodType.MEMORY_GAME)
                viewModel.openMatchingPairs(item.id, item.title)
            }
            is CoursePracticeUnifiedTypeMenu.Questions -> {
                viewModel.sendTypeChooserClickAnalytics(MemorizeMethodType.QUESTIONS)
                // Questions start at the level carried by the chosen menu item, not by the list
                // item.
                viewModel.startPracticeCenterQuestions(item.id, menuItem.level)
            }
        }
    }
}
