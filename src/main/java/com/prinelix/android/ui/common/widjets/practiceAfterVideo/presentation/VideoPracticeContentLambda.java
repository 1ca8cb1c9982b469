/*
 * Captures the arguments of one MaterialCountBadge call (modifier, material type, index, a changed
 * mask and an extra int) and replays that call whenever invoke receives a Composer and a boxed
 * Integer. All state is final and set once in the constructor, so repeated invocations draw the
 * badge with identical inputs, differing only in the Composer passed.
 */
package com.prinelix.android.ui.common.widjets.practiceAfterVideo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.NextMaterialInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoPracticeContentLambda implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final NextMaterialInfo.MaterialType materialType;
    public final int index;
    /**
     * Mask passed through updateChangedFlags after invoke forces its low bit on.
     */
    public final int changed;
    /**
     * Passed unchanged as the last MaterialCountBadge argument, after the Composer and the flags.
     */
    public final int extra;

    public VideoPracticeContentLambda(Modifier modifier, NextMaterialInfo.MaterialType materialType, int index, int changed, int extra, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.materialType = materialType;
        this.index = index;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // All four branches make the same call, so the kind value does not change what is drawn.
        switch (kind) {
            case 0: {
                ((Integer) changedObject).intValue();
                // changed | 1 forces the low bit on before updateChangedFlags sees it: a captured
                // changed of 6 becomes 7, and 7 stays 7.
                VideoPracticeComposableKt.MaterialCountBadge(modifier, materialType, index,
                        (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedObject).intValue();
                VideoPracticeComposableKt.MaterialCountBadge(modifier, materialType, index,
                        (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedObject).intValue();
                VideoPracticeComposableKt.MaterialCountBadge(modifier, materialType, index,
                        (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedObject).intValue();
                VideoPracticeComposableKt.MaterialCountBadge(modifier, materialType, index,
                        (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(changed | 1), extra);
                return Unit.INSTANCE;
            }
        }
    }
}
