/*
 * Restart lambda that Compose uses to recompose one of several single-callback composables from
 * different screens. The targets are the contacts list preview, the community empty state, and
 * composables from the exam simulator waiting, goals, image crop and profile screens. Every branch
 * has the same shape: it forwards the stored changed flags, the composer given to invoke and the
 * stored Function1. One class therefore serves eight call sites that differ only by variant.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelix.android.ui.screens.community.presentation.components.EmptyStateKt;
import com.prinelix.android.ui.screens.examSimulatorWaiting.presentation.ExamSimulatorWaitingScreenKt;
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsScreenKt;
import com.prinelix.android.ui.screens.imageCrop.base.presentation.components.ImageCropLayoutKt;
import com.prinelix.android.ui.screens.profile.profileScreen.presentation.components.ProfileItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactsComposableWrapper implements Function2 {
    // Selects which composable this instance recomposes
    public final int variant;
    /**
     * The single Function1 argument that each target composable receives again, unchanged, on
     * every recomposition.
     */
    public final Function1 callback;
    /**
     * Changed bitmask captured from the original call. Before each call, invoke ORs in the lowest
     * bit and passes the result through updateChangedFlags; for example, a stored 0 becomes 1
     * before that step.
     */
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first, variant second and
     * callback last, so callers must pass them in that sequence.
     */
    public ContactsComposableWrapper(int changed, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        switch (this.variant) {
            case 0:
                ContactsListKt.ContactsListPreview(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            case 1:
                EmptyStateKt.CommunityEmptyState(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            case 2:
                ExamSimulatorWaitingScreenKt.MyComposable(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            case 3:
                GoalsScreenKt.LibModule(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            case 4:
                ImageCropLayoutKt.ImageCropLayoutContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            case 5:
                ProfileItemsKt.AdaptyTestProfileItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            case 6:
                ProfileItemsKt.ProfileLevelDetails(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
            // Any variant above 6, and any negative value, falls through to
            // ProfileStatisticsSection.
            default:
                ProfileItemsKt.ProfileStatisticsSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.callback);
                return Unit.INSTANCE;
        }
    }
}
