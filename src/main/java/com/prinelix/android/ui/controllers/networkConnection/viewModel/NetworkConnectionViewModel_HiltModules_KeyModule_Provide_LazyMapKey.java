/*
 * Dagger-generated holder of a single static int constant, lazyMapKey, linked to the KeyModule
 * provision for NetworkConnectionViewModel.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NetworkConnectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKey = 0;
}
