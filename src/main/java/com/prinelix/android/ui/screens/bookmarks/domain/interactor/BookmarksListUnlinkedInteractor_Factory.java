/*
 * Dagger Factory type bound to BookmarksListUnlinkedInteractor; the annotations record empty scope
 * and qualifier metadata, and the suppressions silence unchecked, raw-type and Kotlin-internal
 * warnings for this class.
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
public final class BookmarksListUnlinkedInteractor_Factory implements Factory<BookmarksListUnlinkedInteractor> {
  @Override
  public BookmarksListUnlinkedInteractor get() {
    throw null;
  }
}
