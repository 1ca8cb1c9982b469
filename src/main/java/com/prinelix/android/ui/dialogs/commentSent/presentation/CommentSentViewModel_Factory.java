/*
 * Implements Dagger's Factory contract for CommentSentViewModel. Its get method builds no view
 * model and always throws NullPointerException, so each request through it ends in that exception.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentSentViewModel_Factory implements Factory<CommentSentViewModel> {
  @Override
  public final CommentSentViewModel get() {
    throw new NullPointerException();
  }
}
