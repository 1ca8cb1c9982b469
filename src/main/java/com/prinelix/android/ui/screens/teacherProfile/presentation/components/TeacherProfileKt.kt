/*
 * Renders the teacher profile header in Jetpack Compose. TeacherProfileHeader picks a landscape or
 * portrait layout and stacks a video player on top of it. Both layouts place a scrolling column
 * under an overlaid toolbar and primary action button. Every tap is passed up as a
 * TeacherProfileUIEvent through the single onUIEvent callback instead of being handled here. The
 * landscape cover and the portrait banner share coverRadialGradient, whose shader is sized from
 * the box it paints.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.compose.ConstraintLayout

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.blueToPurpleBackground
import com.prinelix.android.ui.common.widjets.compose.clickableWithoutRipple
import com.prinelix.android.ui.common.widjets.compose.isLandscape
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.roundedCornerShape
import com.prinelix.android.ui.common.widjets.compose.spacingDefault
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.common.widjets.compose.spacingXLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonHeightLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.DefaultToolbarHeight
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.CancelButtonClicked
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerCommand
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayer
import com.prinelix.android.ui.common.widjets.videoPlayer.presentation.UULAVideoPlayerLayout
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileScreenState
import com.prinelix.android.ui.screens.teacherProfile.domain.dto.TeacherProfileUIEvent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow

/**
 * Wraps SolidButton so both layouts get the same minimum width, buttonWidth. Any minimum
 * already set on the caller's modifier still applies.
 */
@Composable
private fun PrimaryActionButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    SolidButton(
        modifier = modifier.defaultMinSize(minWidth = buttonWidth.dp),
        text = text,
        onClick = onClick
    )
}

/**
 * Shows the description centred on a rounded elevated card. The caller sizes it: landscape gives
 * it fillMaxHeight and a weight of 6.
 */
@Composable
private fun DescriptionText(description: String, modifier: Modifier) {
    // The background is applied before the padding, so the rounded card covers the padded area and
    // the text sits spacingDefault inside its edge.
    Box(
        modifier = modifier
            .roundedBackground(Colors.BackgroundElevation3, Radius.RADIUS_X8)
            .padding(spacingDefault),
        contentAlignment = Alignment.Center
    ) {
        FontText(
            text = description,
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A plain caption-styled text. Portrait uses it for the description in place of the card-style
 * DescriptionText.
 */
@Composable
private fun CaptionText(description: String, modifier: Modifier) {
    FontText(text = description, fontStyle = FontStyle.CAPTION_MEDIUM, modifier = modifier)
}

/**
 * Large advisor tile for the landscape row. The whole tile is clickable without a ripple and
 * forwards the tap to onClick.
 */
@Composable
private fun AdvisorRow(modifier: Modifier, onClick: () -> Unit) {
    val advisorText = stringResource(id = R.string.advisor)
    // fillMaxSize is added after the caller's modifier, so the tile fills the weighted slot it is
    // given. Only top and start padding are applied here; the icon brings its own padding on the
    // end and bottom side.
    Row(
        modifier = modifier
            .fillMaxSize()
            .blueToPurpleBackground(Radius.RADIUS_X8.roundedCornerShape())
            .clickableWithoutRipple { onClick() }
            .padding(top = innerSpacing, start = innerSpacing),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1 with fill set to true gives the title all the width the icon leaves, so a long
        // label wraps rather than pushing the icon out.
        FontText(
            text = advisorText,
            fontStyle = FontStyle.HEADING_REGULAR,
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.Top)
        )
        // The icon aligns to the bottom while the text aligns to the top, which places them at
        // opposite corners of the tile. The label is reused as its content description.
        Image(
            painter = painterResource(id = R.drawable.ic_nav_to_instagram),
            modifier = Modifier
                .padding(sectionSpacing)
                .size(iconSize)
                .align(Alignment.Bottom),
            contentDescription = advisorText
        )
    }
}

/**
 * Compact advisor card for the portrait column, with a fixed 124 dp height and a smaller corner
 * radius than AdvisorRow.
 */
@Composable
private fun AdvisorSubRow(modifier: Modifier, onClick: () -> Unit) {
    val advisorText = stringResource(id = R.string.advisor)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(124.dp)
            .blueToPurpleBackground(Radius.RADIUS_X6.roundedCornerShape())
            .clickableWithoutRipple { onClick() }
            .padding(horizontalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted text takes the remaining width, which keeps the icon of size footerHeight
        // pinned to the end of the row.
        FontText(
            text = advisorText,
            fontStyle = FontStyle.SUBHEADING_REGULAR,
            modifier = Modifier.weight(1f, true)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_nav_to_instagram),
            modifier = Modifier.size(footerHeight),
            contentDescription = advisorText
        )
    }
}

/**
 * Maps one pill to the shared Pill widget at size L: primary pills get the purple colour, all
 * others transparent white.
 */
@Composable
internal fun ProfilePill(
    pill: TeacherProfileScreenState.Profile.Pill,
    modifier: Modifier = Modifier
) {
    Pill(
        modifier = modifier,
        text = pill.name,
        colors = if (pill.isPrimary) PillColors.CUSTOM_PURPLE else PillColors.TRANSPARENT_WHITE,
        size = PillSize.L
    )
}

/**
 * Lays out pills in a FlowRow that wraps onto new lines. Horizontal gaps come from the caller and
 * vertical gaps from contentGap.
 */
@Composable
internal fun Pills(
    pills: ImmutableList<TeacherProfileScreenState.Profile.Pill>,
    horizontalSpacing: Dp,
    modifier: Modifier,
) {
    // With an empty list nothing is emitted, so the caller's modifier, including its top padding,
    // takes no space. For example, a portrait profile whose pills are all primary gets no extra
    // gap under the name.
    if (pills.isNotEmpty()) {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
            verticalArrangement = Arrangement.spacedBy(contentGap)
        ) {
            pills.forEach { ProfilePill(pill = it) }
        }
    }
}

/**
 * Entry point: chooses the layout from the current orientation and overlays the video player.
 * videoPlayerArgs may be null and is passed through unchanged.
 */
@Composable
internal fun TeacherProfileHeader(
    state: TeacherProfileScreenState.Profile,
    videoPlayerArgs: VideoPlayerArgs?,
    videoPlayerCommandsFlow: () -> Flow<VideoPlayerCommand>,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        if (isLandscape()) {
            TeacherProfileLandscape(state, onUIEvent)
        } else {
            TeacherProfilePortrait(state, onUIEvent)
        }
        // Declared after the profile layout in the same Box, so it is drawn above it.
        TeacherProfileVideoPlayer(
            args = videoPlayerArgs,
            commandsFlow = videoPlayerCommandsFlow,
            onUIEvent = onUIEvent
        )
    }
}

/**
 * Bottom fade strip for the portrait banner. It is transparent at the top and reaches
 * VectorBasicInverted at the bottom, over a height of iconSize. Only the bottom corners are
 * rounded, with the radius passed in, so the strip follows the banner's rounded bottom.
 */
@Composable
private fun BoxScope.GradientStripe(radius: Dp) {
    val colorStops = listOf(
        Color.Transparent,
        Colors.VectorBasicInverted.value,
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(iconSize)
            .background(
                brush = Brush.verticalGradient(colorStops),
                shape = RoundedCornerShape(0.dp, 0.dp, radius, radius)
            )
            .align(Alignment.BottomCenter)
    )
}

/**
 * Left column of the landscape cover: name and pills at the top and an optional video button. It
 * takes all the width the cover image leaves in the row.
 */
@Composable
private fun RowScope.TeacherProfileCoverInfo(
    fullName: String,
    pills: ImmutableList<TeacherProfileScreenState.Profile.Pill>,
    hasVideo: Boolean,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .weight(1f, true)
            .fillMaxHeight()
    ) {
        // The Spacer has no size, so its reference only marks a horizontal line. The barrier
        // resolves to whichever is lower, the name block or that line.
        val (fullNameRef, videoRef, spacerRef) = createRefs()
        // The video button sits below both the name block and the reserved space above the action button
        val coverInfoBarrier = createBottomBarrier(fullNameRef, spacerRef)
        Column(
            modifier = Modifier
                .constrainAs(fullNameRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .padding(
                    top = spacingSmall,
                    bottom = spacingDefault
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FontText(text = fullName, fontStyle = FontStyle.HEADING_LARGE, maxLines = 2)
            Pills(pills, tinySpacing, Modifier.padding(top = spacingDefault))
        }
        // Worked example: in a 400 dp tall cover where spacingXLarge plus buttonHeightLarge comes
        // to 100 dp, the spacer line sits at 300 dp. A name block ending at 180 dp places the
        // video button's top at 300 dp, while one ending at 320 dp places it at 320 dp.
        if (hasVideo) {
            VideoButton(
                modifier = Modifier.constrainAs(videoRef) {
                    start.linkTo(parent.start)
                    top.linkTo(coverInfoBarrier)
                },
                onClick = { onUIEvent(TeacherProfileUIEvent.VideoButtonClicked) }
            )
        }
        // The bottom margin keeps spacingXLarge plus buttonHeightLarge free at the bottom of the
        // cover for the overlaid action button.
        Spacer(modifier = Modifier.constrainAs(spacerRef) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom, spacingXLarge + buttonHeightLarge.dp)
        })
    }
}

/**
 * Landscape cover: a fixed-height box painted with the radial gradient using largeRadius. It is
 * clipped so the cover image and info cannot draw outside it.
 */
@Composable
private fun TeacherProfileCover(
    fullName: String,
    coverUrl: String?,
    pills: ImmutableList<TeacherProfileScreenState.Profile.Pill>,
    hasVideo: Boolean,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(headerHeight)
            .coverRadialGradient(radius = largeRadius)
            .clipToBounds()
    ) {
        // The row is aligned to the bottom start and filled to the cover's height, with width
        // bannerHeight. The info column is weighted, so it takes whatever the 360 dp image leaves
        // inside that width.
        Row(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxHeight()
                .width(bannerHeight),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            TeacherProfileCoverInfo(fullName, pills, hasVideo, onUIEvent)
            TeacherProfileCoverImage(coverUrl)
        }
    }
}

/**
 * A null URL becomes an empty string, so ImageData.ImageUrl always receives a non-null value. The
 * loader then decides what to show for it.
 */
@Composable
private fun TeacherProfileCoverImage(url: String?) {
    // FillWidth scales the image to the 360 dp width and lets the full-height box crop or pad
    // vertically.
    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(url.orEmpty()),
        modifier = Modifier
            .fillMaxHeight()
            .width(360.dp),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Placed at the bottom end of the banner, at full banner height, with only as much width as the
 * image needs at that height. Fit keeps its aspect ratio.
 */
@Composable
private fun BoxScope.TeacherProfileAvatar(url: String?) {
    loadImageComposeWithErrorPlaceholder(
        data = ImageData.ImageUrl(url.orEmpty()),
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .fillMaxHeight()
            .wrapContentWidth()
            .padding(end = spacingDefault),
        contentScale = ContentScale.Fit
    )
}

/**
 * Portrait banner. It receives the cover picture URL and shows it through TeacherProfileAvatar,
 * drawn first so the stripe, pills and video button paint over it.
 */
@Composable
private fun TeacherProfileBanner(
    coverUrl: String?,
    pills: ImmutableList<TeacherProfileScreenState.Profile.Pill>,
    hasVideo: Boolean,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(profileImageHeight)
            .coverRadialGradient(radius = smallRadius)
            .clipToBounds()
    ) {
        // Draw order matters: the avatar comes first, then the stripe fading over its lower edge,
        // then the pills and button on top.
        TeacherProfileAvatar(coverUrl)
        GradientStripe(smallRadius.value)
        // Keeps the pills clear of the toolbar drawn on top of the banner
        Pills(
            pills = pills,
            horizontalSpacing = sectionGap,
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = spacingDefault,
                    top = spacingLarge + DefaultToolbarHeight
                )
                .defaultMinSize(minHeight = 148.dp)
        )
        // The button sits at the bottom start, over the gradient stripe. Its tap is reported as
        // VideoButtonClicked, the same event the landscape cover sends.
        if (hasVideo) {
            VideoButton(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(
                        start = spacingMedium,
                        end = spacingMedium,
                        bottom = spacingDefault
                    ),
                onClick = { onUIEvent(TeacherProfileUIEvent.VideoButtonClicked) }
            )
        }
    }
}

/**
 * Landscape layout: a scrolling column with the cover and a row of advisor and description cards,
 * with the toolbar and action button stacked above it in the outer Box.
 */
@Composable
private fun TeacherProfileLandscape(
    profile: TeacherProfileScreenState.Profile,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Bottom padding comes after verticalScroll, so it is added inside the scrolled content
        // and leaves 88 dp of empty space at its end.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 88.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TeacherProfileCover(
                profile.fullName,
                profile.coverPictureUrl,
                profile.pills,
                profile.hasVideo,
                onUIEvent
            )
            // The row's height is fixed at cardHeight and both cards fill it. With Instagram the
            // slots split 4 to 6, for example 40 and 60 percent of the width left after
            // mediumSpacing. Without it, DescriptionText is the only weighted child and takes the
            // whole width.
            Row(
                modifier = Modifier
                    .padding(top = largeSpacing)
                    .fillMaxWidth()
                    .height(cardHeight)
                    .padding(horizontal = paddingStart),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(mediumSpacing),
            ) {
                if (profile.hasInstagram) {
                    AdvisorRow(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(4f, true),
                        onClick = { onUIEvent(TeacherProfileUIEvent.InstagramButtonClicked) }
                    )
                }
                DescriptionText(
                    description = profile.description,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(6f, true)
                )
            }
        }
        // Declared after the column, so the toolbar draws over the scrolling content. Its back
        // button sends BackButtonClicked.
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onUIEvent(TeacherProfileUIEvent.BackButtonClicked) }
        )
        // Sends ActionButtonClicked with the label supplied by the profile state. Its position
        // comes from contentAlignment plus a bottom padding of baseSpacing.
        PrimaryActionButton(
            modifier = Modifier
                .align(contentAlignment)
                .padding(bottom = baseSpacing),
            text = profile.actionButtonText.orEmpty(),
            onClick = { onUIEvent(TeacherProfileUIEvent.ActionButtonClicked) }
        )
    }
}

/**
 * Portrait layout: banner, name, non-primary pills, caption and optional advisor card in a
 * scrolling column under the toolbar and action button.
 */
@Composable
private fun TeacherProfilePortrait(
    profile: TeacherProfileScreenState.Profile,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    // Primary pills go on the banner, the rest below the name
    val primaryPills = remember(profile.pills) {
        // Keyed on the list itself, so the filter runs again only when profile.pills changes, not
        // on every recomposition. Order is preserved.
        profile.pills.filter { it.isPrimary }.toImmutableList()
    }
    // Subtracting a set removes every element equal to any primary pill and keeps the rest in
    // their original order. For example, pills A primary, B, C primary, D gives B and D.
    val otherPills = remember(profile.pills) {
        (profile.pills - primaryPills.toSet()).toImmutableList()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // As in landscape, the 84 dp bottom padding sits inside the scrolled content and adds
        // empty space after the last item.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 84.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TeacherProfileBanner(
                profile.coverPictureUrl,
                primaryPills,
                profile.hasVideo,
                onUIEvent
            )
            FontText(
                text = profile.fullName,
                fontStyle = FontStyle.HEADING_REGULAR,
                modifier = Modifier
                    .padding(top = spacingMedium)
                    .padding(horizontal = paddingEnd)
            )
            Pills(
                otherPills,
                sectionGap,
                Modifier
                    .padding(horizontal = paddingEnd)
                    .padding(top = spacingDefault)
            )
            CaptionText(
                description = profile.description,
                modifier = Modifier
                    .padding(horizontal = paddingEnd)
                    .padding(top = spacingDefault)
            )
            // The advisor card appears only when the profile has Instagram. Its tap is reported as
            // InstagramButtonClicked, as in landscape.
            if (profile.hasInstagram) {
                AdvisorSubRow(
                    Modifier
                        .padding(top = spacingDefault)
                        .padding(horizontal = paddingEnd),
                    onClick = { onUIEvent(TeacherProfileUIEvent.InstagramButtonClicked) }
                )
            }
        }
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton { onUIEvent(TeacherProfileUIEvent.BackButtonClicked) }
        )
        PrimaryActionButton(
            modifier = Modifier
                .align(contentAlignment)
                .padding(bottom = baseSpacing),
            text = profile.actionButtonText.orEmpty(),
            onClick = { onUIEvent(TeacherProfileUIEvent.ActionButtonClicked) }
        )
    }
}

/**
 * Shared play-video button for the cover and the banner, using the play_video string and icon.
 */
@Composable
private fun VideoButton(modifier: Modifier, onClick: () -> Unit) {
    // The button keeps its icon on the left in right-to-left locales too
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        UULAButtonLarge(
            modifier = modifier,
            text = stringResource(R.string.play_video),
            startIcon = R.drawable.ic_play_video,
            onClick = onClick
        )
    }
}

/**
 * The teacher's video over the profile, shown only while the view model holds player arguments.
 * A tap on the dimmed overlay reports VideoOverlayClicked; the player's cancel button reports
 * CloseVideoButtonClicked, telling whether a phone was in fullscreen at that moment.
 */
@Composable
private fun TeacherProfileVideoPlayer(
    args: VideoPlayerArgs?,
    commandsFlow: () -> Flow<VideoPlayerCommand>,
    onUIEvent: (TeacherProfileUIEvent) -> Unit
) {
    args ?: return
    val isPhone = !isTablet()
    UULAVideoPlayerLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Colors.BackgroundElevation0.value.copy(alpha = 0.8f))
            .clickableWithoutRipple { onUIEvent(TeacherProfileUIEvent.VideoOverlayClicked) }
    ) { isFullscreen ->
        UULAVideoPlayer(
            ref = createRef(),
            isFullscreen = isFullscreen,
            args = args,
            commands = commandsFlow,
            onEvent = { event ->
                if (event is CancelButtonClicked) {
                    onUIEvent(TeacherProfileUIEvent.CloseVideoButtonClicked(isPhone && isFullscreen))
                }
            },
            constrainBlock = { centerTo(parent) }
        )
    }
}

/**
 * Paints a radial gradient from VectorBrandPrimary to BackgroundElevation3 behind the content,
 * rounding only the bottom corners with the given radius.
 */
@Composable
private fun Modifier.coverRadialGradient(radius: Radius): Modifier {
    val startColor = Colors.VectorBrandPrimary.value
    val endColor = Colors.BackgroundElevation3.value
    val isTablet = isTablet()
    val isLandscape = isLandscape()
    // Recreated only when the tablet or landscape flag changes. The brush computes its shader from
    // the painted size, so one brush fits any box width.
    val largeRadialGradient = remember(isTablet, isLandscape) {
        object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                // The gradient is centred above the top edge; its reach depends on the form factor
                val radius = when {
                    // Landscape is checked first, so a tablet in landscape uses 0.55. Worked
                    // example on a box 1000 px wide: landscape gives a 550 px radius, a portrait
                    // tablet 450 px and other devices 650 px, each centred at (500, -120).
                    isLandscape -> size.width * 0.55f
                    isTablet -> size.width * 0.45f
                    else -> size.width * 0.65f
                }
                return RadialGradientShader(
                    colors = listOf(startColor, endColor),
                    center = Offset(size.width / 2, -(size.width * 0.12f)),
                    radius = radius
                )
            }
        }
    }
    // then appends the background to the receiver, so modifiers the caller placed earlier in the
    // chain still apply before it.
    return this.then(
        Modifier.background(
            brush = largeRadialGradient,
            shape = RoundedCornerShape(0.dp, 0.dp, radius.value, radius.value)
        )
    )
}
