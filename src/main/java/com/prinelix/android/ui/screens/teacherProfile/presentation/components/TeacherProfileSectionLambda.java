/*
 * Restarts one of two list composables with the same captured title, items, selected flag and
 * onSelect callback. classId decides between the full and the compact layout. The Integer argument
 * is read but otherwise ignored.
 */
package com.prinelix.android.ui.screens.teacherProfile.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class TeacherProfileSectionLambda implements Function2 {
    public final int classId;
    public final String title;
    public final ImmutableList items;
    public final int changed;
    public final boolean selected;
    public final Function1 onSelect;

    /**
     * The arguments are in call order for the section composables, then changed, then classId
     * last.
     */
    public TeacherProfileSectionLambda(String title, ImmutableList items, boolean selected, Function1 onSelect, int changed, int classId) {
        this.classId = classId;
        this.title = title;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The value 0 renders ListSection. Any other value, for example 1, renders
        // CompactListSection with identical arguments. Both branches pass changed with its lowest
        // bit set, so the section is redrawn even if nothing else changed.
        switch (classId) {
            case 0:
                TeacherProfileKt.ListSection(this.title, this.items, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                TeacherProfileKt.CompactListSection(this.title, this.items, this.selected, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
