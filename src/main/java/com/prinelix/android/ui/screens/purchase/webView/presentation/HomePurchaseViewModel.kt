/*
 * View model built by Hilt that only passes its constructor dependencies on to PurchaseViewModel
 * and declares no members, so it behaves exactly like the base class.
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
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

/**
 * dataStore is passed as preferences and navigationController as secondaryNavigationController.
 * Both it and dialogsNavigationController have type ISecondaryNavigationController, so the
 * argument order decides which one serves which role.
 */
@HiltViewModel
class HomePurchaseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    dataStore: AppLocalePreferences,
    @HomeNavigationController navigationController: ISecondaryNavigationController,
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
