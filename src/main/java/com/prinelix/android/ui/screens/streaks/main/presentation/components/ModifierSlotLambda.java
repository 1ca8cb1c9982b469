/*
 * Restart lambda for several composables that take only a modifier. Each instance captures a
 * Modifier and a variant number. When Compose invokes it with a Composer, it calls the chosen
 * composable again with that modifier and fresh changed flags. The second invoke argument is not
 * read. Variants 0 and 1 call streak screen composables, 2 to 7 call skeleton placeholders, and
 * any other value falls through to ListSkeleton.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.teacherProfile.presentation.components.SkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierSlotLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * Passed unchanged to whichever composable the variant selects.
     */
    public final Modifier modifier;

    /**
     * Only the modifier and the last argument are kept; the last argument picks the branch in
     * invoke, so 2 restarts HeaderSkeleton.
     */
    public ModifierSlotLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags;
        switch (this.variant) {
            case 0:
                // Passing 1 sets only the lowest changed bit, the forcing bit, so the composable's
                // parameter bits start empty.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                FreezeUsedBottomSheetKt.FreezeUsedBottomSheetContent(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                StreakStateWidgetKt.StreakStatePlaceholder(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 2:
                // 7 is 1 + 2 + 4: the forcing bit plus the next two bits, which fall in the slot
                // Compose uses for the first parameter, here the modifier.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                SkeletonKt.HeaderSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 3:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                SkeletonKt.InfoSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 4:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                SkeletonKt.ContentSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 5:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.AvatarSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 6:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.TitleSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 7:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonKt.DescriptionSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            // Any variant outside 0 to 7, negatives included, lands here and restarts
            // ListSkeleton.
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                SkeletonKt.ListSkeleton(this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
