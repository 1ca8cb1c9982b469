/*
 * Marks the onboarding screen's callback contract as a navigation-capable view model.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation

import com.prinelix.android.arch.presentation.IComposeNavigationViewModel

interface OnboardingCallbacks : IComposeNavigationViewModel
