/*
 * Declares a Dagger Factory of FullscreenCommentButtonPreferences, marked as Dagger-generated,
 * with scope and qualifier metadata annotations that name no scope or qualifier.
 */
package com.prinelix.android.ui.controllers.videoContent.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullscreenCommentButtonPreferences_Factory implements Factory<FullscreenCommentButtonPreferences> {
  @Override
  public final FullscreenCommentButtonPreferences get() {
    throw null;
  }
}
