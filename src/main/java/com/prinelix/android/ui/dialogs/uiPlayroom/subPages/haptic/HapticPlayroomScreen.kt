/*
 * Provides a test screen for trying device vibration in two ways: three numeric text fields drive
 * a custom one-off vibration, and a dropdown picks a predefined Haptic to play.
 * HapticPlayroomScreen holds the field state and lays out the toolbar, inputs and "Play custom"
 * button. It then embeds HapticsDropdownMenu, which keeps its own open flag and selection. Both
 * paths end in a VibratorProvider call with the context from currentContext(), and the two halves
 * share no other state.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.haptic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.input.KeyboardType
import com.prinelix.android.arch.domain.dto.Haptic
import com.prinelix.android.arch.domain.dto.OneShotHaptic
import com.prinelix.android.arch.domain.dto.WaveHaptic
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.ContentPadding
import com.prinelix.android.ui.common.widjets.compose.ContentSpacing
import com.prinelix.android.ui.common.widjets.compose.UULAEditTextCompose
import com.prinelix.android.ui.common.widjets.compose.UULATextViewCompose
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.currentContext
import com.prinelix.android.ui.common.widjets.compose.screenContainer
import com.prinelix.android.ui.common.widjets.compose.simpleClickable
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbarCompose
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue

/**
 * Invokes goBack only from the toolbar's leading button. The field values live only as long as
 * this composable stays in composition.
 */
@Composable
fun HapticPlayroomScreen(
    goBack: () -> Unit
) {
    val context = currentContext()
    // These strings are only the initial text. The fields are parsed when the button is pressed,
    // not on each edit.
    val duration = rememberTextFieldValue("70")
    val amplitude = rememberTextFieldValue("115")
    val frequency = rememberTextFieldValue("100")
    // The modifier order matters: verticalScroll comes before padding, so the horizontal padding
    // is applied inside the scrolling content.
    Column(
        verticalArrangement = Arrangement.spacedBy(ContentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .screenContainer()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = ContentPadding)
    ) {

        UULAToolbarCompose(
            leadingButton = ToolbarButton.defaultImageButton { goBack() },
            title = ToolbarTitle.SmallTitle("Haptic test")
        )

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(ContentSpacing)) {
            UULATextViewCompose("Duration", fontStyle = FontStyle.FOCUS_MEDIUM)
            // KeyboardType.Number only chooses which soft keyboard is offered. It does not filter
            // the text, so the field can still end up empty or hold non-digits.
            UULAEditTextCompose(value = duration.value, onValueChanged = { duration.value = it }, modifier = Modifier.weight(1f), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(ContentSpacing)) {
            UULATextViewCompose("Amplitude", fontStyle = FontStyle.FOCUS_MEDIUM)
            UULAEditTextCompose(value = amplitude.value, onValueChanged = { amplitude.value = it }, modifier = Modifier.weight(1f), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }

        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(ContentSpacing)) {
            UULATextViewCompose("Frequency", fontStyle = FontStyle.FOCUS_MEDIUM)
            UULAEditTextCompose(value = frequency.value, onValueChanged = { frequency.value = it }, modifier = Modifier.weight(1f), keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        }

        // Keys are the state holders, not their texts, so the lambda is created once. It still
        // reads the latest input because .value is dereferenced at click time. The text is
        // converted with toLongOrNull/toIntOrNull, and input such as "" or "7a" plays nothing.
        // Values are passed on without any range check, so "300" reaches impactVibrate as
        // 300.
        SolidButton(text = "Play custom", onClick = remember(context, duration, amplitude, frequency) { {
            val durationValue = duration.value.text.toLongOrNull()
            val amplitudeValue = amplitude.value.text.toIntOrNull()
            val frequencyValue = frequency.value.text.toIntOrNull()
            if (durationValue != null && amplitudeValue != null && frequencyValue != null) {
                VibratorProvider.impactVibrate(
                    context = context,
                    duration = durationValue,
                    amplitude = amplitudeValue,
                    frequency = frequencyValue,
                )
            }
        } })

        // Has its own state, so picking a preset does not change the fields above.
        HapticsDropdownMenu()
    }
}

/**
 * Lets the user choose one preset from a fixed list and play it. The selection survives
 * recomposition, resets when the composable leaves composition, and starts at OneShotHaptic.Light,
 * the first entry.
 */
@Composable
fun HapticsDropdownMenu() {
    // Built once per entry into composition, and the list order is the menu order. Adding a preset
    // means adding it here.
    val hapticList = remember {
        listOf<Haptic>(
            OneShotHaptic.Light,
            OneShotHaptic.Medium,
            OneShotHaptic.Heavy,
            OneShotHaptic.Soft,
            OneShotHaptic.Rigid,
            OneShotHaptic.Selection,
            OneShotHaptic.Success,
            WaveHaptic.Success,
            WaveHaptic.Warning,
            WaveHaptic.Error,
        )
    }
    val context = currentContext()
    // Set true by tapping the label and false by either dismissal or choosing an item.
    var expanded by remember { mutableStateOf(false) }
    var selectedHaptic by remember { mutableStateOf<Haptic>(OneShotHaptic.Light) }
    Column(
        modifier = Modifier.padding(ContentPadding)
    ) {
        // Shows the current choice through describe() and serves as the tap target that opens the
        // menu.
        UULATextViewCompose(
            text = selectedHaptic.describe(),
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier.fillMaxWidth()
                .simpleClickable { expanded = true }
        )

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = remember { { expanded = false } },
            modifier = Modifier.background(Colors.BackgroundInfo.value, shape = RectangleShape)
        ) {
            hapticList.forEach { haptic ->
                DropdownMenuItem(
                    text = {
                        UULATextViewCompose(text = haptic.describe(), fontStyle = FontStyle.SUBHEADING_SMALL)
                    },
                    onClick = remember(haptic) { {
                        selectedHaptic = haptic
                        expanded = false
                    } }
                )
            }
        }

        SolidButton(
            text = "Play IOS haptic",
            onClick = remember(context) { {
                VibratorProvider.playHaptic(context, selectedHaptic)
            } }
        )
    }
}
