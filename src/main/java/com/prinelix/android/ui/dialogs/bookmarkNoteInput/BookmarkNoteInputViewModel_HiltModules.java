/*
 * Groups two empty Dagger modules for BookmarkNoteInputViewModel: a concrete KeyModule and an
 * abstract BindsModule. Each is marked with Hilt's InstallIn annotation.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BookmarkNoteInputViewModel.class
)
public final class BookmarkNoteInputViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
