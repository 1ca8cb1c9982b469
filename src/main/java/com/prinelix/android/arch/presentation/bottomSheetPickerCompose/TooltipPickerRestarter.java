/*
 * Stores the arguments of one of two composable calls and replays that call when Compose restarts
 * the recompose scope. The constructor used fixes the variant. The tooltip constructor sets 1 and
 * fills the shared Object fields with the anchor edge, modifier, style, positions and popup
 * properties. The picker constructor sets 0 and reuses the same fields for actions, a listener,
 * texts and a callback. invoke switches on variant and casts each field back to the type its
 * constructor stored, so the variant and the field contents must always come from the same
 * constructor.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import com.prinelix.android.ui.dialogs.tooltip.compose.AnchorEdge;
import com.prinelix.android.ui.dialogs.tooltip.compose.EdgePosition;
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipPopupKt;
import com.prinelix.android.ui.dialogs.tooltip.compose.TooltipStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Re-runs either the view-model bottom sheet picker or the anchored tooltip popup on recomposition.
public final class TooltipPickerRestarter implements Function2 {
    /**
     * 0 for BottomSheetPickerWithViewModel, 1 for TooltipPopupAnchored; only the constructors set
     * it.
     */
    public final int variant;
    /**
     * Each Object field holds a different type per variant, as its two-part name shows. For
     * example, edgeOrSecondAction is an AnchorEdge when variant is 1 and a Function0 when it is 0.
     */
    public final Object edgeOrSecondAction;
    public final Object modifierOrLastAction;
    public final Object styleOrListener;
    public final Object positionOrText;
    public final Object secondPositionOrText;
    public final float floatValue;
    public final Function0 firstAction;
    public final Object propertiesOrCallback;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TooltipPickerRestarter(AnchorEdge edge, Modifier modifier, TooltipStyle style, EdgePosition position,
            EdgePosition secondPosition, float floatValue, Function0 firstAction, PopupProperties properties,
            ComposableLambdaImpl content, int changed) {
        variant = 1;
        edgeOrSecondAction = edge;
        modifierOrLastAction = modifier;
        styleOrListener = style;
        positionOrText = position;
        secondPositionOrText = secondPosition;
        this.floatValue = floatValue;
        this.firstAction = firstAction;
        propertiesOrCallback = properties;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Picker constructor: the parameter order differs from the field layout, so lastAction lands
     * in modifierOrLastAction and callback in propertiesOrCallback.
     */
    public TooltipPickerRestarter(Function0 firstAction, Function0 secondAction, Function1 listener, String text,
            ComposableLambdaImpl content, CommonBottomSheetPicker.Callback callback, String secondText,
            Function0 lastAction, float floatValue, int changed) {
        variant = 0;
        this.firstAction = firstAction;
        edgeOrSecondAction = secondAction;
        styleOrListener = listener;
        positionOrText = text;
        this.content = content;
        propertiesOrCallback = callback;
        secondPositionOrText = secondText;
        modifierOrLastAction = lastAction;
        this.floatValue = floatValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Any variant other than 0 takes the tooltip path, which is what the tooltip constructor's
        // 1 relies on.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    String secondText = (String) secondPositionOrText;
                    Function0 lastAction = (Function0) modifierOrLastAction;
                    float value = floatValue;
                    // Arguments go out in the same order the picker constructor took them, with
                    // the changed mask forced to run through bit 0.
                    CommonBottomSheetPickerKt.BottomSheetPickerWithViewModel(firstAction,
                            (Function0) edgeOrSecondAction, (Function1) styleOrListener, (String) positionOrText,
                            content, (CommonBottomSheetPicker.Callback) propertiesOrCallback, secondText, lastAction,
                            value, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AnchorEdge edge = (AnchorEdge) edgeOrSecondAction;
                    ComposableLambdaImpl content = this.content;
                    TooltipPopupKt.TooltipPopupAnchored(edge, (Modifier) modifierOrLastAction,
                            (TooltipStyle) styleOrListener, (EdgePosition) positionOrText,
                            (EdgePosition) secondPositionOrText, floatValue, firstAction,
                            (PopupProperties) propertiesOrCallback, content, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
