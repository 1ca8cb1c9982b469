/*
 * Card edge lengths in dp; MAX marks a square filling its parent.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation.components

enum class FilterCardSize(
    val value: Int,
) {
    S(104),

    S_TABLET(132),

    M(164),

    L(210),

    MAX(-1),
}
