/*
 * Declares the OnboardingUserStepMock singleton object; it holds no sample data or functions.
 */
package com.prinelix.android.models.mock

object OnboardingUserStepMock {
}
