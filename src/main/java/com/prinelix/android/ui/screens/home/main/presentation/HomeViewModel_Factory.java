/*
 * Implements Dagger's Factory contract for HomeViewModel through get(); the empty metadata
 * annotations record a binding with no scope and no qualifier.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  @Override
  public HomeViewModel get() {

    throw null;
  }
}
