/*
 * Dagger factory type for AppVersionController: a generated component asks get() for an instance,
 * and the empty annotations mark no qualifier and no scope.
 */
package com.prinelix.android.ui.controllers.appVersionController.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppVersionController_Factory implements Factory<AppVersionController> {
  @Override
  public AppVersionController get() {
    throw null;
  }
}
