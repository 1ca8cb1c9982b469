/*
 * Lets the user type a goal total and counts of videos, quizzes and flashcards, then turns those
 * counts into bar fractions drawn by GoalsProgress. The text fields only hold raw input, and
 * nothing changes until the apply button runs applyChanges. applyChanges parses the input and
 * replaces the three GoalProgress states. Because progressList is remembered with those states and
 * the flashcard switch as keys, each change rebuilds the list the bars are drawn from.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.goals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalProgress
import com.prinelix.android.ui.screens.goals.main.presentation.components.GoalsProgress
import com.prinelix.android.ui.screens.goals.main.presentation.components.resolveBarHeight

import kotlinx.collections.immutable.persistentListOf

/**
 * Uses Modifier.weight(1f), so it can only be called inside a Row, where the four fields split the
 * width equally; the number keyboard does not filter pasted or typed text, so parsing still has to
 * reject non-numbers.
 */
@Composable
fun RowScope.GoalInputField(
    value: TextFieldValue,
    hint: String,
    onValueChange: (TextFieldValue) -> Unit,
) {
    textField(
        value = value,
        hint = hint,
        modifier = Modifier.weight(1f),
        onValueChange = onValueChange,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

@Composable
fun GoalsScreen(
    goBack: () -> Unit,
) {
    // The total starts at "3", while the three counts start from the helper's default value.
    val totalGoals = rememberTextFieldValue("3")
    val videos = rememberTextFieldValue()
    val quizzes = rememberTextFieldValue()
    val flashcards = rememberTextFieldValue()
    // Each bar keeps its own colour and third argument; applyChanges only replaces the value field
    // through copy, so the other constructor arguments carry over unchanged.
    var videoProgress by remember { mutableStateOf(GoalProgress(Colors.BorderBasicActive.value, 0f, 0.2f)) }
    var quizProgress by remember { mutableStateOf(GoalProgress(Colors.BorderAccentPositive.value, 0f, 0.12f)) }
    var flashcardProgress by remember { mutableStateOf(GoalProgress(Colors.BackgroundSpecial03.value, 0f, 0.2f)) }
    var hasFlashcards by remember { mutableStateOf(true) }
    // Keyed on the three progress states and hasFlashcards, so any change to them builds a fresh
    // immutable list; with hasFlashcards false only the video and quiz bars are passed on.
    var progressList by remember(videoProgress, quizProgress, flashcardProgress, hasFlashcards) {
        mutableStateOf(
            if (hasFlashcards) persistentListOf(videoProgress, quizProgress, flashcardProgress)
            else persistentListOf(videoProgress, quizProgress)
        )
    }
    // Passed straight to GoalsProgress, so toggling it affects the bars without pressing apply.
    var animate by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back button only calls goBack; this screen saves no state on the way out.
        UULAToolbar(
            leftButton = ToolbarButton.defaultImageButton { goBack() },
            title = ToolbarTitle.SmallTitle("Goals"),
        )

        // Padding before the card background gives a margin outside the card, and the horizontal
        // padding after it insets the content inside.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .fillMaxWidth(1f)
                .withElevatedCardBackground()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each callback only stores the edited value, so typing never moves the bars by
                // itself.
                GoalInputField(totalGoals.value, "Total goals") { totalGoals.value = it }
                GoalInputField(videos.value, "Videos watched") { videos.value = it }
                GoalInputField(quizzes.value, "Questions answered") { quizzes.value = it }
                GoalInputField(flashcards.value, "Flashcards memorized") { flashcards.value = it }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                PlayroomSwitchRow(
                    title = "Animate progress",
                    checked = animate,
                    modifier = Modifier.weight(1f),
                    onCheckedChange = { animate = it },
                )
                // Turning this off only drops the flashcard bar from progressList;
                // flashcardProgress keeps its last value, so turning it back on restores that bar.
                PlayroomSwitchRow(
                    title = "Has flashcards",
                    checked = hasFlashcards,
                    modifier = Modifier.weight(1f),
                    onCheckedChange = { hasFlashcards = it },
                )
            }

            // Apply goals

            val applyChanges = remember(totalGoals, videos, quizzes, flashcards) {
                // The remembered keys are the holder objects, not their text, so the lambda reads
                // each field's current text at click time.
                applyChanges@{
                    // If any field fails to parse as an Int, for example an empty field or "2a",
                    // the whole apply stops and none of the three bars change.
                    val goals = totalGoals.value.text.toIntOrNull() ?: return@applyChanges
                    val videosCount = videos.value.text.toIntOrNull() ?: return@applyChanges
                    val quizzesCount = quizzes.value.text.toIntOrNull() ?: return@applyChanges
                    val flashcardsCount = flashcards.value.text.toIntOrNull() ?: return@applyChanges

                    // Counts above the goal are capped at full, so with 3 goals, 2 videos give 2/3
                    // ≈ 0.667 and 5 videos give 1f.
                    videoProgress = if (videosCount >= goals) {
                        videoProgress.copy(value = 1f)
                    } else {
                        videoProgress.copy(value = videosCount.toFloat() / goals)
                    }

                    // Same rule as for videos: with 3 goals, 1 answered question gives about
                    // 0.333.
                    quizProgress = if (quizzesCount >= goals) quizProgress.copy(value = 1f) else quizProgress.copy(
                        value = (quizzesCount.toFloat() / goals)
                    )

                    // Computed even when the flashcard bar is hidden, so the stored value is
                    // already current when the bar is shown again.
                    flashcardProgress =
                        if (flashcardsCount >= goals) {
                            flashcardProgress.copy(value = 1f)
                        } else {
                            flashcardProgress.copy(value = flashcardsCount.toFloat() / goals)
                        }
                }
            }

            // Each click reruns the parse with the latest text, so pressing again after an edit
            // recomputes all three bars.
            SolidButton(onClick = applyChanges, text = "Apply changes")
        }

        // Views

        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            // Receives the possibly shortened list and the animate flag, with a fixed height from
            // resolveBarHeight.
            GoalsProgress(
                dataProgressList = progressList,
                animate = animate,
                modifier = Modifier
                    .height(resolveBarHeight())
            )
        }
    }
}
