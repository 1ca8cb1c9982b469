/*
 * Declares an empty Hilt entry point; the bottom sheet's generated component is cast to it during
 * attach.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CommentSentBottomDialog_GeneratedInjector {
}
