/*
 * View state for the maintenance screen, adding nothing to CommonViewState.
 */
package com.prinelix.android.ui.screens.maintenance.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class MaintenanceViewState : CommonViewState()
