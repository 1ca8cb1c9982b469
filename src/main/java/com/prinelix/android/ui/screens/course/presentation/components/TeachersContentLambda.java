/*
 * Re-invokes a composable with arguments stored when the object was built, taking a Composer and
 * an int when called and returning Unit. switchId chooses the target: 0 calls TeachersSection, 1
 * calls TeachersList, and any other value calls UniversityFaqContent. All three get the same
 * items, modifier and callback, plus changed and defaultFlags as they were captured. The int
 * argument is unboxed and then ignored.
 */
package com.prinelix.android.ui.screens.course.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.dreamUniversity.university.presentation.dreamUniversityFaq.UniversityFaqContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final /* synthetic */ class TeachersContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. It is set from the last constructor argument, or fixed at 2 by
     * the second constructor.
     */
    public final int switchId;
    public final ImmutableList items;
    public final Modifier modifier;
    public final Function1 callback;
    public final int changed;
    public final int defaultFlags;

    public TeachersContentLambda(ImmutableList immutableList, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.switchId = i3;
        this.items = immutableList;
        this.modifier = modifier;
        this.callback = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * The arguments come in a different order here, and switchId is always 2, so instances built
     * this way always reach the UniversityFaqContent branch.
     */
    public TeachersContentLambda(ImmutableList immutableList, Function1 function1, Modifier modifier, int i, int i2) {
        this.switchId = 2;
        this.items = immutableList;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags adjusts them;
                // for example, a changed value of 6 goes in as 7.
                TeachersKt.TeachersSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer, this.modifier, this.callback, this.items);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TeachersKt.TeachersList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer2, this.modifier, this.callback, this.items);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                UniversityFaqContentKt.UniversityFaqContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer3, this.modifier, this.callback, this.items);
                return Unit.INSTANCE;
        }
    }
}
