/*
 * Declares a class with no members, so its instances carry no state or behaviour.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.entity

class CountrySearchEntity {
}
