/*
 * Dagger Factory type bound to FragmentBookmarksViewModel; its annotations record empty scope and
 * qualifier metadata, and the suppressions silence unchecked, raw-type and Kotlin-internal
 * warnings for the class.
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
public final class FragmentBookmarksViewModel_Factory implements Factory<FragmentBookmarksViewModel> {
  @Override
  public FragmentBookmarksViewModel get() {
    throw null;
  }
}
