/*
 * Dagger Factory that hands the component an IAutoLoginController through get(). The binding is
 * keyed by the interface type rather than a concrete class, and the factory itself holds no state.
 */
package com.prinelix.android.dagger.moduls;

import com.prinelix.android.ui.controllers.autoLogin.presentation.IAutoLoginController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_BindAutoLoginControllerFactory implements Factory<IAutoLoginController> {
  @Override
  public IAutoLoginController get() {
    throw null;
  }
}
