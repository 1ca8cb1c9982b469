/*
 * Empty view state for the no-selection screen; everything is inherited from CommonViewState.
 */
package com.prinelix.android.ui.screens.tablet.inboxNotSelected.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class TabletInboxNotSelectedNotificationViewState : CommonViewState()
