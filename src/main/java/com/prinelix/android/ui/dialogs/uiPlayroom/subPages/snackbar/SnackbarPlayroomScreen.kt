/*
 * Builds a test screen where a user sets up a snackbar request and sends it through the view
 * model's repository. SnackbarPlayroomScreen owns all form state in remembered mutable states and
 * passes the current values and setters down to stateless child composables. When the toolbar's
 * trailing button is clicked, it reads that state: for the Achievement type it first gets
 * achievement data from setupAchievement, then it always calls onSnackbar. The selected type
 * decides whether the text field or the achievement form is shown.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.UULARadioButton
import com.prinelix.android.ui.common.widjets.compose.UULASwitch
import com.prinelix.android.ui.common.widjets.compose.itemSpacing
import com.prinelix.android.ui.common.widjets.compose.screenPadding
import com.prinelix.android.ui.common.widjets.compose.snackbar.SnackbarType
import com.prinelix.android.ui.common.widjets.compose.textField
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.domain.dto.PlayroomAchievementType

@Composable
internal fun SnackbarPlayroomScreen(model: SnackbarPlayroomViewModel) {
    // The states use remember rather than rememberSaveable, so they last only while this
    // composition does and reset to these defaults when the screen is created again.
    val snackbarText = remember { mutableStateOf(TextFieldValue("")) }
    val snackbarType = remember { mutableStateOf<SnackbarType>(SnackbarType.Positive) }
    val snackbarShowOnTop = remember { mutableStateOf(true) }
    // Holds the achievement count as raw text. It is only turned into a number when the snackbar
    // is sent.
    val achievementCount = rememberTextFieldValue("3")
    val achievementType = remember { mutableStateOf(PlayroomAchievementType.VIDEO) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click lambda reads each state's value at click time, so it always sends the current
        // form contents.
        UULAToolbar(
            leadingButton = ToolbarButton.defaultImageButton(model::popBack),
            title = ToolbarTitle.SmallTitle("Snackbar"),
            trailingButton = ToolbarButton.TextButton(
                text = "Show snackbar",
                enabled = true,
                onClick = onClick@{
                    val achievement = if (snackbarType.value is SnackbarType.Achievement) {
                        // The count text must parse as an Int here, otherwise nothing is sent.
                        // The Number keyboard type only hints at digit input and does
                        // not enforce it.
                        model.playroomRepository.setupAchievement(
                            type = achievementType.value,
                            count = achievementCount.value.text.toIntOrNull() ?: return@onClick
                        )
                    } else null

                    model.playroomRepository.onSnackbar(
                        type = snackbarType.value,
                        text = snackbarText.value.text,
                        showOnTop = snackbarShowOnTop.value,
                        data = achievement
                    )
                }
            )
        )

        // verticalScroll keeps the lower controls reachable when the achievement form makes the
        // column taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = screenPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // This check and the one below split on the same condition, so exactly one of the text
            // field and the achievement form is present at a time.
            if (snackbarType.value !is SnackbarType.Achievement) {
                SnackbarTextField(
                    value = snackbarText.value,
                    modifier = Modifier
                        .withElevatedCardBackground(),
                    onValueChange = { snackbarText.value = it }
                )
            }

            ShowOnTopSwitch(
                modifier = Modifier.padding(top = screenPadding),
                onCheckedChange = { snackbarShowOnTop.value = it },
                checked = snackbarShowOnTop.value
            )

            // The selector only reports a new type. This screen stores it, and that recomposes the
            // conditional sections above and below.
            SnackbarTypeSelector(
                modifier = Modifier.padding(top = screenPadding),
                type = snackbarType.value,
                onSelect = { snackbarType.value = it }
            )

            if (snackbarType.value is SnackbarType.Achievement) {
                AchievementForm(
                    value = achievementCount.value,
                    onValueChange = { achievementCount.value = it },
                    type = achievementType.value,
                    onTypeChange = { achievementType.value = it }
                )
            }
        }
    }
}

/**
 * The component is stateless. The caller owns both the count text and the chosen type.
 */
@Composable
internal fun AchievementForm(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    type: PlayroomAchievementType,
    onTypeChange: (PlayroomAchievementType) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = screenPadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Shows one radio button per enum entry, labelled with the constant's name. An entry
        // counts as selected when it equals the current type.
        PlayroomAchievementType.entries.forEach {
            UULARadioButton(selected = type == it, onCheck = { onTypeChange(it) }, label = it.name)
        }
        // The count text passes straight through to the caller and is not checked here.
        textField(
            value = value, onValueChange = onValueChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            label = "Count",
        )
    }
}

/**
 * The switch row is stateless: checked comes from the caller, and changes are only reported
 * through onCheckedChange.
 */
@Composable
internal fun ShowOnTopSwitch(
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        UULASwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
        FontText(text = "Show on top", fontStyle = FontStyle.CAPTION_MEDIUM)
    }
}

@Composable
internal fun SnackbarTextField(
    value: TextFieldValue,
    modifier: Modifier,
    onValueChange: (TextFieldValue) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FontText(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = "Snackbar text",
            fontStyle = FontStyle.CAPTION_MEDIUM
        )
        // weight(1f) gives the field the row width left over after the fixed label and its 32.dp
        // side padding.
        textField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .padding(end = 32.dp),
        )
    }
}

@Composable
internal fun SnackbarTypeSelector(
    modifier: Modifier,
    type: SnackbarType,
    onSelect: (SnackbarType) -> Unit,
) {
    // The options are listed in a fixed order, one radio button per SnackbarType variant.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SnackbarTypeRadio(type = SnackbarType.Positive, selectedType = type, onSelect = onSelect)
        SnackbarTypeRadio(type = SnackbarType.Info, selectedType = type, onSelect = onSelect)
        SnackbarTypeRadio(type = SnackbarType.Caution, selectedType = type, onSelect = onSelect)
        SnackbarTypeRadio(type = SnackbarType.Negative, selectedType = type, onSelect = onSelect)
        // Because SnackbarTypeRadio compares by class, these constructor arguments do not affect
        // which button shows as selected. Selecting this button passes this same instance to
        // onSelect, so the screen stores it and later sends it to onSnackbar.
        SnackbarTypeRadio(
            type = SnackbarType.Achievement(R.drawable.factor1, 2),
            selectedType = type,
            onSelect = onSelect
        )
    }
}

@Composable
internal fun SnackbarTypeRadio(
    type: SnackbarType,
    selectedType: SnackbarType,
    onSelect: (SnackbarType) -> Unit
) {
    // Compared by class, so any Achievement instance counts as selected
    val isSelected = selectedType::class.java == type::class.java
    // The label is the runtime class's simple name, for example "Positive" or "Achievement". Every
    // Achievement therefore shows the same label whatever its arguments.
    UULARadioButton(
        selected = isSelected,
        onCheck = { onSelect(type) },
        label = type::class.java.simpleName
    )
}
