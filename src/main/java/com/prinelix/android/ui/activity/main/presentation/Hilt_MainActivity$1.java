/*
 * Context-available listener registered by Hilt_MainActivity's constructor; it casts the
 * activity's generated component to MainActivity_GeneratedInjector and injects the activity.
 */
package com.prinelix.android.ui.activity.main.presentation;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public final MainActivity mainActivity;

  public Hilt_MainActivity$1(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override
  public final void a(ComponentActivity context) {
    MainActivity mainActivity = this.mainActivity;
    if (!mainActivity.injected) {
      // The flag is set before inject, so a repeated callback skips injection.
      mainActivity.injected = true;
      ((MainActivity_GeneratedInjector) mainActivity.generatedComponent()).inject(mainActivity);
    }
  }
}
