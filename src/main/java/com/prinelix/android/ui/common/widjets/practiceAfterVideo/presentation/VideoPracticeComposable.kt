/*
 * Renders a dismissible practice modal shown after a video, picking one of four layouts from
 * device class and orientation and its body from the VideoPracticeState variant. VideoPractice
 * derives the layout type, keeps a current and a previous (type, state) pair so an outgoing layout
 * can animate out while the new one animates in, and hands each pair to
 * AnimatedVideoPracticeModal. That function positions and animates VideoPracticeModal, which puts
 * a label, a variant-specific body and a close button inside ModalContainer. All user input leaves
 * through one VideoPracticeModalUIEvent callback, and the only remembered state lives in VideoPractice.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinelix.android.arch.utils.ltrLayout
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.entity.VideoEntity
import com.prinelix.android.ui.common.utils.typography.FontStyle.CAPTION_SMALL
import com.prinelix.android.ui.common.utils.typography.FontStyle.HEADING_MEDIUM
import com.prinelix.android.ui.common.utils.typography.FontStyle.HEADING_REGULAR
import com.prinelix.android.ui.common.utils.typography.FontStyle.HEADING_SMALL
import com.prinelix.android.ui.common.utils.typography.FontStyle.SUBHEADING_REGULAR
import com.prinelix.android.ui.common.utils.typography.FontStyle.SUBHEADING_SMALL
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageCompose
import com.prinelix.android.ui.common.widjets.compose.AnimatedVisibilityPreRendered
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.SpacingX16
import com.prinelix.android.ui.common.widjets.compose.SpacingX2
import com.prinelix.android.ui.common.widjets.compose.SpacingX3
import com.prinelix.android.ui.common.widjets.compose.SpacingX4
import com.prinelix.android.ui.common.widjets.compose.SpacingX5
import com.prinelix.android.ui.common.widjets.compose.SpacingX6
import com.prinelix.android.ui.common.widjets.compose.SpacingX7
import com.prinelix.android.ui.common.widjets.compose.SpacingX8
import com.prinelix.android.ui.common.widjets.compose.StyledText
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isRtl
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.sizedFontTextStyle
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.NextMaterialInfo
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeButtonSize
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType.FULLSCREEN_MOBILE_LARGE
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType.FULLSCREEN_MOBILE_SMALL
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType.FULLSCREEN_TABLET_LARGE
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.PracticeModalType.FULLSCREEN_TABLET_SMALL
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeState
import com.prinelix.android.ui.screens.practiceCenter.presentation.component.PracticeCenterBanner
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.lessonBanner.ExamSimulatorBanner

import com.prinelix.android.R

@Composable
private fun AceVideoPractice(
    type: PracticeModalType,
    video: VideoPracticeState.AceVideo,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
) {
    // The quiz and memo buttons are always composed. The next-material link below them depends on
    // both the data and the layout type.
    Buttons(type = type, video = video, onAction = onAction)

    val nextMaterial = video.nextMaterial
    // Shown only when the video has a next material and the type passes isLargeAndFullscreen.
    // `large` is true only for FULLSCREEN_TABLET_LARGE, which gives the bigger font in
    // NextMaterialButtonSmall.
    if (nextMaterial != null && type.isLargeAndFullscreen) {
        NextMaterialButtonSmall(
            large = type == PracticeModalType.FULLSCREEN_TABLET_LARGE,
            info = nextMaterial,
            onClick = { onAction(VideoPracticeModalUIEvent.NextMaterialClicked) }
        )
    }
}

@Composable
private fun ExamSimulatorPractice(simulator: VideoPracticeState.ExamSimulator, type: PracticeModalType) {
    // For types that fail isLargeAndFullscreen, the modal shows only its label and close button.
    // The banner uses the same fixed 448 dp width as NextMaterialCard.
    if (type.isLargeAndFullscreen) {
        ExamSimulatorBanner(
            Modifier
                .width(448.dp)
                .padding(top = SpacingX5),
            simulator.examSimulatorState
        )
    }
}

@Composable
private fun PracticeCenterPractice(center: VideoPracticeState.PracticeCenter, type: PracticeModalType) {
    // Same gating and 448 dp width as the exam simulator banner, so both large layouts line up.
    if (type.isLargeAndFullscreen) {
        PracticeCenterBanner(
            center.practiceCenterState,
            Modifier
                .width(448.dp)
                .padding(top = SpacingX5)
        )
    }
}

@Composable
internal fun NextMaterialCard(
    material: VideoPracticeState.NextMaterial,
    type: PracticeModalType,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
) {
    // A null next material, or a type that fails isLargeAndFullscreen, leaves the card out
    // entirely.
    val certificate = material.nextMaterial
    if (certificate != null && type.isLargeAndFullscreen) {
        val large = type == PracticeModalType.FULLSCREEN_TABLET_LARGE
        val padding = Modifier.padding(top = SpacingX5)

        // Modifier order matters here. The top padding sits outside the tinted background, so the
        // gap stays untinted. SpacingX4 is inner padding. The click handler comes after it, so it
        // covers only the area inside that inner padding.
        Row(
            padding
                .width(448.dp)
                .roundedBackground(Colors.BackgroundElevation4, Radius.RADIUS_X4)
                .padding(SpacingX4)
                .clickableWithoutRipple(onClick = { onAction(VideoPracticeModalUIEvent.NextMaterialClicked) }),
            horizontalArrangement = Arrangement.spacedBy(SpacingX5),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail is 180 dp wide, and 160 dp tall on FULLSCREEN_TABLET_LARGE or 140 dp
            // otherwise. The clip rounds the corners of the image, the label and the badge
            // together.
            Box(
                Modifier
                    .size(180.dp, if (large) 160.dp else 140.dp)
                    .clip(RoundedCornerShape(Radius.RADIUS_X2.value))
            ) {
                loadImageCompose(ImageData.ImageUrl(certificate.thumbnailUrl ?: ""), Modifier.fillMaxSize())
                // Drawn over the image: the type label is centred, and the count badge sits at the
                // bottom end, inset by SpacingX2.
                MaterialLabel(certificate.type)
                MaterialCountBadge(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(SpacingX2),
                    certificate.type,
                    certificate.size
                )
            }

            // The weight makes the name fill whatever row width is left after the 180 dp thumbnail
            // and the SpacingX5 gap.
            FontText(
                certificate.name,
                SUBHEADING_REGULAR,
                3,
                modifier = Modifier.weight(1f, true)
            )
        }
    }
}

@Composable
private fun Buttons(
    type: PracticeModalType,
    video: VideoPracticeState.AceVideo,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
) {
    // Small types get SpacingX3 above the buttons and SpacingX5 on the sides and bottom. Large
    // types get SpacingX5 above and nothing elsewhere. The bottom edge reuses hSpacing, as the
    // padding call below shows.
    val (vSpacing, hSpacing) = when (type) {
        FULLSCREEN_TABLET_SMALL, FULLSCREEN_MOBILE_SMALL -> SpacingX3 to SpacingX5
        FULLSCREEN_TABLET_LARGE, FULLSCREEN_MOBILE_LARGE -> SpacingX5 to 0.dp
    }
    // Counts 0 to 2, one for each optional part (quiz, memo card collection) that is present.
    val buttonCount = (if (video.quiz != null) 1 else 0) + (if (video.memoCardCollection != null) 1 else 0)
    ButtonsLayout(
        type = type,
        count = buttonCount,
        Modifier.padding(hSpacing, vSpacing, hSpacing, hSpacing)
    ) {
        // `it` is the width ButtonsLayout gives each button.
        QuizAndMemoButtons(video, type, it, onAction)
    }
}

@Composable
internal fun QuizAndMemoButtons(
    video: VideoPracticeState.AceVideo,
    type: PracticeModalType,
    buttonWidth: Dp,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
) {
    // Each button appears only when its part is non-null, with quiz always before memo. Each click
    // maps to its own VideoPracticeModalUIEvent value.
    video.quiz?.run {
        QuizPracticeButton(this, type, buttonWidth, { onAction(VideoPracticeModalUIEvent.QuizClicked) }, Modifier)
    }
    video.memoCardCollection?.run {
        MemoCardPracticeButton(this, type, buttonWidth, { onAction(VideoPracticeModalUIEvent.FlashcardsClicked) }, Modifier)
    }
}

@Composable
fun VideoPractice(
    state: VideoPracticeState?,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onUIEvent: (VideoPracticeModalUIEvent) -> Unit,
) {
    // modalTypeState is null while there is no state or the modal is not visible. Otherwise it
    // crosses device class with orientation. For example, a phone in portrait gives
    // FULLSCREEN_MOBILE_SMALL, and a tablet in landscape gives FULLSCREEN_TABLET_LARGE.
    val isTablet = isTablet()
    val isLandscape = isLandscape()
    val modalTypeState by remember(state, visible, isLandscape) {
        derivedStateOf {
            when {
                state == null || !visible -> null
                isTablet -> if (isLandscape) FULLSCREEN_TABLET_LARGE else FULLSCREEN_TABLET_SMALL
                else -> if (isLandscape) FULLSCREEN_MOBILE_LARGE else FULLSCREEN_MOBILE_SMALL
            }
        }
    }
    // Two slots. Current holds the modal that is showing or entering. Previous holds one that is
    // leaving after a type change. A null type marks a slot as empty, and each slot's onDismiss
    // clears it.
    var currentModalType by remember { mutableStateOf<PracticeModalType?>(null) }
    var currentState by remember { mutableStateOf<VideoPracticeState?>(null) }
    var previousModalType by remember { mutableStateOf<PracticeModalType?>(null) }
    var previousState by remember { mutableStateOf<VideoPracticeState?>(null) }

    // A modal of another type replaces the shown one, which stays as the previous one until it is hidden
    LaunchedEffect(modalTypeState) {
        // A null type leaves the slots unchanged. The current modal then sees visible false in
        // AnimatedVideoPracticeModal and plays its exit, and its onDismiss nulls the slot
        // afterwards. Rotating a phone moves MOBILE_SMALL into previous and sets current to
        // MOBILE_LARGE.
        val newType = modalTypeState
        if (newType != null) {
            val shownType = currentModalType
            if (shownType != null && shownType != newType) {
                previousModalType = shownType
                previousState = currentState
            }
            currentModalType = newType
            currentState = state
        }
    }

    // The full-size box stays composed while either slot is filled, so it remains through exit
    // animations. A click anywhere on it reports OnModalDismissed.
    if (currentModalType != null || previousModalType != null) {
        Box(
            modifier
                .clipToBounds()
                .fillMaxSize()
                .clickableWithoutRipple(onClick = { onUIEvent(VideoPracticeModalUIEvent.ModalDismissed) })
        ) {
            // The leaving modal is composed first, so the current one draws above it in the Box.
            val hidingType = previousModalType
            if (hidingType != null) {
                AnimatedVideoPracticeModal(previousState, onUIEvent, hidingType, modalTypeState) {
                    previousModalType = null
                    previousState = null
                }
            }
            val shownType = currentModalType
            if (shownType != null) {
                // previousModalType is passed as largeType. A non-null value there only delays
                // this modal's fade-in.
                AnimatedVideoPracticeModal(currentState, onUIEvent, shownType, modalTypeState, previousModalType) {
                    currentModalType = null
                    currentState = null
                }
            }
        }
    }
}

@Composable
private fun BoxScope.AnimatedVideoPracticeModal(
    state: VideoPracticeState?,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
    type: PracticeModalType,
    typeState: PracticeModalType?,
    largeType: PracticeModalType? = null,
    onDismiss: () -> Unit,
) {
    // An empty state slot draws nothing.
    if (state == null) return
    val largeModal = type.isLarge
    // Large modals are centred (bias 0, 0). Small ones sit at the bottom (vertical bias 1) on the
    // start edge: bias -1, which BiasAlignment mirrors to the right in RTL.
    val inOffset = if (largeModal) 0f else -1f
    val pos = BiasAlignment(inOffset, if (largeModal) 0f else 1f)
    // A modal is visible only while its own type equals the current derived type. Any type change
    // or a null type starts its exit.
    val visible = type == typeState

    // Position the modal based on its type
    var modifier: Modifier = Modifier.align(pos)
    when (type) {
        // The padding arguments are horizontal then vertical, so small modals are inset from both
        // the screen edges and the bottom.
        FULLSCREEN_TABLET_SMALL -> modifier = modifier.padding(SpacingX8, 56.dp)
        FULLSCREEN_MOBILE_SMALL -> modifier = modifier.padding(SpacingX2, SpacingX16)
        FULLSCREEN_TABLET_LARGE, FULLSCREEN_MOBILE_LARGE -> Unit
    }

    // Define animation specs for enter and exit transitions
    val enter =
        if (type.isSlideAnimation) {
            // Starts one full width to the left, with offset -fullWidth, and slides into place
            // over 400 ms.
            slideInHorizontally(tween(400)) { fullWidth -> -fullWidth }
        } else {
            // When another modal is leaving, the fade-in waits 800 ms. The outgoing 300 ms fade is
            // done before this one appears.
            fadeIn(tween(300, if (largeType != null) {
                800
            } else 0))
        }
    val exit =
        if (type.isSlideAnimation && typeState == null) {
            slideOutHorizontally(tween(400)) { fullWidth -> -fullWidth }
        } else {
            fadeOut(tween(300))
        }

    // Render the content with animated visibility
    AnimatedVisibilityPreRendered(
        visible = visible,
        modifier = modifier,
        enter = enter,
        exit = exit,
        onHidden = onDismiss,
    ) {
        VideoPracticeModal(state, type, Modifier, onAction)
    }
}

@Composable
internal fun VideoPracticeModal(
    state: VideoPracticeState,
    type: PracticeModalType,
    modifier: Modifier,
    onAction: (VideoPracticeModalUIEvent) -> Unit,
) {
    // The Column and the close button are both children of ModalContainer's Box. The close button
    // is aligned TopEnd over the column.
    ModalContainer(
        type, modifier,
        content = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                ModalButtonLabel(type, state)
                // This when covers every VideoPracticeState variant, as does the label lookup. A
                // new variant needs a branch in both places.
                when (state) {
                    is VideoPracticeState.AceVideo -> AceVideoPractice(type, state, onAction)
                    is VideoPracticeState.NextMaterial -> NextMaterialCard(state, type, onAction)
                    is VideoPracticeState.PracticeCenter -> PracticeCenterPractice(state, type)
                    is VideoPracticeState.ExamSimulator -> ExamSimulatorPractice(state, type)
                }
            }
            CloseButton(type, Modifier.align(Alignment.TopEnd)) {
                onAction(VideoPracticeModalUIEvent.ModalDismissed)
            }
        })
}

@Composable
private fun ModalButtonLabel(
    type: PracticeModalType,
    state: VideoPracticeState,
) {
    // Only small types add SpacingX4 above the label. Large types start flush at the top.
    val topSpacing = when (type) {
        FULLSCREEN_TABLET_SMALL, FULLSCREEN_MOBILE_SMALL -> SpacingX4
        FULLSCREEN_MOBILE_LARGE, FULLSCREEN_TABLET_LARGE -> 0.dp
    }

    val label: String =
        when (state) {
            is VideoPracticeState.AceVideo -> stringResource(R.string.ace_video)
            is VideoPracticeState.NextMaterial -> stringResource(R.string.next_material)
            is VideoPracticeState.PracticeCenter -> stringResource(R.string.practice_center)
            is VideoPracticeState.ExamSimulator -> stringResource(R.string.exam_simulator)
        }

    // The label font grows one step per button size: S uses a subheading, and M through XL use
    // heading styles.
    StyledText(
        text = label,
        style = sizedFontTextStyle(
            fontStyle = when (type.buttonSize) {
                PracticeButtonSize.S -> SUBHEADING_REGULAR
                PracticeButtonSize.M -> HEADING_SMALL
                PracticeButtonSize.L -> HEADING_REGULAR
                PracticeButtonSize.XL -> HEADING_MEDIUM
            },
        ),
        modifier = Modifier.padding(top = topSpacing)
    )
}

@Composable
private fun ModalContainer(
    type: PracticeModalType,
    modifier: Modifier,
    content: @Composable (BoxScope.() -> Unit),
) {
    // `border` is the corner radius used for the background. Large types get none and fill the
    // whole area without a background. Small types get a rounded elevation-2 background sized to
    // their content.
    val border =
        when (type) {
            FULLSCREEN_MOBILE_LARGE, FULLSCREEN_TABLET_LARGE -> null
            FULLSCREEN_TABLET_SMALL, FULLSCREEN_MOBILE_SMALL -> Radius.RADIUS_X4
        }

    Box(
        if (border == null) {
            modifier.fillMaxSize()
        } else {
            modifier
                .roundedBackground(Colors.BackgroundElevation2.value, border)
                .wrapContentSize()
        },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
private fun ButtonsLayout(
    type: PracticeModalType,
    count: Int,
    modifier: Modifier,
    content: @Composable (Dp) -> Unit,
) {
    // S and M share SpacingX3, L uses SpacingX4 and XL uses SpacingX7 between the buttons.
    val buttonSpacing =
        when (type.buttonSize) {
            PracticeButtonSize.S, PracticeButtonSize.M -> SpacingX3
            PracticeButtonSize.L -> SpacingX4
            PracticeButtonSize.XL -> SpacingX7
        }

    BoxWithConstraints(modifier) {
        // Small phones stack the buttons at the size's own width; other types put them in a row
        // and share the measured width, e.g. 400.dp for 2 buttons with 12.dp spacing gives 194.dp.
        if (type == FULLSCREEN_MOBILE_SMALL) {
            Column(
                verticalArrangement = Arrangement.spacedBy(buttonSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                content(type.buttonSize.width)
            }
        } else {
            val buttonWidth = (maxWidth - buttonSpacing * (count - 1)) / count
            Row(
                horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                content(buttonWidth)
            }
        }
    }
}

@Composable
private fun CloseButton(type: PracticeModalType, modifier: Modifier, onClick: () -> Unit) {
    // Only FULLSCREEN_TABLET_LARGE gets the 32 dp icon. Every other type uses 24 dp.
    val size =
        when (type) {
            FULLSCREEN_TABLET_LARGE -> 32.dp
            FULLSCREEN_MOBILE_LARGE, FULLSCREEN_MOBILE_SMALL, FULLSCREEN_TABLET_SMALL -> 24.dp
        }
    val color =
        when (type) {
            // Large types use the main vector colour, and small types use the secondary one.
            FULLSCREEN_MOBILE_LARGE, FULLSCREEN_TABLET_LARGE -> Colors.VectorBasicMain
            FULLSCREEN_TABLET_SMALL, FULLSCREEN_MOBILE_SMALL -> Colors.VectorBasicSecondary
        }
    // The arguments are horizontal then vertical where two are given. Small types get SpacingX3 on
    // all sides.
    val padding =
        when (type) {
            FULLSCREEN_MOBILE_LARGE -> modifier.padding(SpacingX3, SpacingX5)
            FULLSCREEN_TABLET_LARGE -> modifier.padding(SpacingX8, SpacingX6)
            FULLSCREEN_MOBILE_SMALL, FULLSCREEN_TABLET_SMALL -> modifier.padding(SpacingX3)
        }
    // The click handler comes after the padding, so only the icon area responds to taps.
    Box(padding.clickableWithoutRipple(onClick = { onClick() })) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "Dismiss",
            modifier = Modifier.size(size),
            tint = color.value
        )
    }
}

@Composable
private fun NextMaterialButtonSmall(large: Boolean, info: NextMaterialInfo, onClick: () -> Unit) {
    ltrLayout {
        Row(Modifier.clickableWithoutRipple(onClick = onClick)) {
            FontText(info.name, if (large) SUBHEADING_REGULAR else SUBHEADING_SMALL)
        }
    }
}

@Composable
private fun MaterialCountBadge(modifier: Modifier = Modifier, type: NextMaterialInfo.MaterialType, count: Int) {
    // A count of -1 means no badge is drawn.
    if (count == -1) return
    // Videos show the count through formatDuration. Quiz and offline material show it as a plain
    // number, so a quiz with 12 items reads "12".
    val text = when (type) {
        NextMaterialInfo.MaterialType.VIDEO -> VideoEntity.formatDuration(count)
        NextMaterialInfo.MaterialType.QUIZ, NextMaterialInfo.MaterialType.OFFLINE_MATERIAL,
        NextMaterialInfo.MaterialType.UNKNOWN -> count.toString()
    }
    // The icon follows the material type: video, quiz or book.
    val icon = when (type) {
        NextMaterialInfo.MaterialType.VIDEO -> R.drawable.ic_video
        NextMaterialInfo.MaterialType.QUIZ -> R.drawable.ic_quiz
        NextMaterialInfo.MaterialType.OFFLINE_MATERIAL, NextMaterialInfo.MaterialType.UNKNOWN -> R.drawable.ic_book
    }
    Row(
        modifier.roundedBackground(
            Colors.UtilityOpacityDarken02,
            Radius.RADIUS_X1
        ).padding(start = 4.dp, end = 4.dp, bottom = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(icon), contentDescription = "icon ${type.name}",
        )
        FontText(
            text,
            fontStyle = CAPTION_SMALL,
            modifier = Modifier.padding(start = 4.dp, top = 2.dp)
        )
    }
}

@Composable
private fun BoxScope.MaterialLabel(type: NextMaterialInfo.MaterialType) {
    // Video thumbnails get no text over them. Quiz and offline material get a localised label
    // centred on the image.
    val text = when (type) {
        NextMaterialInfo.MaterialType.QUIZ -> stringResource(R.string.quiz)
        NextMaterialInfo.MaterialType.OFFLINE_MATERIAL -> stringResource(R.string.offline_material)
        NextMaterialInfo.MaterialType.VIDEO, NextMaterialInfo.MaterialType.UNKNOWN -> null
    }
    if (text != null) {
        FontText(text, fontStyle = SUBHEADING_SMALL, modifier = Modifier.align(Alignment.Center))
    }
}
