/*
 * Declares an empty singleton object that holds no state or behavior.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.entity

object CountrySelectEntity
