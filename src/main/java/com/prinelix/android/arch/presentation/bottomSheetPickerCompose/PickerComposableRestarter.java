/*
 * Holds the arguments of one picker item composable call so Compose can run that call again when
 * its recompose scope restarts. The variant picks the target: 0 calls ListItem, 1 calls
 * ListItemDefault, and any other value calls the popup's pickerItem. All three receive the same
 * item, modifier, flag and composer. Each call passes the stored changed mask with its lowest bit
 * set, which Compose treats as a forced run, after updateChangedFlags adjusts it.
 */
package com.prinelix.android.arch.presentation.bottomSheetPickerCompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-runs one of the picker item composables when its recompose scope restarts.
public final class PickerComposableRestarter implements Function2 {
    /**
     * Any value other than 0 or 1 selects pickerItem, so a new variant needs its own case above
     * default.
     */
    public final int variant;
    public final CommonBottomSheetPicker.Item item;
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;

    public PickerComposableRestarter(CommonBottomSheetPicker.Item item, Modifier modifier, boolean flag, int changed,
            int variant) {
        this.variant = variant;
        this.item = item;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommonBottomSheetPickerKt.ListItem(item, modifier, flag, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommonBottomSheetPickerKt.ListItemDefault(item, modifier, flag, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CommonPopupPickerKt.pickerItem(item, modifier, flag, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
