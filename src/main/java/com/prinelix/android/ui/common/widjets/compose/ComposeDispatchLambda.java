/*
 * Restarts one of three composables with arguments captured on first composition: the app's web
 * view screen or one of two Intercom SDK functions. Each constructor sets caseIndex and spreads
 * its arguments over untyped value slots, a Function0 slot, a generic Function slot and two int
 * masks. invoke casts these back per case. Case 0 adjusts the mask itself and returns Unit; the
 * other cases forward the raw masks, the composer and changedArg and return what they get back.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import io.intercom.android.sdk.m5.conversation.ui.components.row.BottomMetadata;
import io.intercom.android.sdk.m5.conversation.ui.components.row.ClickableMessageRowKt;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.ui.component.PermissionDeniedDialogKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

// Recomposition lambda shared by several composables; caseIndex selects the one to restart.
public final class ComposeDispatchLambda implements Function2 {
    public final int caseIndex;
    public final Object primaryValue;
    public final Object secondaryValue;
    public final Object tertiaryValue;
    public final Object extraValue;
    /**
     * Holds onBack in case 0, onComposedCardClick in case 1 and onAction in case 2.
     */
    public final Function0 onClick;
    /**
     * A Function2 in case 0, a Function5 in case 1 and a Function0 in case 2. invoke casts it to
     * the matching arity.
     */
    public final Function content;
    public final int changedBits;
    public final int changedBits1;
    public final Modifier modifier;

    /**
     * onClick is stored in tertiaryValue, while the onClick field keeps onBack. invoke passes
     * onBack before onClick to match the callee's order.
     */
    public ComposeDispatchLambda(String text, Color color, Modifier modifier, Function0 onBack, Function1 onClick, Function1 onAttributeChanged, Function2 content, int changed, int i) {
        this.caseIndex = 0;
        this.primaryValue = text;
        this.secondaryValue = color;
        this.modifier = modifier;
        this.onClick = onBack;
        this.tertiaryValue = onClick;
        this.extraValue = onAttributeChanged;
        this.content = content;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    public ComposeDispatchLambda(Part part, Modifier modifier, BottomMetadata bottomMetaData, Alignment.Horizontal rowAlign, PaddingValues metadataStartPadding, Function0 onComposedCardClick, Function5 composedCardContent, int changed, int i) {
        this.caseIndex = 1;
        this.primaryValue = part;
        this.modifier = modifier;
        this.secondaryValue = bottomMetaData;
        this.tertiaryValue = rowAlign;
        this.extraValue = metadataStartPadding;
        this.onClick = onComposedCardClick;
        this.content = composedCardContent;
        this.changedBits = changed;
        this.changedBits1 = i;
    }

    /**
     * number is kept in extraValue as a boxed Integer and passed on as such, so a null value
     * reaches the callee unchanged.
     */
    public ComposeDispatchLambda(Modifier modifier, String text, String secondText, String thirdText, Integer number, Function0 onAction, Function0 onSecondAction, int i, int i2) {
        this.caseIndex = 2;
        this.modifier = modifier;
        this.primaryValue = text;
        this.secondaryValue = secondText;
        this.tertiaryValue = thirdText;
        this.extraValue = number;
        this.onClick = onAction;
        this.content = onSecondAction;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Object result;
        switch (this.caseIndex) {
            case 0:
                // Sets the lowest bit of the captured mask before updateChangedFlags; changedBits1
                // is passed unchanged.
                int incrementedChangedMask = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UULAWebViewComposeKt.UULAWebViewScreen((String) this.primaryValue, (Color) this.secondaryValue, this.modifier, this.onClick, (Function1) this.tertiaryValue, (Function1) this.extraValue, (Function2) this.content, composer, incrementedChangedMask, this.changedBits1);
                result = Unit.INSTANCE;
                break;
            case 1:
                // Case 1 and the default case hand the raw masks to the SDK function and return
                // its result. changedArg must be an Integer or the cast throws.
                result = ClickableMessageRowKt.c((Part) this.primaryValue, this.modifier, (BottomMetadata) this.secondaryValue, (Alignment.Horizontal) this.tertiaryValue, (PaddingValues) this.extraValue, this.onClick, (Function5) this.content, this.changedBits, this.changedBits1, composer, (Integer) changedArg);
                break;
            default:
                result = PermissionDeniedDialogKt.a(this.modifier, (String) this.primaryValue, (String) this.secondaryValue, (String) this.tertiaryValue, (Integer) this.extraValue, this.onClick, (Function0) this.content, this.changedBits, this.changedBits1, composer, (Integer) changedArg);
                break;
        }
        return result;
    }
}
