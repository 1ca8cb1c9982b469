/*
 * Holds the Compose start route that ProfileRootFlows chose for the profile navigation host.
 */
package com.prinelix.android.ui.screens.profile.profileWrapper

import com.prinelix.android.arch.presentation.CommonViewState

class ProfileRootViewState(
    val startDestination: String
) : CommonViewState()
