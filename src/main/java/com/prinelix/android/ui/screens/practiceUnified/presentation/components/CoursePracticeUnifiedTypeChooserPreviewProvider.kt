/*
 * Supplies Compose preview tooling with three CoursePracticeUnifiedTypeMenu samples, one for each
 * menu state: Default, Locked and Finished. Every sample has the same three entries, Questions,
 * Flashcards and MemoryGame, all set to that sample's state. The Questions entry also takes a
 * PracticeCenterLevel, set to Noob, Sweet and Legend in turn. Preview tooling renders once per
 * sample, so the chooser can be checked in each state.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.lesson.presentation.components.LessonComponentActions
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem
import kotlinx.collections.immutable.persistentListOf

/**
 * When named in a preview function's parameter annotation, this class yields the values that
 * parameter receives. Its type argument must therefore match that parameter's type,
 * CoursePracticeUnifiedTypeMenu.
 */
class CoursePracticeUnifiedTypeChooserPreviewProvider :
    PreviewParameterProvider<CoursePracticeUnifiedTypeMenu> {

    /**
     * This is a custom getter, so each read builds a fresh sequence and fresh menu objects. The
     * item is identical in all three menus, and the expand, click and locked-click handlers are
     * empty lambdas. Only menuItems and the LessonComponentActions argument differ between
     * samples, and item taps in the preview do nothing.
     */
    override val values: Sequence<CoursePracticeUnifiedTypeMenu>
        get() = sequenceOf(
            CoursePracticeUnifiedTypeMenu(
                item = CourseUnifiedItem("", 0, "", false, false),
                menuItems = persistentListOf<CoursePracticeUnifiedTypeMenu.MenuItem>(
                    CoursePracticeUnifiedTypeMenu.Questions(
                        CoursePracticeUnifiedTypeMenu.State.Default,
                        PracticeCenterLevel.Noob,
                    ),
                    CoursePracticeUnifiedTypeMenu.Flashcards(CoursePracticeUnifiedTypeMenu.State.Default),
                    CoursePracticeUnifiedTypeMenu.MemoryGame(CoursePracticeUnifiedTypeMenu.State.Default),
                ),
                onMenuItemClicked = LessonComponentActions(21),
                handleItemExpand = {},
                handleItemClick = {},
                handleLockedItemClick = {}
            ),
            CoursePracticeUnifiedTypeMenu(
                item = CourseUnifiedItem("", 0, "", false, false),
                menuItems = persistentListOf<CoursePracticeUnifiedTypeMenu.MenuItem>(
                    CoursePracticeUnifiedTypeMenu.Questions(
                        CoursePracticeUnifiedTypeMenu.State.Locked,
                        PracticeCenterLevel.Sweet,
                    ),
                    CoursePracticeUnifiedTypeMenu.Flashcards(CoursePracticeUnifiedTypeMenu.State.Locked),
                    CoursePracticeUnifiedTypeMenu.MemoryGame(CoursePracticeUnifiedTypeMenu.State.Locked),
                ),
                onMenuItemClicked = LessonComponentActions(22),
                handleItemExpand = {},
                handleItemClick = {},
                handleLockedItemClick = {}
            ),
            CoursePracticeUnifiedTypeMenu(
                item = CourseUnifiedItem("", 0, "", false, false),
                menuItems = persistentListOf<CoursePracticeUnifiedTypeMenu.MenuItem>(
                    CoursePracticeUnifiedTypeMenu.Questions(
                        CoursePracticeUnifiedTypeMenu.State.Finished,
                        PracticeCenterLevel.Legend,
                    ),
                    CoursePracticeUnifiedTypeMenu.Flashcards(CoursePracticeUnifiedTypeMenu.State.Finished),
                    CoursePracticeUnifiedTypeMenu.MemoryGame(CoursePracticeUnifiedTypeMenu.State.Finished),
                ),
                onMenuItemClicked = LessonComponentActions(23),
                handleItemExpand = {},
                handleItemClick = {},
                handleLockedItemClick = {}
            )
        )
}
