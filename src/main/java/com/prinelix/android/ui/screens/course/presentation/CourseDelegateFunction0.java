/*
 * One Function0 class stands in for several small lambdas of the course screen. The id chosen at
 * construction selects which branch invoke() runs, and the receiver must have the type that branch
 * casts it to, or invoke() throws ClassCastException.
 */
package com.prinelix.android.ui.screens.course.presentation;

import androidx.compose.material3.BottomSheetScaffoldState;

import com.prinelix.android.controller.featureController.IFeatureController;
import com.prinelix.android.controller.featureController.dto.Feature;
import com.prinelix.android.ui.common.widjets.compose.collapsableToolbar.ScrollStateType;
import com.prinelix.android.ui.screens.course.domain.dto.ChapterItem;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class CourseDelegateFunction0 implements Function0 {
    public final int id;
    public final Object receiver;

    public CourseDelegateFunction0(Object receiver, int id) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return (CourseViewModel) ((CourseFragment) this.receiver).getViewModel();
            case 1:
                // Here the receiver is itself a Function0 that yields the view model, such as an
                // instance built with id 0, so viewState is read at call time.
                return (CourseViewState) ((CourseViewModel) ((Function0) this.receiver).invoke()).viewState;
            case 2:
                return new ScrollStateType.ExitUntilCollapsed((IntRange) this.receiver, 0.0f);
            case 3:
                // The comparison is strict: a collapsed fraction of 0.5 gives true, while exactly
                // 0.45 gives false.
                return Boolean.valueOf(((ScrollStateType.ExitUntilCollapsed) this.receiver).getCollapsedFraction() > 0.45f);
            case 4:
                return ((BottomSheetScaffoldState) this.receiver).a.c.g();
            case 5:
                return (ChapterItem) this.receiver;
            // Any id outside 0 to 5 lands here; && skips the second feature check whenever the
            // first one is false.
            default:
                // reading the field makes sure CourseViewModel is initialized
                int stability = CourseViewModel.stability;
                return Boolean.valueOf(((IFeatureController) this.receiver).isEnabled(Feature.COURSE_MIGRATION) && ((IFeatureController) this.receiver).isEnabled(Feature.UULA_FUTURE_FROM_APP));
        }
    }
}
