/*
 * Renders the rows of a lesson's material list: file, quiz and video items, plus a loading
 * placeholder. Each public item composable wraps its content in SelectableRow. SelectableRow owns
 * the pressed and selected background, the row height and the click handling. Each row then draws
 * a 48 dp round status badge through MaterialStatus, followed by a text block. isWideLayout is
 * read both by SelectableRow and by the item itself to choose a single-line row (72 dp tall) or a
 * stacked column (84 dp tall), so height and content layout always agree within a row. Names,
 * counters, practice badges and the mastered pill are shared by all three item kinds.
 */
package com.prinelix.android.ui.screens.lesson.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ext.formatDuration
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isTabletPortrait
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.spacer.horizontalSpacer
import com.prinelix.android.ui.common.widjets.compose.spacingL
import com.prinelix.android.ui.common.widjets.compose.spacingM
import com.prinelix.android.ui.common.widjets.compose.spacingS
import com.prinelix.android.ui.common.widjets.compose.spacingXl
import com.prinelix.android.ui.common.widjets.compose.spacingXs
import com.prinelix.android.ui.common.widjets.compose.spacingXxs
import com.prinelix.android.ui.common.widjets.compose.thenIf
import com.prinelix.android.ui.common.widjets.progress.CircularProgress
import com.prinelix.android.ui.common.widjets.text.CounterText
import com.prinelix.android.ui.screens.lesson.domain.dto.FileMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.QuizMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoMaterialItem
import com.prinelix.android.ui.screens.lesson.domain.dto.VideoPractice
import com.prinelix.android.ui.screens.quiz.domain.dto.QuizMark

/**
 * File row whose click lambda hands back this same item, so the caller receives the tapped
 * material without capturing it.
 */
@Composable
fun FileMaterial(
    item: FileMaterialItem,
    modifier: Modifier = Modifier,
    onClick: (FileMaterialItem) -> Unit = {},
) {
    SelectableRow(
        isSelected = item.isSelected,
        onClick = { onClick(item) },
        modifier = modifier,
    ) {
        // Badge first, then a spacingL gap, then the text block. The text block functions are
        // RowScope extensions so they can use weight inside this row.
        FileMaterialStatus(completed = item.isCompleted)
        horizontalSpacer(spacingL)
        if (isWideLayout()) {
            FileMaterialRow(item)
        } else {
            FileMaterialStacked(item)
        }
    }
}

/**
 * Stacked variant used when isWideLayout is false: the name sits above the page count, spaced by
 * spacingXs.
 */
@Composable
private fun RowScope.FileMaterialStacked(item: FileMaterialItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingXs),
    ) {
        MaterialName(
            name = item.name,
            completed = item.isCompleted,
        )
        PagesCounter(pages = item.pagesCount)
    }
}

/**
 * A completed file gets a 2 dp circular border and the check icon. Otherwise the default file icon
 * is drawn with no border. Passing icon as null when completed keeps the two icons from being
 * drawn on top of each other.
 */
@Composable
private fun FileMaterialStatus(completed: Boolean) {
    val modifier = Modifier
        .thenIf(completed) {
            border(
                width = 2.dp,
                color = Colors.BorderBasicActive.value, shape = CircleShape,
            )
        }
    MaterialStatus(
        modifier = modifier,
        icon = if (completed) null else R.drawable.ic_default_file,
    ) {
        if (completed) {
            CompletedIcon(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Wide variant with name and count on one line. weight(1f, fill = false) lets a long name take
 * only the width left after the counter and cut off at one line. A short name keeps the counter
 * right after it instead of at the row's far end.
 */
@Composable
private fun RowScope.FileMaterialRow(item: FileMaterialItem) {
    MaterialName(
        name = item.name,
        completed = item.isCompleted,
        modifier = Modifier.weight(1f, fill = false),
    )
    horizontalSpacer(spacingL)
    PagesCounter(pages = item.pagesCount)
}

/**
 * 28 dp check mark, tinted with the brand color, centered inside the 48 dp status circle by its
 * callers.
 */
@Composable
private fun CompletedIcon(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(R.drawable.ic_default_completed),
        contentDescription = null,
        modifier = modifier
            .size(28.dp)
            .testTag("icon_completed"),
        tint = Colors.VectorBrandPrimary.value,
    )
}

/**
 * Uses Image rather than Icon, so the drawable keeps its own colors with no tint; drawn at 16 dp.
 */
@Composable
private fun EyesIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_default_eyes),
        contentDescription = null,
        modifier = modifier
            .size(16.dp)
            .testTag("image_eyes"),
    )
}

/**
 * Skeleton row: never selected and its click does nothing. It shows an empty status circle and a
 * grey bar in place of the name.
 */
@Composable
fun MaterialPlaceholder(
    modifier: Modifier = Modifier,
) {
    SelectableRow(
        isSelected = false,
        onClick = {},
        modifier = modifier,
    ) {
        MaterialStatus {}
        horizontalSpacer(spacingL)
        PlaceholderBox()
    }
}

/**
 * Pill 24 dp high with a fire icon and the short mastered label, shown for videos whose practice
 * status is PASSED.
 */
@Composable
private fun MasteredStatus(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .roundedBackground(
                color = Colors.BackgroundSpecial07,
                radius = Radius.RADIUS_X2,
            )
            .height(24.dp)
            .padding(horizontal = spacingS)
            .testTag("mastered_status"),
        horizontalArrangement = Arrangement.spacedBy(spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 16 dp box is padded by spacingXxs on each side. matchParentSize then makes the icon
        // fill only what is left inside that padding.
        Box(
            modifier = Modifier
                .size(16.dp)
                .padding(spacingXxs),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_default_fire_icon),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                tint = Colors.VectorAccentPositiveHigh.value,
            )
        }
        FontText(
            text = stringResource(R.string.lesson_video_practice_mastered_short),
            fontStyle = FontStyle.CAPTION_SMALL,
            maxLines = 1,
            modifier = Modifier.testTag("mastered_status_text"),
            color = Colors.TextAccentPositiveHigh,
        )
    }
}

/**
 * Single-line material name; completed items are dimmed to the secondary text color.
 */
@Composable
private fun MaterialName(
    name: String,
    completed: Boolean,
    modifier: Modifier = Modifier,
) {
    FontText(
        text = name,
        fontStyle = FontStyle.CAPTION_MEDIUM,
        maxLines = 1,
        modifier = modifier.testTag("material_name"),
        color = if (completed) Colors.TextBasicSecondary else Colors.TextBasicMain,
    )
}

/**
 * Shared 48 dp round badge. The default icon is emitted before content, so in this Box the content
 * draws above it. Callers pass icon as null whenever their content replaces the icon.
 */
@Composable
private fun MaterialStatus(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .roundedBackground(
                color = Colors.BackgroundElevation4,
                radius = Radius.RADIUS_FULL,
            )
            .size(48.dp),
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.Center)
                    .testTag("icon_default"),
                tint = Colors.VectorBasicTertiary.value,
            )
        }
        content()
    }
}

/**
 * pluralStringResource picks the plural form from pages and inserts pages as a string; the result
 * is lowercased. With pages = 1 the locale's singular form is used, with 12 the plural form.
 */
@Composable
private fun PagesCounter(
    pages: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.height(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        FontText(
            text = pluralStringResource(R.plurals.common_pages, pages, pages.toString()).lowercase(),
            fontStyle = FontStyle.CAPTION_SMALL,
            modifier = Modifier.testTag("pages_counter"),
            color = Colors.TextBasicSecondary,
        )
    }
}

/**
 * Same 32 dp centered layout as PagesCounter, but the question count is passed as an integer
 * format argument.
 */
@Composable
private fun QuizCounter(
    questions: Int,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.height(32.dp),
        contentAlignment = Alignment.Center,
    ) {
        FontText(
            text = pluralStringResource(
                id = R.plurals.lesson_questions,
                count = questions,
                questions,
            ).lowercase(),
            fontStyle = FontStyle.CAPTION_SMALL,
            modifier = Modifier.testTag("quiz_counter"),
            color = Colors.TextBasicSecondary,
        )
    }
}

/**
 * Quiz row with the same structure as the file row; the badge is driven by the optional quiz mark
 * instead of a completed flag.
 */
@Composable
fun QuizMaterial(
    item: QuizMaterialItem,
    modifier: Modifier = Modifier,
    onClick: (QuizMaterialItem) -> Unit = {},
) {
    SelectableRow(
        isSelected = item.isSelected,
        onClick = { onClick(item) },
        modifier = modifier,
    ) {
        QuizMaterialStatus(item.quizMark)
        horizontalSpacer(spacingL)
        if (isWideLayout()) {
            QuizMaterialRow(item)
        } else {
            QuizMaterialStacked(item)
        }
    }
}

@Composable
private fun RowScope.QuizMaterialStacked(item: QuizMaterialItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingXs),
    ) {
        MaterialName(
            name = item.name,
            completed = item.isCompleted,
        )
        QuizCounter(questions = item.questionsCount)
    }
}

/**
 * A quiz with a mark shows the mark text inside a border in the mark's own color. Without a mark
 * it shows the default quiz icon and no border. The border block dereferences mark with !!, so it
 * must only run while mark is non-null.
 */
@Composable
private fun QuizMaterialStatus(mark: QuizMark?) {
    val modifier = Modifier
        .thenIf(mark != null) {
            border(
                width = 2.dp,
                color = mark!!.textColor.value,
                shape = CircleShape,
            )
        }
    MaterialStatus(
        modifier = modifier,
        icon = if (mark != null) null else R.drawable.ic_default_quiz,
    ) {
        if (mark != null) {
            FontText(
                text = mark.textPresentation,
                fontStyle = FontStyle.FOCUS_LARGE,
                modifier = Modifier
                    .testTag("quiz_mark")
                    .align(Alignment.Center),
                color = mark.textColor,
            )
        }
    }
}

/**
 * Wide quiz variant: the name shrinks to the space left by the question counter, as in
 * FileMaterialRow.
 */
@Composable
private fun RowScope.QuizMaterialRow(item: QuizMaterialItem) {
    MaterialName(
        name = item.name,
        completed = item.isCompleted,
        modifier = Modifier.weight(1f, fill = false),
    )
    horizontalSpacer(spacingL)
    QuizCounter(questions = item.questionsCount)
}

/**
 * 40 by 20 dp grey bar standing in for a material name while loading.
 */
@Composable
private fun PlaceholderBox(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(40.dp)
            .height(20.dp)
            .roundedBackground(
                color = Colors.BackgroundElevation4,
                radius = Radius.RADIUS_X1,
            ),
    )
}

/**
 * Integer duration turned into display text by formatDuration.
 */
@Composable
private fun VideoDuration(
    duration: Int,
    modifier: Modifier = Modifier,
) {
    val formattedDuration = formatDuration(duration)
    FontText(
        text = formattedDuration,
        fontStyle = FontStyle.CAPTION_SMALL,
        modifier = modifier.testTag("video_duration"),
        color = Colors.TextBasicSecondary,
    )
}

/**
 * The selected flag is passed to the status badge as well as the row, because the badge treats the
 * selected video's progress differently.
 */
@Composable
fun VideoMaterial(
    item: VideoMaterialItem,
    modifier: Modifier = Modifier,
    onClick: (VideoMaterialItem) -> Unit = {},
) {
    SelectableRow(
        isSelected = item.isSelected,
        onClick = { onClick(item) },
        modifier = modifier,
    ) {
        VideoMaterialStatus(
            progress = item.progress,
            selectedItem = item.isSelected,
        )
        horizontalSpacer(spacingL)
        if (isWideLayout()) {
            VideoMaterialWideDescription(item)
        } else {
            VideoMaterialDescription(item)
        }
    }
}

@Composable
private fun RowScope.VideoMaterialDescription(item: VideoMaterialItem) {
    Column(
        verticalArrangement = Arrangement.spacedBy(spacingXs),
    ) {
        MaterialName(
            name = item.name,
            completed = item.progress.isCompleted,
            modifier = Modifier.fillMaxWidth(),
        )
        // 32 dp line under the name with duration, then practice badges, then status. NOT_STARTED
        // adds nothing, IN_PROGRESS the eyes icon, PASSED the mastered pill. The when covers every
        // PracticeStatus value, so a new value must be handled here.
        Row(
            modifier = Modifier.height(32.dp),
            horizontalArrangement = Arrangement.spacedBy(spacingM),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VideoDuration(item.duration)
            PracticeBadges(
                flashcardsPractice = item.flashcardsPractice,
                quizPractice = item.quizPractice,
            )
            when (item.practiceStatus) {
                VideoMaterialItem.PracticeStatus.NOT_STARTED -> Unit
                VideoMaterialItem.PracticeStatus.IN_PROGRESS -> {
                    // In this stacked layout the eyes icon is tilted 40 degrees only on tablet
                    // portrait. The wide layout applies the tilt under the opposite condition.
                    EyesIcon(
                        modifier = Modifier.thenIf(isTabletPortrait()) {
                            graphicsLayer {
                                rotationZ = 40f
                            }
                        },
                    )
                }
                VideoMaterialItem.PracticeStatus.PASSED -> MasteredStatus()
            }
        }
    }
}

@Composable
private fun VideoMaterialStatus(
    progress: VideoMaterialItem.Progress,
    selectedItem: Boolean,
) {
    // Progress near the end is shown as full unless the item is the selected one
    val animatedProgress = animateFloatAsState(
        targetValue = if (progress.currentProgress >= 0.85f && !selectedItem) {
            // Example: currentProgress 0.9 on an unselected row animates to a full ring. On the
            // selected row it stays at 0.9. 0.85 itself already counts as near the end.
            1f
        } else {
            progress.currentProgress
        },
    )
    // takeIf yields null for a completed video, so the play icon is shown only while the video is
    // unfinished. Completed videos show CompletedIcon instead.
    MaterialStatus(icon = progress.isCompleted.takeIf { !it }?.let { R.drawable.ic_default_play }) {
        if (progress.isCompleted) {
            CompletedIcon(modifier = Modifier.align(Alignment.Center))
        }
        // The ring appears only once progress is above zero. It fills the whole circle on top of
        // either icon. Its test tag embeds the raw value, for example video_progress_0.5.
        if (progress.currentProgress > 0f) {
            CircularProgress(
                progress = animatedProgress.value,
                strokeWidth = 2.dp,
                modifier = Modifier
                    .matchParentSize()
                    .align(Alignment.Center)
                    .testTag("video_progress_${progress.currentProgress}"),
            )
        }
    }
}

/**
 * Wide video row. The inner Row takes weight(1f, true), filling all width left over. This pushes
 * the eyes icon and practice badges to the row's end, while name, duration and mastered pill stay
 * on the left.
 */
@Composable
private fun RowScope.VideoMaterialWideDescription(item: VideoMaterialItem) {
    val progress = item.progress
    Row(
        modifier = Modifier.weight(1f, true),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MaterialName(
            name = item.name,
            completed = progress.isCompleted,
            modifier = Modifier.weight(1f, false),
        )
        horizontalSpacer(spacingL)
        VideoDuration(item.duration)
        if (item.practiceStatus == VideoMaterialItem.PracticeStatus.PASSED) {
            horizontalSpacer(spacingM)
            MasteredStatus()
        }
        // The trailing gap is added only when something follows the inner row, so a video with no
        // practice leaves no empty space at the end.
        if (item.practiceStatus == VideoMaterialItem.PracticeStatus.IN_PROGRESS ||
            item.flashcardsPractice != null ||
            item.quizPractice != null
        ) {
            horizontalSpacer(spacingM)
        }
    }
    // The eyes icon sits outside the weighted inner row, just before the badges. Here it is tilted
    // everywhere except tablet portrait.
    if (item.practiceStatus == VideoMaterialItem.PracticeStatus.IN_PROGRESS) {
        EyesIcon(
            modifier = Modifier.thenIf(!isTabletPortrait()) {
                graphicsLayer {
                    rotationZ = 40f
                }
            },
        )
        horizontalSpacer(spacingM)
    }
    PracticeBadges(
        flashcardsPractice = item.flashcardsPractice,
        quizPractice = item.quizPractice,
    )
}

/**
 * One practice badge: a 16 dp secondary-tinted icon next to a counter built from the passed and
 * total counts.
 */
@Composable
private fun VideoPractice(
    practice: VideoPractice,
    @DrawableRes icon: Int,
    tag: String,
) {
    DrawableWrapper(
        startIcon = icon,
        modifier = Modifier.testTag(tag),
        startFilter = BlendModeColorFilter(Colors.VectorBasicSecondary.value, BlendMode.SrcIn),
        spacing = spacingXs.value,
        size = 16.dp,
    ) {
        CounterText(
            currentValue = practice.passed,
            maxValue = practice.total,
            fontStyle = FontStyle.CAPTION_SMALL,
            maxLines = 1,
            modifier = Modifier.testTag("video_practice_counter"),
            color = Colors.TextBasicSecondary,
        )
    }
}

/**
 * Emits nothing at all when both practices are null, so the surrounding spacedBy row gets no extra
 * gap. Quiz practice is always drawn before flashcards.
 */
@Composable
private fun PracticeBadges(
    flashcardsPractice: VideoPractice?,
    quizPractice: VideoPractice?,
    modifier: Modifier = Modifier,
) {
    if (quizPractice != null || flashcardsPractice != null) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacingS),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (quizPractice != null) {
                VideoPractice(
                    practice = quizPractice,
                    icon = R.drawable.ic_default_head,
                    tag = "quiz_practice",
                )
            }
            if (flashcardsPractice != null) {
                VideoPractice(
                    practice = flashcardsPractice,
                    icon = R.drawable.ic_default_cards,
                    tag = "flashcards_practice",
                )
            }
        }
    }
}

/**
 * Row shell shared by every material item. The interaction source is remembered so the pressed
 * state survives recomposition. The same source is handed to the click modifier, which is what
 * makes isPressed track touches.
 */
@Composable
private fun SelectableRow(
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Wide rows are 72 dp tall with spacingXl side padding; stacked rows are 84 dp tall with
    // spacingS.
    val itemHorizontalPadding = if (isWideLayout()) {
        Modifier
            .height(72.dp)
            .padding(horizontal = spacingXl)
    } else {
        Modifier
            .height(84.dp)
            .padding(horizontal = spacingS)
    }
    // Pressed takes priority over selected. Pressing the already selected row shows Elevation5,
    // and only an idle selected row shows Elevation3.
    val background = if (isPressed) {
        Modifier.roundedBackground(
            color = Colors.BackgroundElevation5,
            radius = Radius.RADIUS_X5,
        )
    } else if (isSelected) {
        Modifier.roundedBackground(
            color = Colors.BackgroundElevation3,
            radius = Radius.RADIUS_X5,
        )
    } else {
        Modifier
    }
    // The background is applied before fillMaxWidth and padding, so the rounded fill spans the
    // full width including the padded area. The click target covers that same area.
    Row(
        modifier = modifier
            .then(background)
            .fillMaxWidth()
            .then(itemHorizontalPadding)
            .clickableWithoutRipple(
                interactionSource = interactionSource,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

// Chooses between the single-line and the stacked item layout: stacked wherever VideoActions is
// compact (phones and small tablets in portrait), single-line elsewhere
@Composable
private fun isWideLayout(): Boolean = !isCompact()
