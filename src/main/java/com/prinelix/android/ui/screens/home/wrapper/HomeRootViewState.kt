/*
 * View state for the home wrapper, adding nothing to the common base state.
 */
package com.prinelix.android.ui.screens.home.wrapper

import com.prinelix.android.arch.presentation.CommonViewState

class HomeRootViewState : CommonViewState()
