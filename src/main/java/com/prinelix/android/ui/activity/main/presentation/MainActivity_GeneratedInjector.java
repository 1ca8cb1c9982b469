/*
 * Entry point that Hilt_MainActivity$1 casts the activity's generated component to, then calls
 * inject(MainActivity) on once.
 */
package com.prinelix.android.ui.activity.main.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void inject(MainActivity mainActivity);
}
