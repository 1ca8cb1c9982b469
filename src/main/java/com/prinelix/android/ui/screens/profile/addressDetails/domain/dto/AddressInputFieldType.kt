/*
 * One constant for each input on the address details form.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.dto

enum class AddressInputFieldType {
    FULL_NAME,
    PHONE,
    AREA,
    TYPE,
    BLOCK,
    STREET,
    AVENUE,
    HOUSE,
    BUILDING,
    FLOOR,
    APARTMENT,
    ADDITIONAL
}
