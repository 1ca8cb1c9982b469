/*
 * A playground page for the toolbar widgets. It uses a card of controls to edit a text-button
 * title and to switch between modal and medium styles and toggle the leading and trailing icons.
 * Below the card it renders three variants of the chosen toolbar type, all built from that state
 * and a fixed title string. Two helpers build the buttons: an empty title yields no text button,
 * and the leading icon is always the same image button. Two fixed modal toolbars at the end do not
 * react to any control.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.toolbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.requiredTabletContentFixedWidth
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAModalToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarTitle
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomEditRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.PlayroomSwitchRow
import com.prinelix.android.ui.dialogs.uiPlayroom.components.rememberTextFieldValue
import com.prinelix.android.ui.dialogs.uiPlayroom.components.withElevatedCardBackground
import com.prinelix.android.R

/**
 * Toolbar playroom page with controls for medium and modal toolbar states.
 */
@Composable
fun ToolbarPlayroomScreen(
    goBack: () -> Unit
) {
    // The title is read from string resources on each composition and shared by every preview
    // toolbar. No control edits it.
    val mainTitle = stringResource(R.string.common_privacy_policy)
    // Clearing this field removes the text button from every variant that uses it, because
    // createTextButton returns null for an empty string.
    val buttonTitle = rememberTextFieldValue(text = "Text button")
    // isModal chooses which branch below is drawn: three UULAModalToolbar previews with small
    // centered titles, or three UULAToolbar previews with medium titles.
    val isModal = remember { mutableStateOf(false) }
    // hasStartButton controls the leading image button in the second and third variants.
    // hasCloseButton controls only the trailing ic_close button in the second variant.
    val hasStartButton = remember { mutableStateOf(true) }
    val hasCloseButton = remember { mutableStateOf(true) }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        UULAToolbar(
            leadingButton = ToolbarButton.animateVisibilityCloseButton { goBack() },
            middleTitle = ToolbarTitle.SmallTitle("Toolbar")
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The modifiers apply in order: 8dp outer margin, tablet fixed width, card background,
            // then 8dp inner padding. Because of this order, the background sits between the two
            // paddings.
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .requiredTabletContentFixedWidth()
                    .withElevatedCardBackground()
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                PlayroomEditRow(
                    label = "Text button",
                    value = buttonTitle.value,
                    onValueChange = { buttonTitle.value = it }
                )

                PlayroomSwitchRow(
                    title = "Modal",
                    checked = isModal.value,
                    onCheckedChange = { isModal.value = it }
                )

                PlayroomSwitchRow(
                    title = "Has icon start",
                    checked = hasStartButton.value,
                    onCheckedChange = { hasStartButton.value = it }
                )

                PlayroomSwitchRow(
                    title = "Has icon end",
                    checked = hasCloseButton.value,
                    onCheckedChange = { hasCloseButton.value = it }
                )
            }

            Spacer(Modifier.size(8.dp))

            // Each branch has three variants. The first has only a title and text button, the
            // second has optional leading and trailing image buttons, and the third has an
            // optional leading image and a text button.
            if (isModal.value) {
                UULAModalToolbar(
                    middleTitle = ToolbarTitle.SmallTitle(mainTitle, TextAlign.Center),
                    trailingButton = buttonTitle.value.text.createTextButton()
                )

                UULAModalToolbar(
                    leadingButton = if (hasStartButton.value) createCloseButton() else null,
                    middleTitle = ToolbarTitle.SmallTitle(mainTitle, TextAlign.Center),
                    trailingButton = if (hasCloseButton.value) ToolbarButton.ImageButton(
                        icon = R.drawable.ic_close
                    ) else null
                )

                UULAModalToolbar(
                    leadingButton = if (hasStartButton.value) createCloseButton() else null,
                    middleTitle = ToolbarTitle.SmallTitle(mainTitle, TextAlign.Center),
                    trailingButton = buttonTitle.value.text.createTextButton()
                )
            } else {
                // This branch mirrors the modal one with the same three variants, using
                // MediumTitle without an explicit text alignment.
                UULAToolbar(
                    middleTitle = ToolbarTitle.MediumTitle(mainTitle),
                    trailingButton = buttonTitle.value.text.createTextButton()
                )

                UULAToolbar(
                    leadingButton = if (hasStartButton.value) createCloseButton() else null,
                    middleTitle = ToolbarTitle.MediumTitle(mainTitle),
                    trailingButton = if (hasCloseButton.value) ToolbarButton.ImageButton(
                        icon = R.drawable.ic_close
                    ) else null
                )

                UULAToolbar(
                    leadingButton = if (hasStartButton.value) createCloseButton() else null,
                    middleTitle = ToolbarTitle.MediumTitle(mainTitle),
                    trailingButton = buttonTitle.value.text.createTextButton()
                )
            }

            // This caution-colored heading labels the two modal toolbars that follow. Those
            // toolbars are built from fixed arguments whose close actions do nothing, and none of
            // the switches above affect them.
            FontText(
                text = "Will be removed later",
                fontStyle = FontStyle.SUBHEADING_MEDIUM,
                color = Colors.TextAccentCaution,
                modifier = Modifier.fillMaxWidth()
            )

            UULAModalToolbar(
                leadingButton = ToolbarButton.closeButton {},
                middleTitle = ToolbarTitle.SmallTitle(stringResource(R.string.common_privacy_policy))
            )

            UULAModalToolbar(
                leadingButton = ToolbarButton.closeButton {},
                middleTitle = ToolbarTitle.SmallTitle(stringResource(R.string.common_privacy_policy))
            )
        }
    }
}

/**
 * Only the empty string returns null, which leaves the toolbar without a trailing button. "Done"
 * gives an enabled TextButton with a no-op click, and "  " still gives a button with a blank
 * title, because isNotEmpty does not trim.
 */
private fun String.createTextButton(): ToolbarButton.TextButton? {
    return takeIf { isNotEmpty() }?.let {
        ToolbarButton.TextButton(
            text = it,
            enabled = true,
            onClick = {}
        )
    }
}

/**
 * This builds the leading image button used whenever hasStartButton is on. Only the icon is
 * supplied, and it is the same ic_info image in every variant.
 */
private fun createCloseButton(): ToolbarButton.ImageButton {
    return ToolbarButton.ImageButton(icon = R.drawable.ic_info)
}
