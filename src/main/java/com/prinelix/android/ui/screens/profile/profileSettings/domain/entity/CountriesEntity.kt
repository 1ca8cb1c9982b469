/*
 * Declares CountriesEntity as an empty class with no members or behavior.
 */
package com.prinelix.android.ui.screens.profile.profileSettings.domain.entity

class CountriesEntity
