/*
 * Dagger-generated holder of a single static int constant, lazyMapKey, linked to the BindsModule
 * binding for NetworkConnectionViewModel.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NetworkConnectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKey = 0;
}
