/*
 * Renders the detail screen for one calendar event as a ConstraintLayout with three stacked parts:
 * a colored header strip holding a back or close button, a scrollable rounded card with the
 * event's information, and an action bar pinned to the bottom. The item's kind decides the colors
 * and whether the live-only sections appear (status pills, teacher, microphone banner, facecam
 * row). Its stream status decides which pills and bottom buttons are shown. Every user action is
 * passed to the caller's lambdas. The only state kept here is the remembered system microphone
 * permission check, which is combined with the caller's permission status to choose a banner.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import com.prinelix.android.models.calendar.CalendarStreamStatus
import com.prinelix.android.arch.utils.ext.formatDateTime
import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.rememberImageData
import com.prinelix.android.ui.common.widjets.asyncImage.presentation.loadImageComposeWithErrorPlaceholder
import com.prinelix.android.arch.utils.ext.dto.toColors
import com.prinelix.android.models.calendar.CalendarEventKind
import com.prinelix.android.ui.common.utils.UULADateFormat
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.noRippleClickable
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.Radius
import com.prinelix.android.ui.common.widjets.compose.roundedBackground
import com.prinelix.android.ui.common.widjets.compose.SpacingS
import com.prinelix.android.ui.common.widjets.compose.SpacingM
import com.prinelix.android.ui.common.widjets.compose.SpacingL
import com.prinelix.android.ui.common.widjets.compose.SpacingXl
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonIcon
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.screens.calendar.daily.domain.dto.CalendarEventItem
import com.prinelix.android.ui.screens.calendar.eventDetails.domain.dto.MicrophonePermissionStatus
import com.prinelix.android.R

/**
 * Takes two separate microphone inputs: the caller's isMicPermissionStatus, and a system
 * permission check made here; a banner appears only when both call for it.
 */
@Composable
fun CalendarEvent(
    modifier: Modifier = Modifier,
    item: CalendarEventItem,
    isMicPermissionStatus: MicrophonePermissionStatus,
    onClose: () -> Unit = {},
    onJoinClick: () -> Unit = {},
    onAskQuestionClick: () -> Unit = {},
    onOpenLinkClick: () -> Unit = {},
    onWatchRecordingClick: () -> Unit = {},
    onMicSettingsClick: () -> Unit = {}
) {
    // The context is read outside remember because checkSelfPermission needs it and composition
    // locals cannot be read inside the remember block.
    val context = LocalContext.current
    // Checked once and kept for the lifetime of this composition
    val isMicPermissionDenied = remember {
        // Evaluates to true only when the system reports PERMISSION_DENIED, so with the permission
        // granted no microphone banner is shown, whatever isMicPermissionStatus says.
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_DENIED
    }

    // The children are linked top to bottom: the header at parent top, the card from parent top
    // down to the bar's top, and the bar at parent bottom.
    ConstraintLayout(
        modifier = modifier.fillMaxSize(),
    ) {
        // The references are destructured in order: header, content card, bottom bar.
        val (iconBack, contentBox, iconBottomBack) = createRefs()

        // Only the LIVE kind gets the status pills, teacher, microphone and facecam sections;
        // other kinds show course name, title, date, description and the bottom bar.
        val isLiveMode = item.eventType == CalendarEventKind.LIVE

        // The header is declared before the card, so the card is drawn over it; with an 80dp strip
        // and a 48dp top offset on the card, only the top 48dp of the colored strip stays visible.
        navigationButton(
            modifier = Modifier.constrainAs(iconBack) {
                top.linkTo(parent.top)
            },
            colors = item.eventType.toColors(),
            onBack = onClose
        )

        // The modifier order matters: padding and the rounded background come before verticalScroll,
        // so the background and corners stay fixed while only the content inside scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp)
                .constrainAs(contentBox) {
                    top.linkTo(parent.top)
                    bottom.linkTo(iconBottomBack.top)
                    // Without fillToConstraints the column would size to its content, and a long
                    // description could run under the bottom bar instead of scrolling.
                    height = Dimension.fillToConstraints
                }
                .roundedBackground(Colors.BackgroundElevation1.value, Radius.RADIUS_X8)
                .padding(horizontal = SpacingL)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The course name uses the same kind-derived color as the header strip.
            UULATextViewCompose(
                modifier = Modifier
                    .padding(top = SpacingXl)
                    .testTag("course_name"),
                text = item.courseName,
                fontStyle = FontStyle.SUBHEADING_SMALL,
                color = item.eventType.toColors()
            )


            // The status pills and the free pill share one row, separated by SpacingS.
            if (isLiveMode) {
                Row(horizontalArrangement = Arrangement.spacedBy(SpacingS)) {
                    // ENDED shows "finished" and LIVE shows "live now"; any other status shows no
                    // status pill.
                    when (item.streamStatus) {
                        CalendarStreamStatus.ENDED -> {
                            Pill(
                                text = stringResource(R.string.stream_finished),
                                colors = PillColors.INFO_INVERTED,
                                size = PillSize.L,
                                modifier = Modifier
                                    .padding(top = SpacingS)
                                    .testTag("pill_stream_finished")
                            )

                        }

                        CalendarStreamStatus.LIVE -> {
                            Pill(
                                text = stringResource(R.string.live_now),
                                colors = PillColors.NEGATIVE,
                                size = PillSize.L,
                                modifier = Modifier
                                    .padding(top = SpacingS)
                                    .testTag("pill_live_now")
                            )
                        }

                        else -> Unit
                    }


                    // For example, a free LIVE stream shows both "live now" and "free", while a
                    // free ENDED stream shows only "finished".
                    if (item.streamStatus != CalendarStreamStatus.ENDED && item.streamFree) {
                        Pill(
                            text = stringResource(R.string.free),
                            colors = PillColors.PRIMARY,
                            size = PillSize.L,
                            modifier = Modifier
                                .padding(top = SpacingS)
                                .testTag("pill_free")
                        )
                    }
                }

                // With no teacher, neither the photo nor the name is drawn, and the title follows
                // the pill row directly.
                item.teacher?.let {
                    // A missing or failed photo shows the teacher avatar placeholder.
                    loadImageComposeWithErrorPlaceholder(
                        data = rememberImageData(it.photoUrl.orEmpty()),
                        modifier = Modifier
                            .padding(top = SpacingXl)
                            .size(60.dp)
                            .clip(shape = CircleShape)
                            .testTag("teacher_photo"),
                        errorPlaceholder = calendarEventDetailsLayoutLambda
                    )

                    UULATextViewCompose(
                        modifier = Modifier
                            .padding(top = SpacingS)
                            .testTag("teacher_name"),
                        text = it.teacherName,
                        fontStyle = FontStyle.SUBHEADING_REGULAR,
                        textAlign = TextAlign.Center,
                    )
                }
            }


            // A null name is shown as an empty string, so the title slot and its padding are kept;
            // long titles are cut to two lines.
            UULATextViewCompose(
                modifier = Modifier
                    .padding(top = SpacingM)
                    .testTag("event_name"),
                text = item.title ?: "",
                fontStyle = FontStyle.HEADING_REGULAR,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )


            // The date and time pills both come from startAt with different formats; no end time
            // is shown.
            Row(
                modifier = Modifier.padding(top = SpacingM),
                horizontalArrangement = Arrangement.spacedBy(SpacingS)
            ) {
                Pill(
                    text = item.startAt.formatDateTime(UULADateFormat.DM_LONG),
                    colors = PillColors.TRANSPARENT_WHITE,
                    size = PillSize.L,
                    iconRes = R.drawable.ic_calendar,
                    modifier = Modifier.testTag("pill_start_at_date")
                )

                Pill(
                    text = item.startAt.formatDateTime(UULADateFormat.TIME),
                    colors = PillColors.TRANSPARENT_WHITE,
                    size = PillSize.L,
                    iconRes = R.drawable.ic_clock_outline,
                    modifier = Modifier.testTag("pill_start_at_time")
                )
            }

            // The header and body appear together, and only when the description has at least one
            // non-whitespace character.
            if (!item.description.isNullOrBlank()) {
                UULATextViewCompose(
                    modifier = Modifier
                        .padding(top = SpacingXl)
                        .testTag("event_description_header"),
                    text = stringResource(R.string.description),
                    fontStyle = FontStyle.CAPTION_SMALL,
                    color = Colors.TextBasicSecondary
                )

                UULATextViewCompose(
                    modifier = Modifier
                        .padding(top = SpacingS)
                        .testTag("event_description"),
                    text = item.description,
                    fontStyle = FontStyle.BODY_REGULAR,
                    textAlign = TextAlign.Center,
                )
            }



            // This second live-only block holds the microphone banner and the facecam row, aligned
            // to the start edge.
            if (isLiveMode) {
                Column(
                    modifier = Modifier.padding(top = SpacingXl),
                    verticalArrangement = Arrangement.spacedBy(SpacingM),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The banner is skipped for ended streams. The caller's status then picks its
                    // form: GRANTED shows MicrophoneDisabledBanner, and any other status shows
                    // MicrophoneBanner with a message chosen by that status.
                    if (item.streamStatus != CalendarStreamStatus.ENDED && isMicPermissionDenied) {
                        if (isMicPermissionStatus == MicrophonePermissionStatus.GRANTED) {
                            MicrophoneDisabledBanner()
                        } else {
                            MicrophoneBanner(
                                stringResource(
                                    when (isMicPermissionStatus) {
                                        // PREVIOUSLY_DENIED, DENIED and every other status each
                                        // map to their own string resource id, which is passed to
                                        // stringResource.
                                        MicrophonePermissionStatus.PREVIOUSLY_DENIED -> 2132017290
                                        MicrophonePermissionStatus.DENIED -> 2132017289
                                        else -> 2132017627
                                    }
                                ),
                                onMicSettingsClick
                            )
                        }
                    }

                    // A session that is not recorded always shows the facecam-off row; a recorded
                    // one shows the facecam-on row only until the stream ends. A recorded, ended
                    // stream shows neither row.
                    if (!item.streamRecordWillAvailable) {
                        videoDisabledRow()
                    } else if (item.streamStatus != CalendarStreamStatus.ENDED) {
                        videoEnabledRow()
                    }
                }
            }
        }

        // The bar has an opaque background and is pinned to the parent bottom, so it stays in
        // place while the card scrolls; its buttons are spaced by SpacingL and centered as a
        // group.
        Row(
            modifier = Modifier
                .constrainAs(iconBottomBack) {
                    bottom.linkTo(parent.bottom)
                }
                .background(color = Colors.BackgroundElevation1.value, shape = RectangleShape)
                .padding(horizontal = SpacingL, vertical = SpacingM)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingL, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The buttons depend only on streamStatus, not on the event kind.
            when (item.streamStatus) {
                CalendarStreamStatus.LIVE -> {
                    // This button has no weight, so it keeps its own width and sits centered in
                    // the bar.
                    SolidButton(
                        onClick = onJoinClick,
                        text = stringResource(R.string.join_video_conference),
                        modifier = Modifier.testTag("btn_join_stream")
                    )
                }

                // An ENDED stream that was not recorded leaves the bar empty apart from its
                // padding.
                CalendarStreamStatus.ENDED -> {
                    if (item.streamRecordWillAvailable) {
                        if (item.streamRecordAvailable) {
                            SolidButton(
                                onClick = onWatchRecordingClick,
                                text = stringResource(R.string.watch_the_recorded_session),
                                startIconRes = R.drawable.ic_europa_toggle_on,
                                modifier = Modifier
                                    .weight(1f, true)
                                    .testTag("btn_watch_the_recorded_session")
                            )
                        } else {
                            // The click is a no-op; this button only tells the user that the
                            // recording is not ready yet.
                            SolidButton(
                                onClick = {},
                                text = stringResource(R.string.recording_will_be_available_soon),
                                modifier = Modifier
                                    .weight(1f, true)
                                    .testTag("btn_recording_will_be_available_soon")
                            )
                        }
                    }
                }

                else -> {
                    // Both the question button and the link button have weight 1f, so they split
                    // the width equally when both are present and one fills the bar when alone.
                    if (item.canAskQuestions) {
                        SolidButton(
                            onClick = onAskQuestionClick,
                            text = stringResource(R.string.ask_a_question),
                            modifier = Modifier
                                .weight(1f, true)
                                .testTag("btn_ask_question")
                        )
                    }

                    // The link's text becomes the button text; with no link, no button is drawn.
                    item.link?.let {
                        UULAButtonLarge(
                            modifier = Modifier.weight(1f, true),
                            onClick = onOpenLinkClick,
                            text = it.text
                        )
                    }
                }
            }
        }


    }
}

/**
 * Draws an 80dp strip in the kind's color with rounded corners; isTablet() decides
 * between a close icon at the top end and a back arrow at the top start, and both call onBack.
 */
@Composable
fun navigationButton(
    modifier: Modifier,
    colors: Colors,
    onBack: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .roundedBackground(colors, Radius.RADIUS_X8),
        contentAlignment = Alignment.TopStart
    ) {
        if (isTablet()) {
            // remember(onBack) keeps the same click lambda across recompositions and makes a new
            // one only when onBack changes.
            val onClickModifier = Modifier
                .padding(
                    top = SpacingL,
                    end = SpacingXl
                )
                .align(Alignment.TopEnd)
                .noRippleClickable(onClick = remember(onBack) { { onBack() } })
                .testTag("close_button")

            // The test tags "close_button" and "back_button" let tests tell which variant was
            // drawn.
            buttonIcon(
                iconRes = R.drawable.ic_close,
                color = Colors.VectorBasicInverted,
                contentDescription = "close button",
                modifier = onClickModifier,
            )
        } else {
            val onClickModifier = Modifier
                .padding(SpacingL)
                .align(Alignment.TopStart)
                .noRippleClickable(onClick = remember(onBack) { { onBack() } })
                .testTag("back_button")

            buttonIcon(
                iconRes = R.drawable.ic_arrow_left,
                color = Colors.VectorBasicInverted,
                contentDescription = "back button",
                modifier = onClickModifier,
            )
        }
    }
}

/**
 * Shown for a recorded session that has not ended yet.
 */
@Composable
fun videoEnabledRow() {
    // The rounded background comes before the inner padding, so SpacingM insets the icon and text
    // inside the colored box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
            .padding(SpacingM),
        horizontalArrangement = Arrangement.spacedBy(SpacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        buttonIcon(
            iconRes = R.drawable.ic_europa_toggle_on,
            color = Colors.VectorBasicMain,
            contentDescription = "video icon",
            modifier = Modifier.testTag("video_icon")
        )

        // The weight gives the text the width left after the icon, so longer text wraps instead of
        // pushing the icon aside.
        UULATextViewCompose(
            text = stringResource(R.string.your_facecam_is_on),
            modifier = Modifier.weight(1f, true),
            fontStyle = FontStyle.CAPTION_SMALL
        )
    }
}

/**
 * Same layout as videoEnabledRow but with the "off" icon and text; shown whenever the session is
 * not recorded.
 */
@Composable
fun videoDisabledRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .roundedBackground(Colors.BackgroundElevation3.value, Radius.RADIUS_X4)
            .padding(SpacingM),
        horizontalArrangement = Arrangement.spacedBy(SpacingM),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both rows use the "video_icon" test tag, so tests that need to tell them apart must
        // check the text.
        buttonIcon(
            iconRes = R.drawable.ic_europa_toggle_off,
            color = Colors.VectorBasicMain,
            contentDescription = "video icon",
            modifier = Modifier.testTag("video_icon")
        )

        UULATextViewCompose(
            text = stringResource(R.string.your_facecam_is_off),
            modifier = Modifier.weight(1f, true),
            fontStyle = FontStyle.CAPTION_SMALL
        )
    }
}
