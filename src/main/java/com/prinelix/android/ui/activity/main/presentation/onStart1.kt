/*
 * Installs a MainActivityActionHandler built from this scope as the billing controller's event
 * listener.
 */
package com.prinelix.android.ui.activity.main.presentation

import kotlinx.coroutines.CoroutineScope

  suspend fun MainActivityViewModel.onStart1(scope: CoroutineScope) {
    subscriptionBillingController.setActionHandler(MainActivityActionHandler(0, scope, this))
  }
