/*
 * Private view model extension whose body always throws NullPointerException when called.
 */
package com.prinelix.android.ui.activity.main.presentation

  private suspend fun MainActivityViewModel.observe1() {
    throw NullPointerException()
  }
