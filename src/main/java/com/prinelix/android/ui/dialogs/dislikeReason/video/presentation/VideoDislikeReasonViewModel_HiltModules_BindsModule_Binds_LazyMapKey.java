/*
 * Holds one public static final int constant named key, equal to zero and marked
 * @IdentifierNameString.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class VideoDislikeReasonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
