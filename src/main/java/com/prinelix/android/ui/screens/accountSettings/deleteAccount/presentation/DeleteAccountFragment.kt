/*
 * Provides Compose pieces for the delete-account screen: a list of reason radio buttons and a pair
 * of delete and cancel buttons, laid out either as a row or as a stacked column. The reason list
 * never changes selection itself. Each click hands the caller a copy of the item with isSelected
 * flipped, and the caller must write that back into state for the radio to change. The delete
 * button's enabled flag comes from the caller, while cancel is always enabled.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.UULARadioButton
import com.prinelix.android.ui.common.widjets.compose.buttons.OutlinedButton
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonStylesFullWidth
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonStylesWeighted
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem

import kotlinx.collections.immutable.ImmutableList

/**
 * Places the two buttons side by side with equal weight. The spacers and the row are emitted
 * without a wrapper, so the parent layout decides how they stack.
 */
@Composable
fun DeleteAccountButtonsRow(
	enabled: Boolean,
	onDelete: () -> Unit,
	onCancel: () -> Unit
) {
	Spacer(Modifier.requiredHeight(SpacingLarge))
	Row(
		Modifier.padding(horizontal = SpacingMedium),
		verticalAlignment = Alignment.Top,
		horizontalArrangement = Arrangement.spacedBy(SpacingMedium)
	) {
		SolidButton(
			onClick = onDelete,
			text = stringResource(R.string.delete_account_delete_account),
			enabled = enabled,
			modifier = buttonStylesWeighted(),
		)
		OutlinedButton(
			onClick = onCancel,
			text = stringResource(R.string.delete_account_later),
			modifier = buttonStylesWeighted(),
		)
	}
	Spacer(Modifier.requiredHeight(SpacingExtraLarge))
}

/**
 * Shows the same buttons stacked at full width, each padded horizontally by SpacingMedium, with
 * larger spacing before, between and after them.
 */
@Composable
fun DeleteAccountButtonsColumn(
	enabled: Boolean,
	onDelete: () -> Unit,
	onCancel: () -> Unit
) {
	Spacer(Modifier.requiredHeight(SpacingLarge))
	SolidButton(
		onClick = onDelete,
		text = stringResource(R.string.delete_account_delete_account),
		enabled = enabled,
		modifier = Modifier.padding(horizontal = SpacingMedium).buttonStylesFullWidth(),
	)
	Spacer(Modifier.requiredHeight(SpacingLarge))
	OutlinedButton(
		onClick = onCancel,
		text = stringResource(R.string.delete_account_later),
		modifier = Modifier.padding(horizontal = SpacingMedium).buttonStylesFullWidth(),
	)
	Spacer(Modifier.requiredHeight(SpacingExtraLarge))
}

@Composable
fun DeleteAccountReasonList(
	list: ImmutableList<DeleteAccountReasonItem>,
	onReasonSelected: (newItem: DeleteAccountReasonItem) -> Unit,
) {
	// Emits one radio per item in list order; an empty list renders nothing.
	for (item in list) {
		// The click sends a toggled copy, so clicking a selected item requests deselection; the
		// item in the list is left unchanged.
		DeleteAccountReasonRadio(
			item = item,
			onClick = {
				onReasonSelected(item.copy(isSelected = item.isSelected.not()))
			}
		)
	}
}

@Composable
fun DeleteAccountReasonRadio(
	item: DeleteAccountReasonItem,
	onClick: () -> Unit
) {
	// Resolves item.text from a string resource id to the string for the current configuration.
	UULARadioButton(
		isSelected = item.isSelected,
		onClick = onClick,
		text = stringResource(item.text)
	)
}
