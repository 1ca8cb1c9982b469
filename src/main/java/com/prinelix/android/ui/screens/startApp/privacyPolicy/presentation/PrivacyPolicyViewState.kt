/*
 * Holds the page HTML flow; it is lateinit, so it must be set before it is read.
 */
package com.prinelix.android.ui.screens.startApp.privacyPolicy.presentation

import com.prinelix.android.arch.presentation.CommonViewState

import kotlinx.coroutines.flow.MutableStateFlow

class PrivacyPolicyViewState : CommonViewState ()
{
    lateinit var html : MutableStateFlow <String?>
}
