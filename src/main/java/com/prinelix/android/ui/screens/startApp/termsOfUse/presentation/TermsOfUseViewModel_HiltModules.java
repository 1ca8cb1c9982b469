/*
 * Groups two empty Hilt modules that OriginatingElement ties to TermsOfUseViewModel.
 */
package com.prinelix.android.ui.screens.startApp.termsOfUse.presentation;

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
    topLevelClass = TermsOfUseViewModel.class
)
public final class TermsOfUseViewModel_HiltModules {
  // Installed in the ViewModelComponent. It declares no bindings here, so it only marks where the
  // view model's bound entries belong.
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
