/*
 * Shows a demo screen where switches and a text field change how every combination of pill color
 * and size is drawn. The three remembered values in PillsPlayroomScreen are the only state.
 * LabeledSwitch and PillsInputField show a value they are given and report edits through
 * callbacks, and PillRows gets the current values on each recomposition to rebuild the grid.
 * Nothing is saved, so the controls go back to their defaults once the screen leaves composition.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.pills

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.Pill
import com.prinelix.android.ui.common.widjets.compose.PillColors
import com.prinelix.android.ui.common.widjets.compose.PillSize
import com.prinelix.android.ui.common.widjets.compose.UULASwitch
import com.prinelix.android.ui.common.widjets.compose.tabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import java.util.Locale

@Composable
fun PillsPlayroomScreen(goBack: () -> Unit) {

    // The defaults are no start icon, empty text and enabled pills.
    val showIcon = remember { mutableStateOf(false) }
    // TextFieldValue is kept instead of a plain String so cursor and selection survive when the
    // field is recomposed with this value.
    val pillText = remember { mutableStateOf(TextFieldValue("")) }
    val enabled = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UULAToolbar(
            leftButton = ToolbarButton.defaultImageButton { goBack() },
            titleSection = ToolbarTitle.SmallTitle("Pills")
        )

        // Only this inner column scrolls, so the toolbar above it stays in place while the cards
        // move.
        Column(
            modifier = Modifier
                .tabletContentFixedWidth()
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(
                modifier = Modifier
                    .withElevatedCardBackground()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {

                LabeledSwitch("Start icon", showIcon.value) { showIcon.value = it }
                LabeledSwitch("Enabled", enabled.value) { enabled.value = it }

                PillsInputField(
                    value = pillText.value
                ) { pillText.value = it }

            }

            PillRows(
                showIcon = showIcon.value,
                text = pillText.value.text.takeIf { it.isNotEmpty() },
                enabled = enabled.value
            )

        }


    }
}

@Composable
fun LabeledSwitch(title: String, selected: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all leftover width, which pushes the switch to the row's end.
        FontText(
            title,
            FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.weight(1f)
        )

        UULASwitch(isChecked = selected, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun PillsInputField(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FontText(
            "Pills text",
            FontStyle.CAPTION_MEDIUM,
            modifier = Modifier.weight(1f)
        )

        // A fixed width keeps the field the same size whatever the label length, and the weighted
        // label takes the rest of the row.
        textField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.width(200.dp)
        )
    }
}

@Composable
fun PillRows(
    showIcon: Boolean,
    text: String?,
    enabled: Boolean
) {
    // One drawable is shared by every pill when the switch is on; null means Pill is given no
    // start icon.
    val icon = if (showIcon) R.drawable.ic_back_button else null

    Column(
        modifier = Modifier
            .withElevatedCardBackground()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The result is one row per color holding one pill per size, so a new entry in either enum
        // adds a row or a column with no change here.
        PillColors.entries.forEach { color ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                PillSize.entries.forEach { size ->

                    val defaultText =
                        "${color.name.lowercase(Locale.ROOT).capitalize(Locale.getDefault())
                            .replace("_", " ")} ${size.name}"

                    // Typed text replaces the label of every pill at once.
                    Pill(
                        text = text ?: defaultText,
                        colors = color,
                        size = size,
                        enabled = enabled,
                        startIcon = icon,
                        modifier = Modifier.align(Alignment.Top)
                    )
                }
            }
        }
    }
}
