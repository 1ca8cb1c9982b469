/*
 * Holds the values of an address form, with nullable error messages for the fields that are
 * checked. Every field is a var with a default, so an empty form starts as blank strings, no
 * country and an apartment address type.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.dto

import com.prinelix.android.ui.screens.startApp.countryPicker.domain.dto.Country

/**
 * A null error field means that input has no error. Country, phoneCode, addressType and
 * additionalDirection have no error field.
 */
data class AddressDetailsDto(
    var name: String = "",
    var country: Country? = null,

    var phoneNumber: String = "",
    var phoneCode: String = "",
    var area: String = "",
    var block: String = "",
    var street: String = "",
    var avenue: String = "",
    var house: String = "",
    var building: String = "",
    var floor: String = "",
    var apartment: String = "",
    var addressType: AddressType = AddressType.APARTMENT,
    var additionalDirection: String = "",

    var nameError: String? = null,

    var phoneNumberError: String? = null,
    var areaError: String? = null,
    var blockError: String? = null,
    var streetError: String? = null,
    var avenueError: String? = null,
    var houseError: String? = null,
    var buildingError: String? = null,
    var floorError: String? = null,
    var apartmentError: String? = null,
) {
    /**
     * The empty companion lets extension members be declared on AddressDetailsDto itself.
     */
    companion object
}
