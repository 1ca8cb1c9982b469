package com.prinelix.android.ui.screens.profile.addressDetails.presentation

import android.content.Context
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.user.domain.interactor.UserAddressInteractor
import com.prinelix.android.ui.screens.profile.addressDetails.domain.interactor.UpdateAddressInteractor
import com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor.PhoneCountryInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.prinelix.android.dagger.qualifiers.ProfileNavigationController
import dagger.hilt.android.qualifiers.ApplicationContext

/**
Viewmodel для профиля пользователя
 */

@HiltViewModel
class ProfileAddressDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    @ProfileNavigationController navigationController: ISecondaryNavigationController,
    userAddressInteractor: UserAddressInteractor,
    updateAddressInteractor: UpdateAddressInteractor,
    phoneCountryInteractor: PhoneCountryInteractor
) : AddressDetailsViewModel(context, navigationController, userAddressInteractor, updateAddressInteractor, phoneCountryInteractor)
