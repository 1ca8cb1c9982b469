/*
 * Dagger factory that the component calls through get to obtain FreezeUsedBottomSheetEntity; its
 * annotations mark it as generated and carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreezeUsedBottomSheetEntity_Factory implements Factory<FreezeUsedBottomSheetEntity> {
  @Override
  public final FreezeUsedBottomSheetEntity get() {
    throw null;
  }
}
