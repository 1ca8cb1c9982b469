/*
 * Supplies PurchaseViewModel with its Hilt-injected dependencies, so that PurchaseFragment can
 * obtain it through viewModels() with saved state and locale preferences already attached.
 */
package com.prinelix.android.ui.screens.purchase.webView.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.AppLocalePreferences
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.DialogsNavigationController

/**
 * The single INavigationController fills two consecutive PurchaseViewModel parameters, so both of
 * those roles drive the same navigator, while dialogs go through the secondary controller.
 */
@HiltViewModel
class PurchaseFragmentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    preferences: AppLocalePreferences,
    navigationController: INavigationController,
    @DialogsNavigationController dialogsNavigationController: ISecondaryNavigationController,
    featureController: IFeatureController
) : PurchaseViewModel(
    savedStateHandle,
    preferences,
    navigationController,
    navigationController,
    dialogsNavigationController,
    featureController,
)
