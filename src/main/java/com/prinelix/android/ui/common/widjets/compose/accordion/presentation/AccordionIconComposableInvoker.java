/*
 * Replays one of two icon composables, AccordionKt.TitleIcon or AccordionKt.EndIcon, for a stored
 * AccordionIcon when given a Composer. The caller picks the target through caseIndex: 0 selects
 * the title icon and any other value the end icon.
 */
package com.prinelix.android.ui.common.widjets.compose.accordion.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.common.widjets.compose.accordion.domain.dto.AccordionIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccordionIconComposableInvoker implements Function2 {
    public final int caseIndex;
    public final AccordionIcon icon;
    public final int changedFlags;

    public AccordionIconComposableInvoker(AccordionIcon icon, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.icon = icon;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, final Object changed) {
        switch (this.caseIndex) {
            case 0: {
                final Composer composer = (Composer)object;
                // Bit 0 is set on the stored mask before updateChangedFlags, so 4 becomes 5. The
                // second invoke argument is never read.
                AccordionKt.TitleIcon(this.icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)object;
                AccordionKt.EndIcon(this.icon, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
