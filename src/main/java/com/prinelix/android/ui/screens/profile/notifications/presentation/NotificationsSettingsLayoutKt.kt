/*
 * Builds the notification settings UI in Jetpack Compose: an editable settings page with a
 * toolbar, on/off switches and a study reminder section, plus a separate intro screen with a
 * header and a save button. NotificationsSettingsLayout places NotificationsSaveToolbar above a
 * scrolling column. That column holds NotificationToggles and, when shown, the day picker and the
 * reminder time button. Every value comes in as a parameter and every change goes out through a
 * callback, so the caller owns the state and must recompose with new values for anything on screen
 * to change. The study reminder parts appear only while the isStudyReminderEnabled parameter is
 * true.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.Divider
import com.prinelix.android.ui.common.widjets.compose.tabletContentMaxWidth
import com.prinelix.android.ui.common.widjets.compose.UULASwitch
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.studyReminder.dayWeekChooser
import com.prinelix.android.ui.common.widjets.compose.studyReminder.studyReminderTime
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.screens.profile.notifications.domain.models.NotificationSettingsItem
import com.prinelix.android.ui.screens.profile.notifications.domain.models.SaveButtonState
import com.prinelix.android.models.studyReminder.StudyReminderDay
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Two flags control the reminder section. The isStudyReminderEnabled parameter decides whether the
 * reminder switch exists at all. notificationSettings.studyReminderChannelActive is that switch's
 * current value. For example, a parameter of true with a setting of false shows the switch turned
 * off and no day or time controls.
 */
@Composable
internal fun NotificationsSettingsLayout(
    onBack: () -> Unit = {},
    notificationSettings: NotificationSettingsItem,
    isStudyReminderEnabled: Boolean = false,
    onStudyReminderChecked: (Boolean) -> Unit = {},
    onNotificationChecked: (Boolean) -> Unit = {},
    saveButtonState: SaveButtonState,
    daysList: ImmutableList<StudyReminderDay> = persistentListOf(),
    onDayChanged: (StudyReminderDay) -> Unit = {},
    reminderTime: String = "",
    onReminderTimeClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The left toolbar button calls onBack; the right save button, when present, is built only
        // from saveButtonState.
        NotificationsSaveToolbar(
            saveButtonState = saveButtonState,
            onSaveClicked = onBack
        )
        val scrollState = rememberScrollState()
        // weight(1f) limits this column to the height left below the toolbar, which gives
        // verticalScroll a bounded viewport so long content scrolls instead of pushing past the
        // screen.
        Column(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .weight(1f)
                .verticalScroll(scrollState)
                .tabletContentMaxWidth()
        ) {
            NotificationToggles(
                notificationSettings = notificationSettings,
                isStudyReminderEnabled = isStudyReminderEnabled,
                onStudyReminderChecked = onStudyReminderChecked,
                onGeneralChecked = onNotificationChecked
            )
            // The day and time controls need both flags to be true, so turning either off animates
            // the whole block away. daysList and reminderTime are still held by the caller and
            // come back unchanged when the block reappears.
            AnimatedVisibility(
                visible = notificationSettings.studyReminderChannelActive && isStudyReminderEnabled
            ) {
                // The three dividers frame the picker and the time button: 32dp above the first,
                // 20dp around the middle one, and 20dp above the last.
                Column(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Divider(
                        modifier = Modifier.padding(
                            top = 32.dp,
                            bottom = 20.dp
                        )
                    )
                    // Each tap reports a single StudyReminderDay through onDayChanged; the selection
                    // shown only changes when the caller passes a new daysList.
                    dayWeekChooser(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        chosenDays = daysList,
                        dayClicked = onDayChanged
                    )
                    Divider(
                        modifier = Modifier.padding(
                            top = 20.dp,
                            bottom = 20.dp
                        )
                    )
                    // reminderTime is displayed exactly as given, including the empty default. A
                    // tap only calls onReminderTimeClicked, so the caller must supply any time
                    // choice.
                    studyReminderTime(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        time = reminderTime,
                        onTimeClicked = onReminderTimeClicked,
                    )
                    Divider(
                        modifier = Modifier.padding(
                            top = 20.dp
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows a centred 140dp bell image, a title and a description. Within this file, only
 * NotificationsSettingsScreen uses it.
 */
@Composable
private fun NotificationsHeader() {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(140.dp),
            painter = painterResource(R.drawable.ic_notifications_bell),
            contentDescription = "bell animation"
        )
        UULATextViewCompose(
            text = stringResource(R.string.settings_notification_title),
            fontStyle = FontStyle.HEADING_MEDIUM,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 4.dp)
        )
        UULATextViewCompose(
            text = stringResource(R.string.settings_notification_description),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp),
        )

    }
}

/**
 * Shows an intro screen with its own back toolbar, the header, and a single button that calls
 * onSave.
 */
@Composable
internal fun NotificationsSettingsScreen(
    onBack: () -> Unit = {},
    onSave: () -> Unit = {},
) {
    Column {
        UULAToolbar(
            startButton = ToolbarButton.defaultImageButton(
                onClick = { onBack() }
            ),
            title = ToolbarTitle.SmallTitle(
                text = stringResource(R.string.settings_notification_screen_title),
            )
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // On phones, fill = true makes the Box take all the leftover height, so the header
            // sits centred in it and the button rests at the bottom with 40dp below it. On
            // tablets, fill = false lets the Box shrink to the header's size. Arrangement.Center
            // then centres the header and the button together, with 40dp between them.
            val isTablet: Boolean = UULAApp.isTablet()
            Box(
                modifier = Modifier
                    .tabletContentMaxWidth()
                    .weight(1f, fill = !isTablet),
                contentAlignment = Alignment.Center
            ) {
                NotificationsHeader()
            }
            SolidButton(
                onClick = onSave,
                text = stringResource(R.string.settings_notification_save),
                modifier = if (isTablet) {
                    Modifier.padding(horizontal = 20.dp).padding(top = 40.dp)
                } else {
                    Modifier.padding(horizontal = 20.dp).padding(bottom = 40.dp)
                }
            )
        }
    }
}

/**
 * Emits its rows directly into the caller's Column rather than its own container. The general
 * switch row and its caption are always shown; the reminder row and caption appear only while
 * isStudyReminderEnabled is true.
 */
@Composable
internal fun NotificationToggles(
    notificationSettings: NotificationSettingsItem,
    isStudyReminderEnabled: Boolean,
    onStudyReminderChecked: (Boolean) -> Unit,
    onGeneralChecked: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        UULATextViewCompose(
            text = stringResource(R.string.settings_notification_label),
            fontStyle = FontStyle.SUBHEADING_SMALL,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)
        )
        // checked always comes from notificationSettings, so a tap does nothing visible until the
        // caller passes settings with the new value.
        UULASwitch(
            tag = "general_switch",
            onCheckedChange = onGeneralChecked,
            checked = notificationSettings.generalChannelActive,
        )
    }
    // The two paddings stack: 16dp on the left and 50 + 16 = 66dp on the right, so the caption
    // stays narrower than the switch row above it.
    UULATextViewCompose(
        text = stringResource(R.string.settings_notification_sublabel),
        fontStyle = FontStyle.CAPTION_MEDIUM,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 50.dp)
            .padding(horizontal = 16.dp),
        color = Colors.TextBasicSecondary
    )
    Spacer(
        modifier = Modifier.height(32.dp)
    )
    if (isStudyReminderEnabled) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UULATextViewCompose(
                text = stringResource(R.string.settings_notification_study_reminder),
                fontStyle = FontStyle.SUBHEADING_SMALL,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
            )
            // Reflects notificationSettings.studyReminderChannelActive, the same value that opens the
            // day and time section in NotificationsSettingsLayout.
            UULASwitch(
                tag = "study_reminder_switch",
                onCheckedChange = onStudyReminderChecked,
                checked = notificationSettings.studyReminderChannelActive,
            )
        }
        UULATextViewCompose(
            text = stringResource(R.string.settings_notification_study_reminder_sublabel),
            fontStyle = FontStyle.CAPTION_MEDIUM,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 50.dp)
                .padding(horizontal = 16.dp),
            color = Colors.TextBasicSecondary
        )
    }
}

/**
 * A null endButton means the toolbar has no right button. The save button is enabled unless
 * saveInProgress is set, and tapping it calls saveButtonState.onSaveClicked rather than the
 * onSaveClicked parameter.
 */
@Composable
private fun NotificationsSaveToolbar(
    saveButtonState: SaveButtonState,
    onSaveClicked: () -> Unit
) {
    UULAToolbar(
        startButton = ToolbarButton.defaultImageButton(
            onClick = { onSaveClicked() }
        ),
        title = ToolbarTitle.SmallTitle(
            text = stringResource(R.string.settings_notification_screen_title),
        ),
        endButton = saveButtonState.takeIf {
            // takeIf returns null when saveEnabled is false, so the button is absent. For
            // example, saveEnabled true with saveInProgress true shows a disabled Save button.
            val visible = saveButtonState.saveEnabled
            visible
        }?.let {
            ToolbarButton.TextButton(
                text = stringResource(R.string.action_save),
                enabled = !saveButtonState.saveInProgress,
                onClick = { saveButtonState.onSaveClicked() })
        }
    )
}
