/*
 * Holds no fields or behaviour; the class body is entirely empty.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.domain.entity

class OnboardingFullNameApiErrorEntity
