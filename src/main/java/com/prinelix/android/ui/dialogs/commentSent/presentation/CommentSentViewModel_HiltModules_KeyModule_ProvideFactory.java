/*
 * Supplies a Boolean via Dagger's Factory contract; get always returns Boolean.TRUE. The nested
 * InstanceHolder class declares no members at all.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentSentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
