/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.entity

class VerificationCodeEntity
