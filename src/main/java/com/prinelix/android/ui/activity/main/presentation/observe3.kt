/*
 * Signals that the network appeared, but only when a connection currently exists.
 */
package com.prinelix.android.ui.activity.main.presentation

  private suspend fun MainActivityViewModel.observe3()  {
    if (networkConnectionController.ifWeHaveConnection()) {
      networkConnectionController.eventNetworkAppeared()
    }
  }
