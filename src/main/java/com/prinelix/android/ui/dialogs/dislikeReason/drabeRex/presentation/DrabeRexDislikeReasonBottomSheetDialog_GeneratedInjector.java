/*
 * Declares an empty Hilt entry point installed in FragmentComponent. The bottom sheet's onAttach
 * casts its component to this type, but requests nothing through it.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrabeRexDislikeReasonBottomSheetDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrabeRexDislikeReasonBottomSheetDialog_GeneratedInjector {
}
