/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.entity

object PhoneErrorEntity {
}
