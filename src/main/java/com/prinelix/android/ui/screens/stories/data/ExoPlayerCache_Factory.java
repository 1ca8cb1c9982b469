/*
 * Dagger factory for ExoPlayerCache. It implements Dagger's Factory interface, whose get() is the
 * one method Dagger calls when this cache type is requested.
 */
package com.prinelix.android.ui.screens.stories.data;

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
public final class ExoPlayerCache_Factory implements Factory<ExoPlayerCache> {
  @Override
  public ExoPlayerCache get() {
    throw null;
  }
}
