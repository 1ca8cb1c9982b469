/*
 * Dagger Factory type bound to BookmarksListInteractor; its annotations carry empty scope and
 * qualifier metadata, and the suppressions silence unchecked, raw-type and Kotlin-internal
 * warnings for the class.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.interactor;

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
public final class BookmarksListInteractor_Factory implements Factory<BookmarksListInteractor> {
  @Override
  public BookmarksListInteractor get() {
    throw null;
  }
}
