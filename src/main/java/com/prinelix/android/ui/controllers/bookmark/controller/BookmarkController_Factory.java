/*
 * Dagger factory type for BookmarkController: a generated component calls get() to obtain one, and
 * the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.bookmark.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BookmarkController_Factory implements Factory<BookmarkController> {
  @Override
  public BookmarkController get() {
    throw null;
  }
}
