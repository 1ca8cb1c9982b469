/*
 * Implements Dagger's Factory contract for HomePreferences through get(); the empty metadata
 * annotations record a binding with no scope and no qualifier.
 */
package com.prinelix.android.ui.screens.home.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomePreferences_Factory implements Factory<HomePreferences> {
  @Override
  public HomePreferences get() {

    throw null;
  }
}
