/*
 * Declares an empty entry point installed in FragmentComponent. The dialog's onAttach casts the
 * fragment component to it and then only null-checks the result.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DrabeRexDislikeReasonDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DrabeRexDislikeReasonDialog_GeneratedInjector {
}
