/*
 * Declares a Dagger Factory of UserController, marked as Dagger-generated, with scope and
 * qualifier metadata annotations that record no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.user.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserController_Factory implements Factory<UserController> {
  @Override
  public final UserController get() {
    throw null;
  }
}
