/*
 * Defines the view state for this screen, which adds no fields to the shared base.
 */
package com.prinelix.android.ui.screens.tablet.inboxExpiredSubscription.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class TabletInboxExpiredSubscriptionViewState : CommonViewState()
