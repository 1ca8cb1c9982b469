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
import androidx.compose.ui.unit.dp
import com.prinelix.android.R
import com.prinelix.android.ui.common.widjets.compose.SpacingExtraLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingLarge
import com.prinelix.android.ui.common.widjets.compose.SpacingMedium
import com.prinelix.android.ui.common.widjets.compose.UULARadioButton
import com.prinelix.android.ui.common.widjets.compose.buttons.UULAButtonLarge
import com.prinelix.android.ui.common.widjets.compose.buttons.SolidButton
import com.prinelix.android.ui.common.widjets.compose.buttons.buttonWidthDefault
import com.prinelix.android.ui.common.widjets.compose.buttons.fillRowWeight
import com.prinelix.android.ui.screens.accountSettings.deleteAccount.domain.dto.DeleteAccountReasonItem
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.fragment.app.viewModels
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.titlePadding
import com.prinelix.android.ui.common.widjets.compose.toolbarSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton
import dagger.hilt.android.AndroidEntryPoint
import com.prinelix.android.arch.presentation.CommonFragmentCompose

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
			modifier = fillRowWeight(),
		)
		UULAButtonLarge(
			onClick = onCancel,
			text = stringResource(R.string.delete_account_later),
			modifier = fillRowWeight(),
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
		modifier = Modifier.padding(horizontal = SpacingMedium).buttonWidthDefault(),
	)
	Spacer(Modifier.requiredHeight(SpacingLarge))
	UULAButtonLarge(
		onClick = onCancel,
		text = stringResource(R.string.delete_account_later),
		modifier = Modifier.padding(horizontal = SpacingMedium).buttonWidthDefault(),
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
		selected = item.isSelected,
		onClick = onClick,
		label = stringResource(item.text)
	)
}

/*
 * Shows the account-deletion screen: a toolbar, a title, a list of reasons to pick from, and
 * Delete and Support buttons. The fragment reads the reasons and the Delete button's enabled flag
 * from the view state. Picking a reason, tapping Delete or tapping Support is passed to the view
 * model's handlers. The toolbar's close button calls the fragment's own view model. On tablets
 * everything sits in one centered, scrolling column. On phones only the title and the list scroll.
 */
/**
 * The Hilt entry point lets the viewModels() delegate below supply a Hilt-provided
 * DeleteAccountViewModel.
 */
@AndroidEntryPoint(CommonFragmentCompose::class)
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {
    override val TAG: String = "DeleteAccountFragment"

    /**
     * Created lazily and scoped to this fragment. It is used directly for the toolbar close click
     * and is handed to bindViewModel in initViewModel.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    @Composable
    override fun Content() {
        // The composable reads its state through commonViewModel rather than the field above. Both
        // casts throw ClassCastException if the bound view model or its state has a different
        // type.
        val model = commonViewModel as DeleteAccountViewModel
        val state = model.viewState as DeleteAccountViewState
        // Both values are read through .value at their call sites, so each layout branch takes the
        // current reasons and button flag when it composes.
        val isButtonDeleteActive = state.isButtonDeleteActive
        val itemsList = state.reasons

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UULAToolbar(
                endButton = ToolbarButton.defaultImageButton(onClick = {
                    viewModel.onDeleteBack()
                })
            )
            // Keeps the content clear of the toolbar by the shared toolbarSpacing in both layouts.
            Spacer(Modifier.size(toolbarSpacing))
            // isTablet() picks between the two layouts. Both branches wire the same three
            // handlers, so a change to one branch's callbacks must be made in the other as well.
            when (isTablet()) {
                true -> {
                    // On tablets the buttons row sits inside the scrolling column, so it scrolls
                    // off with a long reason list.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .width(TabletUtils.tabletMinWidth.dp)
                            .verticalScroll(rememberScrollState())
                            .align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        FontText(
                            text = stringResource(R.string.profile_delete_account_title),
                            fontStyle = FontStyle.HEADING_REGULAR,
                            modifier = Modifier
                                .padding(titlePadding)
                        )
                        DeleteAccountReasonList(itemsList.value, onReasonSelected = model::onReasonClick)
                        DeleteAccountButtonsRow(
                            enabled = isButtonDeleteActive.value,
                            onDelete = model::onDeleteClicked,
                            onCancel = model::onSupportClicked
                        )
                    }
                }
                false -> {
                    // weight(1f) gives this column only the height left after the toolbar, spacer
                    // and buttons. Its content scrolls inside that height, and the buttons stay in
                    // view below it.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        FontText(
                            text = stringResource(R.string.profile_delete_account_title),
                            fontStyle = FontStyle.HEADING_REGULAR,
                            modifier = Modifier
                                .padding(titlePadding)
                        )
                        DeleteAccountReasonList(itemsList.value, onReasonSelected = model::onReasonClick)
                    }
                    // On phones the buttons stay below the scrolling list
                    DeleteAccountButtonsColumn(
                        enabled = isButtonDeleteActive.value,
                        onDelete = model::onDeleteClicked,
                        onCancel = model::onSupportClicked
                    )
                }
            }
        }
    }

    /**
     * Binds the fragment's view model, passing true as the second argument.
     */
    override fun initViewModel() {
        bindViewModel(viewModel, true)
        with(viewModel) {
        }
    }
}
