/*
 * Dagger factory for the Boolean that StartScreenViewModel's KeyModule provides. get() always
 * returns Boolean.TRUE, so every call yields the same shared boxed value. InstanceHolder is an
 * empty nested class.
 */
package com.prinelix.android.ui.screens.startApp.startScreen.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
