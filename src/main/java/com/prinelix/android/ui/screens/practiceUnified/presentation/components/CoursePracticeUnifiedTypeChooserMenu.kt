/*
 * Renders a bottom-sheet menu for choosing a course practice type over a darkened full-screen
 * overlay. CoursePracticeUnifiedTypeChooserMenu owns the sheet state and the overlay, and
 * PracticeUnifiedTypeMenuItems fills the sheet. That composable turns each menu item into one tile
 * and ends with a ghost button that calls onGoToLesson. Each tile's accent colour, title,
 * description, status icon, optional level pill and logo are chosen by matching the item's subtype
 * and its State. All callbacks come from the CoursePracticeUnifiedTypeMenu passed in, and this
 * code holds no state of its own apart from the sheet state.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.presentation.preview.UULAPreviewTheme
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.bottomSheet.UULABottomSheet
import com.prinelix.android.ui.common.widjets.compose.ColorPrimitives
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingXs
import com.prinelix.android.ui.common.widjets.compose.buttons.GhostButtonsSize
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonGhost
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeMenuItem
import com.prinelix.android.ui.common.widjets.compose.practice.PracticeMenuItemBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.screens.practiceCenter.domain.PracticeCenterTextsEntity
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CoursePracticeUnifiedTypeMenu
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem
import com.prinelix.android.ui.screens.practiceUnified.data.dto.PracticeUnifiedBannerState

import kotlinx.collections.immutable.persistentListOf

@Composable
fun PracticeUnifiedTypeMenuItems(menuUi: CoursePracticeUnifiedTypeMenu) {
    // Tiles appear in the order of menuUi.items, and the ghost button is always last, even when
    // the list is empty.
    Column(modifier = Modifier.fillMaxWidth()) {
        menuUi.items.forEach { item ->
            PracticeUnifiedItem(
                state = PracticeUnifiedBannerState(item) {
                    menuUi.onTypeClicked(item)
                }
            )
        }
        // This button is outside the loop, so it shows once whatever the number of items.
        UULAButtonGhost(
            text = stringResource(id = R.string.practice_unified_chooser_short_practice_button_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(SpacingS),
            startIconRes = R.drawable.ic_lightning,
            size = GhostButtonsSize.Small,
            onClick = menuUi.onGoToLesson
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CoursePracticeUnifiedTypeChooserMenu(
    menuUi: CoursePracticeUnifiedTypeMenu,
) {
    // Reports the opening of the menu once per shown lesson.
    LaunchedEffect(menuUi.lessonItem) {
        menuUi.onShown()
    }

    // onDismiss can be reached from two places: the overlay click and the sheet's first argument,
    // which the sheet calls once it is hidden.

    // The Box covers the whole screen with a translucent darkening colour, and tapping it outside
    // the sheet dismisses the menu without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Colors.UtilityOpacityDarken08.value, shape = RectangleShape
            )
            .clickableWithoutRipple { menuUi.onDismiss() }
    ) {
        // The sheet is drawn inside the Box after the background and click modifiers, so it sits
        // on top of the dimmed overlay.
        UULABottomSheet(
            menuUi.onDismiss,
            null,
            title = stringResource(id = R.string.practice_unified_chooser_title),
            content = { _ ->
                PracticeUnifiedTypeMenuItems(menuUi = menuUi)
            }
        )
    }
}

/**
 * The default modifier adds horizontal and bottom spacing. Callers here never pass one, so every
 * tile gets that spacing, and the clip and background below are applied inside it.
 */
@Composable
internal fun PracticeUnifiedItem(
    modifier: Modifier = Modifier
        .padding(horizontal = SpacingL)
        .padding(bottom = SpacingS),
    state: PracticeUnifiedBannerState
) {
    // This `when` is an expression with no else branch, so it must cover every item subtype. A new
    // subtype would have to be added here and in the description, title, pill and logo matches as
    // well.
    val itemColor = when (state.item) {
        is CoursePracticeUnifiedTypeMenu.Flashcards -> ColorPrimitives.Purple400.value
        is CoursePracticeUnifiedTypeMenu.MemoryGame -> ColorPrimitives.Blue200.value
        is CoursePracticeUnifiedTypeMenu.Questions -> Colors.VectorAccentPositive.value
    }
    // The clip comes before the background, so the elevated background colour is cut to the
    // rounded corners.
    PracticeMenuItemBackground(
        gradientColor = itemColor,
        modifier = modifier
            .clip(RoundedCornerShape(Radius.RADIUS_X6.value))
            .background(color = Colors.BackgroundElevation3.value)
    ) {
        // The description string is resolved in the PracticeMenuItemBackground content scope and
        // passed to PracticeMenuItem as its third argument.
        val description = when (state.item) {
            is CoursePracticeUnifiedTypeMenu.Flashcards -> stringResource(id = R.string.practice_unified_chooser_menu_flashcards_description)
            is CoursePracticeUnifiedTypeMenu.MemoryGame -> stringResource(id = R.string.practice_unified_chooser_menu_memory_game_description)
            is CoursePracticeUnifiedTypeMenu.Questions -> stringResource(id = R.string.practice_unified_chooser_menu_questions_description)
        }
        // The arguments are positional: the tile's click callback, a slot that receives the
        // content modifier for the title row, the description text, and a slot for the logo.
        PracticeMenuItem(
            state.onBannerClick,
            { contentModifier ->
                val item = state.item
                Row(modifier = contentModifier, verticalAlignment = Alignment.CenterVertically) {
                    // Only Finished and Locked show a leading icon, so for Default the title
                    // starts at the row's start edge.
                    when (item.state) {
                        CoursePracticeUnifiedTypeMenu.State.Default -> Unit
                        CoursePracticeUnifiedTypeMenu.State.Finished -> {
                            // The tick image is drawn with its own colours, while the locked icon
                            // below is tinted with the secondary colour.
                            Image(
                                painter = painterResource(id = R.drawable.ic_tick_circle),
                                contentDescription = null,
                                modifier = Modifier.testTag("icon_finished")
                            )
                            // The small spacer keeps the icon off the title and is added only when
                            // an icon is shown.
                            horizontalSpacer(SpacingXs)
                        }

                        // The locked icon shares the secondary tone with the locked title colour,
                        // which PracticeUnifiedItemTitle chooses from the same State.
                        CoursePracticeUnifiedTypeMenu.State.Locked -> {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_minus_cirlce),
                                contentDescription = null,
                                modifier = Modifier.testTag("icon_locked"),
                                tint = Colors.VectorBasicSecondary.value
                            )
                            horizontalSpacer(SpacingXs)
                        }
                    }

                    // The title depends only on the item subtype. The State changes only the
                    // title's colour and the icon in front of it.
                    val title = when (item) {
                        is CoursePracticeUnifiedTypeMenu.Flashcards -> stringResource(id = R.string.practice_unified_chooser_menu_flashcards)
                        is CoursePracticeUnifiedTypeMenu.MemoryGame -> stringResource(id = R.string.practice_unified_chooser_menu_memory_game)
                        is CoursePracticeUnifiedTypeMenu.Questions -> stringResource(id = R.string.practice_unified_chooser_menu_questions)
                    }
                    // The item's State is passed down so the title colour follows the same
                    // Default, Finished or Locked value as the icon.
                    PracticeUnifiedItemTitle(title = title, state = item.state)

                    // Only Questions carries a level, so only that subtype gets a pill. The other
                    // two subtypes add nothing after the title.
                    when (item) {
                        is CoursePracticeUnifiedTypeMenu.Questions -> {
                            // The pill text comes from the level's string resource id returned by
                            // PracticeCenterTextsEntity.getLevelNameResId. The start padding is
                            // applied after the test tag, so it separates the pill from the title.
                            Pill(
                                text = stringResource(
                                    PracticeCenterTextsEntity.getLevelNameResId(item.level)
                                ),
                                colors = PillColors.CUSTOM_CYAN,
                                size = PillSize.S,
                                modifier = Modifier.testTag("level_pill")
                                    .padding(start = SpacingM),
                            )
                        }

                        is CoursePracticeUnifiedTypeMenu.Flashcards, is CoursePracticeUnifiedTypeMenu.MemoryGame -> Unit
                    }
                }
            },
            description,
            { PracticeUnifiedItemLogo(item = state.item) }
        )
    }
}

@Composable
private fun PracticeUnifiedItemTitle(title: String, state: CoursePracticeUnifiedTypeMenu.State) {
    // The testTag lets UI tests find the title node, so renaming the tag changes what test finders
    // match.
    FontText(
        text = title,
        fontStyle = FontStyle.SUBHEADING_REGULAR,
        modifier = Modifier.testTag("tile_title"),
        color = when (state) {
            // Finished keeps the main text colour, just like Default. Only Locked switches to the
            // secondary colour.
            CoursePracticeUnifiedTypeMenu.State.Default -> Colors.TextBasicMain
            CoursePracticeUnifiedTypeMenu.State.Finished -> Colors.TextBasicMain
            CoursePracticeUnifiedTypeMenu.State.Locked -> Colors.TextBasicSecondary
        }
    )
}

@Composable
private fun PracticeUnifiedItemLogo(item: CoursePracticeUnifiedTypeMenu.MenuItem) {
    // The `when` yields a drawable id per subtype, and `let` hands it to the Image, so all three
    // logos share one size and tag.
    when (item) {
        is CoursePracticeUnifiedTypeMenu.Flashcards -> R.drawable.ph_flashcards
        is CoursePracticeUnifiedTypeMenu.MemoryGame -> R.drawable.ph_memory_game
        is CoursePracticeUnifiedTypeMenu.Questions -> R.drawable.ph_questions
    }.let {
        // The logo is fixed at 80 dp and has no content description, so accessibility services
        // skip it.
        Image(
            painter = painterResource(id = it), contentDescription = null, modifier = Modifier.size(80.dp)
                .testTag("menu_chooser_type_logo")
        )
    }
}

@Preview
@Composable
private fun CoursePracticeUnifiedTypeChooserMenuPreview() {
    // The preview uses an empty item list with no-op callbacks, so it shows only the
    // short-practice ghost button.
    UULAPreviewTheme {
        PracticeUnifiedTypeMenuItems(
            CoursePracticeUnifiedTypeMenu(
                lessonItem = CourseUnifiedItem("1", "", 0, false, false),
                items = persistentListOf(), onTypeClicked = {
                }, onDismiss = {
                }, onGoToLesson = {
                }, onShown = {
                })
        )
    }
}
