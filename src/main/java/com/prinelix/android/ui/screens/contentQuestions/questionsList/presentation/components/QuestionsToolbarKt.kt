/*
 * Chooses and draws the header above the questions list, picking one layout from the
 * QuestionsToolbar variant it receives. QuestionsToolbar is the single entry point: it matches the
 * variant and passes on only the callback methods each private layout needs. SideBarToolbar is the
 * exception and receives the whole callback. Every layout shows the same questions-list title and
 * paints the elevation-2 background; they differ in shape, buttons and whether a navigation badge
 * appears. emptyCallback supplies no-op back and close handlers.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.DrawableWrapper
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAModalToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionsToolbar

/**
 * overrideInbox is read only in the Default branch, where it decides whether a chevron is drawn
 * after the title.
 */
@Composable
internal fun QuestionsToolbar(
    toolbar: QuestionsToolbar,
    overrideInbox: Boolean,
    callback: QuestionsToolbarCallback
) {
    // The Inbox branch passes the whole variant so its layout can read the navigation flags; the
    // others pass at most a flag and the handlers they wire to buttons.
    when (toolbar) {
        is QuestionsToolbar.Lesson -> {
            BackToolbar(
                onBackClick = callback::onBackPressed
            )

        }

        is QuestionsToolbar.Inbox -> {
            InboxToolbar(
                inbox = toolbar,
                onGoToLesson = callback::onGoToLessonClicked,
                onGoToCourse = callback::onGoToCourseClicked
            )
        }

        is QuestionsToolbar.VideoReference -> {
            // Called with defaults, so no chevron is drawn and tapping the title row does nothing
            // because onBackClick stays null.
            DefaultToolbar()
        }

        is QuestionsToolbar.Default -> {
            // Here tapping the title row calls onBackPressed, and overrideInbox = true appends the
            // chevron icon.
            DefaultToolbar(
                showIcon = overrideInbox,
                onBackClick = callback::onBackPressed
            )
        }

        is QuestionsToolbar.SideBar -> {
            // showBackButton comes from the variant itself, not from overrideInbox.
            SideBarToolbar(
                showBackButton = toolbar.showBackButton,
                callback = callback
            )
        }

        is QuestionsToolbar.VideoSeparate -> {
            // A centred modal title with no buttons and no callbacks.
            TitleToolbar()
        }
    }
}

@Composable
private fun TitleToolbar() {
    UULAModalToolbar(
        title = ToolbarTitle.SmallTitle(
            text = stringResource(R.string.title_questions_list),
            align = TextAlign.Center
        )
    )
}

/**
 * Draws a card with rounded top corners whose whole padded title row is one tap target without
 * ripple. A tap is ignored when onBackClick is null, so with both defaults the toolbar is a static
 * title.
 */
@Composable
private fun DefaultToolbar(
    showIcon: Boolean = false,
    onBackClick: (() -> Unit)? = null
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        color = Colors.BackgroundElevation2.value
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .clickableWithoutRipple(
                        onClick = { onBackClick?.invoke() }
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                FontText(
                    text = stringResource(id = R.string.title_questions_list),
                    fontStyle = FontStyle.SUBHEADING_REGULAR,
                    color = Colors.TextBasicAction,
                    maxLines = 1
                )

                if (showIcon) {
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_uula_chevron_right),
                        contentDescription = stringResource(id = R.string.content_description_arrow),
                        tint = Colors.VectorBrandPrimary.value
                    )
                }
            }
        }
    }
}

/**
 * Public, unlike the other layouts. The close button is always present and calls onClose, while
 * the back button is added only when showBackButton is true.
 */
@Composable
fun SideBarToolbar(
    showBackButton: Boolean,
    callback: QuestionsToolbarCallback
) {
    // Start padding is 24 dp without a back button and 0 dp with one. For example, showBackButton
    // = false gives a 24 dp inset before the title.
    Box(
        modifier = Modifier
            .background(
                color = Colors.BackgroundElevation2.value,
                shape = RectangleShape
            )
            .padding(
                start = if (showBackButton) 0.dp else 24.dp
            )
    ) {
        UULAToolbar(
            startButton = if (showBackButton) {
                ToolbarButton.defaultImageButton(onClick = { callback.onBackPressed() })
            } else {
                null
            },
            title = ToolbarTitle.SmallTitle(
                text = stringResource(R.string.title_questions_list)
            ),
            endButton = ToolbarButton.closeButton(onClick = { callback.onClose() })
        )
    }
}

/**
 * Shows the title on the left and, when the inbox can navigate, a tappable badge on the right that
 * leads to the lesson or the course.
 */
@Composable
private fun InboxToolbar(
    inbox: QuestionsToolbar.Inbox,
    onGoToLesson: () -> Unit,
    onGoToCourse: () -> Unit
) {
    // The lesson link takes precedence over the course link.
    val badgeContent = when {
        inbox.canGoToLesson -> R.string.inbox_lesson
        inbox.canGoToCourse -> R.string.inbox_course
        else -> null
    }
    ModalToolbarLayout {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FontText(
                text = stringResource(id = R.string.title_questions_list),
                fontStyle = FontStyle.SUBHEADING_REGULAR,
                color = Colors.TextBasicAction,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f)
            )

            // Rendered only when a label was picked. With both flags false, badgeContent is null
            // and the row holds only the title, which fills the width through weight(1f).
            badgeContent?.let { textRes ->
                val onClick = when {
                    // The action uses the same precedence as the label, so the badge text always
                    // matches where a tap goes. With canGoToLesson and canGoToCourse both true,
                    // the label is inbox_lesson and a tap calls onGoToLesson.
                    inbox.canGoToLesson -> onGoToLesson
                    inbox.canGoToCourse -> onGoToCourse
                    else -> null
                }

                // Uses clickable with a ripple, unlike the ripple-free title row in
                // DefaultToolbar. The chevron drawable is tinted with the brand colour.
                DrawableWrapper(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clickable {
                            onClick?.invoke()
                        },
                    endIcon = R.drawable.ic_uula_arrow_chevron_right,
                    endFilter = BlendModeColorFilter(Colors.VectorBrandPrimary.value, BlendMode.SrcIn)
                ) {
                    FontText(
                        text = stringResource(id = textRes),
                        fontStyle = FontStyle.FOCUS_MEDIUM,
                        color = Colors.TextBasicAction,
                        maxLines = 1,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
            }
        }
    }
}

/**
 * A flat rectangular toolbar for the Lesson variant, with a coloured back button on the left that
 * calls onBackClick.
 */
@Composable
private fun BackToolbar(
    onBackClick: () -> Unit
) {
    UULAToolbar(
        modifier = Modifier.background(
            color = Colors.BackgroundElevation2.value,
            shape = RectangleShape
        ),
        startButton = ToolbarButton.coloredImageButton(onClick = { onBackClick() }),
        title = ToolbarTitle.SmallTitle(
            text = stringResource(id = R.string.title_questions_list)
        )
    )
}

/**
 * Shared frame for modal-style toolbars: a surface with rounded top corners and a box of fixed
 * DefaultToolbarHeight that anchors content to the bottom-start corner. Content runs in BoxScope,
 * so it can use align.
 */
@Composable
private fun ModalToolbarLayout(
    content: @Composable BoxScope.() -> Unit
) {
    Surface(
        shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
        color = Colors.BackgroundElevation2.value
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(DefaultToolbarHeight),
            contentAlignment = Alignment.BottomStart
        ) {
            content()
        }
    }
}

/**
 * A no-op implementation whose back and close handlers do nothing, for places that need a
 * QuestionsToolbarCallback but should react to neither tap.
 */
internal val emptyCallback: QuestionsToolbarCallback = object : QuestionsToolbarCallback {
    override fun onBackPressed() = Unit

    override fun onClose() = Unit
}
