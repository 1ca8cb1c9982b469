/*
 * Hilt-injected view model that adds no behavior of its own and forwards every dependency to
 * PurchaseViewModel, so all its purchase logic comes from the base class.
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
import com.prinelix.android.dagger.qualifiers.DreamUniversityNavigationController

/**
 * navigationController and dialogsNavigationController share the type
 * ISecondaryNavigationController. The first goes to the base as secondaryNavigationController and
 * the second as dialogsNavigationController, while dataStore becomes preferences.
 */
@HiltViewModel
class DreamUniversityPurchaseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dataStore: AppLocalePreferences,
    @DreamUniversityNavigationController navigationController: ISecondaryNavigationController,
    globalNavigationController: INavigationController,
    @DialogsNavigationController dialogsNavigationController: ISecondaryNavigationController,
    featureController: IFeatureController
) : PurchaseViewModel(
    savedStateHandle = savedStateHandle,
    preferences = dataStore,
    secondaryNavigationController = navigationController,
    globalNavigationController = globalNavigationController,
    dialogsNavigationController = dialogsNavigationController,
    featureController = featureController,
)
