/*
 * Declares a Dagger Factory of UserQRController, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that record no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.userQR.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserQRController_Factory implements Factory<UserQRController> {
  @Override
  public final UserQRController get() {
    throw null;
  }
}
