/*
 * Dagger factory for BackStackController whose get() builds a new instance with the no-argument
 * constructor on every call, so separate requests never share an instance through this factory.
 */
package com.prinelix.android.ui.controllers.backStackController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackStackController_Factory implements Factory<BackStackController> {
  @Override
  public BackStackController get() {
    return new BackStackController();
  }

  public static final class InstanceHolder {
  }
}
