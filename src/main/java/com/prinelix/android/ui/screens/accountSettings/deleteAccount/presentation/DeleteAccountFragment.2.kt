/*
 * Shows the account-deletion screen: a toolbar, a title, a list of reasons to pick from, and
 * Delete and Support buttons. The fragment reads the reasons and the Delete button's enabled flag
 * from the view state. Picking a reason, tapping Delete or tapping Support is passed to the view
 * model's handlers. The toolbar's close button calls the fragment's own view model. On tablets
 * everything sits in one centered, scrolling column. On phones only the title and the list scroll.
 */
package com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels

import com.prinelix.android.R
import com.prinelix.android.ui.common.utils.TabletUtils
import com.prinelix.android.ui.common.utils.typography.FontStyle
import com.prinelix.android.ui.common.widjets.compose.FontText
import com.prinelix.android.ui.common.widjets.compose.isTablet
import com.prinelix.android.ui.common.widjets.compose.titlePadding
import com.prinelix.android.ui.common.widjets.compose.toolbarSpacing
import com.prinelix.android.ui.common.widjets.compose.toolbar.UULAToolbar
import com.prinelix.android.ui.common.widjets.compose.toolbar.components.ToolbarButton

import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt entry point lets the viewModels() delegate below supply a Hilt-provided
 * DeleteAccountViewModel.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {
    override val TAG: String = "DeleteAccountFragment"

    /**
     * Created lazily and scoped to this fragment. It is used directly for the toolbar close click
     * and is handed to bindViewModel in initViewModel.
     */
    private val viewModel: DeleteAccountViewModel by viewModels()

    @Composable
    override fun content() {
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
                rightButton = ToolbarButton.defaultImageButton(onClick = {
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
                            .width(TabletUtils.tabletMinWidth)
                            .verticalScroll(rememberScrollState())
                            .align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        FontText(
                            text = stringResource(R.string.profile_delete_account_title),
                            style = FontStyle.HEADING_REGULAR,
                            modifier = Modifier
                                .padding(titlePadding)
                        )
                        DeleteAccountReasonList(itemsList.value, onSelectReason = model::onReasonClick)
                        DeleteAccountButtonsRow(
                            onDelete = model::onDeleteClicked,
                            onSupport = model::onSupportClicked,
                            isButtonDeleteActive = isButtonDeleteActive.value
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
                            style = FontStyle.HEADING_REGULAR,
                            modifier = Modifier
                                .padding(titlePadding)
                        )
                        DeleteAccountReasonList(itemsList.value, onSelectReason = model::onReasonClick)
                    }
                    // On phones the buttons stay below the scrolling list
                    DeleteAccountButtonsColumn(
                        onDelete = model::onDeleteClicked,
                        onSupport = model::onSupportClicked,
                        isButtonDeleteActive = isButtonDeleteActive.value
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
