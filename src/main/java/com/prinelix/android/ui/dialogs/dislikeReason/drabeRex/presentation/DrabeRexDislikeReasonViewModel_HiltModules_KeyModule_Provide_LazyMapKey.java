/*
 * Holds one static int constant, identifier, annotated with Dagger's DaggerGenerated and
 * IdentifierNameString markers.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DrabeRexDislikeReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;
}
