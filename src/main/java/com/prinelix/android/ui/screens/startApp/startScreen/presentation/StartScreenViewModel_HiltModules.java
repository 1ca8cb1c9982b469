/*
 * Groups two empty Hilt modules that OriginatingElement ties to StartScreenViewModel.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
@OriginatingElement(
    topLevelClass = StartScreenViewModel.class
)
public final class StartScreenViewModel_HiltModules {
  // Installed in the ViewModelComponent. It declares no bindings of its own here, so it only marks
  // where the view model's bound entries belong.
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
  }

  // Installed in the ActivityRetainedComponent, so its entries outlive a single view model. It is
  // empty here.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
  }
}
