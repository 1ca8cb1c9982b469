/*
 * Dagger Factory type bound to HomeBookmarksViewModel; its annotations record empty scope and
 * qualifier metadata, while the suppressions silence unchecked, raw-type and Kotlin-internal
 * warnings.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeBookmarksViewModel_Factory implements Factory<HomeBookmarksViewModel> {
  @Override
  public HomeBookmarksViewModel get() {
    throw null;
  }
}
