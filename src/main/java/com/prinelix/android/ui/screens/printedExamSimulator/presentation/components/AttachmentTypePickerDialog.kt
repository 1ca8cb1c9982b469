/*
 * Shows a bottom-sheet picker offering every AttachmentType, each drawn as an icon beside its
 * label. AttachmentTypePickerDialog wraps each enum entry in an AttachmentTypeItem and hands the
 * list to CommonBottomSheetPicker, with AttachmentTypeItemRow as the row renderer. The caller's
 * selection and dismiss callbacks are passed straight through.
 */
package com.prinelix.android.ui.screens.printedExamSimulator.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.prinelix.android.arch.presentation.bottomSheetPickerCompose.CommonBottomSheetPicker
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.spacingLarge
import com.prinelix.android.ui.common.widjets.compose.spacingMedium
import com.prinelix.android.ui.common.widjets.compose.spacingSmall
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentType
import com.prinelix.android.ui.screens.printedExamSimulator.domain.dto.AttachmentTypeItem

import kotlinx.collections.immutable.toImmutableList

@Composable
fun AttachmentTypePickerDialog(
    itemCallback: CommonBottomSheetPicker.Callback<AttachmentTypeItem>,
    onDismiss: () -> Unit,
) {
    // Entries keep enum declaration order, so the sheet lists types in that order; the list is
    // rebuilt on each recomposition because it is not remembered.
    val attachmentTypes = AttachmentType.entries.map { AttachmentTypeItem(it) }.toImmutableList()

    // The picker works on the base item type, so each item is cast back to AttachmentTypeItem.
    CommonBottomSheetPicker(
        itemsList = attachmentTypes,
        itemBuilder = { item, modifier, _ ->
            AttachmentTypeItemRow(item as AttachmentTypeItem, modifier)
        },
        itemCallback = { item -> itemCallback.onItemSelected(item as AttachmentTypeItem) },
        onDismiss = onDismiss,
        sheetHeight = Dp.Unspecified,
    )
}

@Composable
fun AttachmentTypeItemRow(
    item: AttachmentTypeItem,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacingMedium, vertical = spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingLarge),
    ) {
        // The icon's content description reuses the label's string resource, so screen readers
        // announce the same name that the text shows.
        Icon(
            painter = painterResource(item.type.iconRes),
            contentDescription = stringResource(item.type.nameRes),
            tint = Colors.VectorBasicMain.value,
        )

        FontText(
            text = stringResource(item.type.nameRes),
            fontStyle = FontStyle.BODY_REGULAR,
            modifier = Modifier,
        )
    }
}
