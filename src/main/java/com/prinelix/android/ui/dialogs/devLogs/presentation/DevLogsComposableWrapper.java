/*
 * Adapts three list composables (a dev-logs feature list, delete-account reasons and home stories)
 * to a Kotlin Function2 over a Composer and an Integer. Each receives the same captured
 * ImmutableList and Function1 callback.
 */
package com.prinelix.android.ui.dialogs.devLogs.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.accountSettings.deleteAccount.presentation.DeleteAccountFragmentKt;
import com.prinelix.android.ui.screens.home.main.presentation.components.StoriesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class DevLogsComposableWrapper implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    public final ImmutableList items;
    public final Function1 callback;

    /**
     * The last int picks the variant. No flags are captured, so every branch builds its flags
     * value from the constant 1.
     */
    public DevLogsComposableWrapper(ImmutableList immutableList, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.items = immutableList;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the Integer only to check its type, then calls its composable with
        // updateChangedFlags(1). The call therefore never depends on flags from the caller.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iA = RecomposeScopeImplKt.updateChangedFlags(1);
                DevLogsDialogKt.showFeatures(this.items, this.callback, composer, iA);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeleteAccountFragmentKt.DeleteReasonsList(this.items, this.callback, composer2, iA2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iA3 = RecomposeScopeImplKt.updateChangedFlags(1);
                StoriesKt.Stories(this.items, this.callback, composer3, iA3);
                return Unit.INSTANCE;
        }
    }
}
