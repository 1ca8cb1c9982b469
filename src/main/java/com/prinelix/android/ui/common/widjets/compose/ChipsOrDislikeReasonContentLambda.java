/*
 * Re-runs either ChipsKt.Chip or DislikeReasonContentKt.dislikeReasonContent when Compose
 * recomposes the scope, using the arguments captured at construction. Each constructor fixes
 * variant and stores its arguments in the shared generic fields, so a field's name says nothing
 * about what it holds for the other variant. invoke casts each field back and passes the stored
 * changed and default bitmasks on, with only the forced bit added.
 */
package com.prinelix.android.ui.common.widjets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.common.domain.dto.ActionIcon;
import com.prinelix.android.ui.dialogs.dislikeReason.common.presentation.components.DislikeReasonContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

public final class ChipsOrDislikeReasonContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Object $colors;
    public final boolean $disable;
    public final Object $iconLeft;
    public final Object $iconRight;
    public final Function0 $onClick;
    public final boolean $selected;
    public final float $space;
    public final Object $text;
    public final Object $textStyle;
    public final Modifier $modifier;
    // 0 restarts the chip, any other value the dislike reason content
    public final int variant;

    /**
     * Chip variant (0): each argument lands in the field the Chip call later casts it from; for
     * example, the Radius goes into $textStyle and the float into $space.
     */
    public ChipsOrDislikeReasonContentLambda(String origin, ActionIcon target, ActionIcon iconLeft, Function0 substitute, boolean $selected, boolean $disable, ChipColors $representative, float pageData, Radius old, Modifier $changedInstance, int $$changed, int $$default) {
        this.variant = 0;
        this.$text = origin;
        this.$iconLeft = target;
        this.$iconRight = iconLeft;
        this.$onClick = substitute;
        this.$selected = $selected;
        this.$disable = $disable;
        this.$colors = $representative;
        this.$space = pageData;
        this.$textStyle = old;
        this.$modifier = $changedInstance;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Dislike reason variant (1): fields are reused by position, so $text and $iconLeft hold the
     * two ImmutableLists and $colors holds the second Function0, matching the casts in the default
     * branch.
     */
    public ChipsOrDislikeReasonContentLambda(ImmutableList mainChip, ImmutableList navItems, Function1 outlineType, Function0 menuIcon, Function0 navigationIcon, Modifier overlayType, Function3 content, float cartIcon, boolean cartOpen, boolean menuExpanded, int $previousValue, int $currentValue) {
        this.variant = 1;
        this.$text = mainChip;
        this.$iconLeft = navItems;
        this.$iconRight = outlineType;
        this.$onClick = menuIcon;
        this.$colors = navigationIcon;
        this.$modifier = overlayType;
        this.$textStyle = content;
        this.$space = cartIcon;
        this.$selected = cartOpen;
        this.$disable = menuExpanded;
        this.$$changed = $previousValue;
        this.$$default = $currentValue;
    }

    @Override
    public final Object invoke(Object $composer, Object disconnect) {
        int resumed;
        switch (this.variant) {
            case 0: {
                Composer $composer0 = (Composer) $composer;
                ((Integer) disconnect).intValue();
                // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced
                // recomposition, before updateChangedFlags adjusts the stored bits for the
                // restarted call.
                resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChipsKt.Chip((String) this.$text, (ActionIcon) this.$iconLeft, (ActionIcon) this.$iconRight, (Function0<Unit>) this.$onClick, (boolean) this.$selected, (boolean) this.$disable, (ChipColors) this.$colors, (float) this.$space, (Radius) this.$textStyle, (Modifier) this.$modifier, $composer0, resumed, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer0 = (Composer) $composer;
                ((Integer) disconnect).intValue();
                resumed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Any variant other than 0 takes this branch, and the casts must match the second
                // constructor's storage order or a ClassCastException is thrown on restart.
                DislikeReasonContentKt.dislikeReasonContent((ImmutableList) this.$text, (ImmutableList) this.$iconLeft, (Function1) this.$iconRight, (Function0) this.$onClick, (Function0) this.$colors, (Modifier) this.$modifier, (Function3) this.$textStyle, (float) this.$space, (boolean) this.$selected, (boolean) this.$disable, $composer0, resumed, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }
}
