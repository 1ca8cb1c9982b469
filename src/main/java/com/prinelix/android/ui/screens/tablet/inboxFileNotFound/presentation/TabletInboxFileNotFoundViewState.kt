/*
 * Empty view state for the file-not-found screen; everything comes from CommonViewState.
 */
package com.prinelix.android.ui.screens.tablet.inboxFileNotFound.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class TabletInboxFileNotFoundViewState : CommonViewState()
