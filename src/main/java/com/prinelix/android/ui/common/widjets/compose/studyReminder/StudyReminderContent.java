/*
 * Replays one of five composables that share one signature: flags, Composer, Modifier, a Function1
 * callback and an ImmutableList, chosen by classId. invoke casts its first argument to a Composer
 * and ignores the second. It then sets the force bit on the stored changed word and passes on the
 * stored modifier, setDay callback and selectedDays list. Id 0 calls
 * DayWeekChooserKt.dayWeekChooser and id 1 calls PromoBannersKt.PromoBanners. Id 2 calls
 * StatisticsScreenKt.tilesSection, id 3 calls tilesGrid, and any other id calls tilesColumn.
 */
package com.prinelix.android.ui.common.widjets.compose.studyReminder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelix.android.ui.screens.home.main.presentation.components.PromoBannersKt;
import com.prinelix.android.ui.screens.profile.statisticsOld.presentation.StatisticsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

public final class StudyReminderContent
implements Function2 {
    /**
     * The first two constructors set this to 0 or 1, and the third takes any value from the
     * caller; every value other than 0 to 3 reaches the default branch.
     */
    public final int classId;
    public final int changed;
    public final Modifier modifier;
    public final ImmutableList selectedDays;
    public final Function1 setDay;

    /**
     * Fixes classId at 0, so invoke calls dayWeekChooser.
     */
    public StudyReminderContent(Modifier modifier, ImmutableList selectedDays, Function1 setDay, int changed) {
        this.classId = 0;
        this.modifier = modifier;
        this.selectedDays = selectedDays;
        this.setDay = setDay;
        this.changed = changed;
    }

    /**
     * Takes the same fields as the first constructor but with the list first; fixes classId at 1,
     * which selects PromoBanners.
     */
    public StudyReminderContent(ImmutableList selectedDays, Modifier modifier, Function1 setDay, int changed) {
        this.classId = 1;
        this.selectedDays = selectedDays;
        this.modifier = modifier;
        this.setDay = setDay;
        this.changed = changed;
    }

    /**
     * Takes classId from the caller: for example 2 gives tilesSection, 3 gives tilesGrid, and 4,
     * or any negative value, gives tilesColumn.
     */
    public StudyReminderContent(ImmutableList selectedDays, Function1 setDay, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.selectedDays = selectedDays;
        this.setDay = setDay;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Composer composer = (Composer)composerArg;
        // classId selects which composable is recomposed
        switch (id) {
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImmutableList immutableList = this.selectedDays;
                Modifier modifier = this.modifier;
                Function1 function1 = this.setDay;
                StatisticsScreenKt.tilesColumn(updatedFlags, composer, modifier, function1, immutableList);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImmutableList immutableList = this.selectedDays;
                Modifier modifier = this.modifier;
                Function1 function1 = this.setDay;
                StatisticsScreenKt.tilesGrid(updatedFlags, composer, modifier, function1, immutableList);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImmutableList immutableList = this.selectedDays;
                Modifier modifier = this.modifier;
                Function1 function1 = this.setDay;
                StatisticsScreenKt.tilesSection(updatedFlags, composer, modifier, function1, immutableList);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImmutableList immutableList = this.selectedDays;
                Modifier modifier = this.modifier;
                Function1 function1 = this.setDay;
                PromoBannersKt.PromoBanners(updatedFlags, composer, modifier, function1, immutableList);
                return Unit.INSTANCE;
            }
            // Case 0 has no body, so it leaves the switch and reaches the dayWeekChooser call.
            case 0: 
        }
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        ImmutableList immutableList = this.selectedDays;
        Function1 function1 = this.setDay;
        // The locals are read in a different order from the other branches, but the arguments are
        // passed in the same order every branch uses.
        DayWeekChooserKt.dayWeekChooser(updatedFlags, composer, modifier, function1, immutableList);
        return Unit.INSTANCE;
    }
}
