/*
 * Runs the start-up graduation check for logged-in users only when enough time has passed since
 * the stored timestamp.
 */
package com.prinelix.android.ui.activity.main.presentation

  suspend fun MainActivityViewModel.runDailyGraduationCheck() {
    //if now the user have not registered account, skip checking for graduation
    if (userController.isUserLogin()) {
      // With no stored time, the default 0 makes the gap equal the full current time, so the first
      // check always runs.
      val wasPassedEnoughTime = (System.currentTimeMillis() - sharedPreferences.getLong(
        "daily_check_time",
        0L
      )) >= 86400000L

      if (wasPassedEnoughTime) {
        userGraduationInteractor.reloadGraduation()
        sharedPreferences.edit().putLong("daily_check_time", System.currentTimeMillis()).apply()
      }
    }
  }
