/*
 * Lets the fragment's ScreenContent be redrawn with the Composer passed to invoke, after checking
 * that the second argument is an Integer.
 */
package com.prinelix.android.ui.screens.drabeRex.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Envoltorio de recomposición del contenido Compose de {@link DrabeRexFragment}.
 */
public final class DrabeRexScreenLambda implements Function2 {

    public final DrabeRexFragment fragment;

    public DrabeRexScreenLambda(DrabeRexFragment drabeRexFragment, int changedFlags) {
        this.fragment = drabeRexFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).getClass();
        // The flag word is always the bare force bit, so ScreenContent is re-executed on replay
        // rather than skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DrabeRexFragment drabeRexFragment = this.fragment;
        drabeRexFragment.ScreenContent((Composer) p1, changed);
        return Unit.INSTANCE;
    }
}
