/*
 * Computes a width in dp from the current layout size held by MatchingPairsViewModel, boxed as an
 * Integer for a no-argument callback. caseId 0 yields the width of one half of the layout, and any
 * other id yields the full width. The size is read fresh on every invoke, so it follows later
 * changes to layoutFlow.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import android.util.Size;

import com.prinelix.android.UULAApp;
import com.prinelix.android.arch.utils.ext.IntExtensionKt;
import com.prinelix.android.arch.utils.ext.SizeExtKt;
import com.prinelix.android.ui.controllers.layout.LayoutControllerFlow;
import com.prinelix.android.ui.controllers.layout.LayoutSharedFlow;

import kotlin.jvm.functions.Function0;

public final class LayoutWidthProvider implements Function0 {
	public final int caseId;
	public final MatchingPairsViewModel viewModel;

	public LayoutWidthProvider(MatchingPairsViewModel viewModel, int caseId) {
		this.caseId = caseId;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		int b;
		MatchingPairsViewModel matchingPairsViewModel = this.viewModel;
		switch (this.caseId) {
			case 0:
				// Reaches the size through the current layoutFlow value and its callback's
				// controller. The casts throw ClassCastException if those are not LayoutSharedFlow
				// and LayoutControllerFlow.
				Size size = ((LayoutControllerFlow) ((LayoutSharedFlow) matchingPairsViewModel.layoutFlow.getValue()).callback.controller).size;
				// On large screens the half width is at least a quarter of the height.
				int pxToDpApp = UULAApp.Companion.isLargeScreen() ? (int) IntExtensionKt.pxToDpApp(Math.max(SizeExtKt.width(size), SizeExtKt.height(size) / 2) / 2) : (int) IntExtensionKt.pxToDpApp(SizeExtKt.width(size) / 2);
				return Integer.valueOf(pxToDpApp);
			default:
				Size size2 = ((LayoutControllerFlow) ((LayoutSharedFlow) matchingPairsViewModel.layoutFlow.getValue()).callback.controller).size;
				// Uses the full layout width with no large-screen adjustment, converted to dp and
				// truncated to int.
				b = (int) IntExtensionKt.pxToDpApp(SizeExtKt.width(size2));
				return Integer.valueOf(b);
		}
	}
}
