/*
 * Packs three unrelated re-run calls into one class, keyed by the constructor that built it.
 * Variant 0 re-runs CardsGrid, 1 calls HelpCenterTopBarKt.b and 2 calls TicketsScreenKt.d. The
 * primary, secondary and tertiary slots hold different types per variant and are cast back in
 * invoke, so each cast must match the order in which that variant's constructor fills the slots.
 * Only variant 0 adjusts the flags itself. The other two pass the stored integers and the incoming
 * second argument straight to the target and return its result.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.helpcenter.ui.components.HelpCenterTopBarKt;
import io.intercom.android.sdk.tickets.list.data.TicketsScreenUiState;
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt;
import io.intercom.android.sdk.ui.common.StringProvider;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentsDelegateLambda implements Function2 {
    public final int variant;
    public final int flags;
    /**
     * Holds the Modifier in variant 0, the TicketsScreenUiState in 2, and the first Function0 in
     * 1.
     */
    public final Object primary;
    /**
     * Holds the content lambda in variant 0 and a Function0 callback in variants 1 and 2.
     */
    public final Function secondary;
    /**
     * Holds a Function1 in variants 0 and 2 and the StringProvider in variant 1.
     */
    public final Object tertiary;
    /**
     * In variant 0, changedA gets the force bit and changedB goes through untouched as the second
     * flags word. The other variants pass both as stored.
     */
    public final int changedA;
    public final int changedB;

    public ComponentsDelegateLambda(int flags, Modifier archiveSearchField, ComposableLambdaImpl content, Function1 contentPadding, int changedA, int changedB) {
        this.variant = 0;
        this.flags = flags;
        this.primary = archiveSearchField;
        this.secondary = content;
        this.tertiary = contentPadding;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public ComponentsDelegateLambda(TicketsScreenUiState ticketsState, Function0 onTicketClick, Function1 onGoToTicketByNumber, int flags, int changedA, int changedB) {
        this.variant = 2;
        this.primary = ticketsState;
        this.secondary = onTicketClick;
        this.tertiary = onGoToTicketByNumber;
        this.flags = flags;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public ComponentsDelegateLambda(Function0 onRequestsClick, Function0 onClose, int flags, StringProvider stringProvider, int changedA, int changedB) {
        this.variant = 1;
        this.primary = onRequestsClick;
        this.secondary = onClose;
        this.flags = flags;
        this.tertiary = stringProvider;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer $composer = (Composer)p0;
                ((Number)p1).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedA | 1);
                // flags goes first, ahead of the modifier, and changedB is appended after the
                // adjusted $changed, following CardsGrid's parameter order.
                CardsGridKt.CardsGrid(this.flags, (Modifier)this.primary, (ComposableLambdaImpl)this.secondary, (Function1)this.tertiary, $composer, $changed, this.changedB);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer)p0;
                // Unlike variant 0, the incoming value is used here. It is unboxed with an Integer
                // cast and passed after the composer.
                int $changed = (Integer)p1;
                return HelpCenterTopBarKt.b((Function0)this.primary, (Function0)this.secondary, this.flags, (StringProvider)this.tertiary, this.changedA, this.changedB, $composer, $changed);
            }
            // Reached only through the TicketsScreenUiState constructor, which sets variant 2.
            default: {
                Composer $composer = (Composer)p0;
                int $changed = (Integer)p1;
                return TicketsScreenKt.d((TicketsScreenUiState)this.primary, (Function0)this.secondary, (Function1)this.tertiary, this.flags, this.changedA, this.changedB, $composer, $changed);
            }
        }
    }
}
