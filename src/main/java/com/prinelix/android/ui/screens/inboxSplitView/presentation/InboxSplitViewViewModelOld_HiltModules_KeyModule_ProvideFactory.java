/*
 * Dagger factory for the KeyModule provision of InboxSplitViewViewModelOld; get takes no input and
 * always returns Boolean.TRUE, and InstanceHolder is an empty nested class.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxSplitViewViewModelOld_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
