/*
 * Groups two empty Dagger modules for CommentSentViewModel: a concrete KeyModule and an abstract
 * BindsModule, each carrying Hilt's InstallIn annotation.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CommentSentViewModel.class
)
public final class CommentSentViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
