/*
 * Holds an int constant named after the fully qualified view model class, under the
 * IdentifierNameString and DaggerGenerated annotations.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int com_prinelix_android_ui_common_widjets_videoPlayer_presentation_VideoPlayerViewModel = 0;
}
