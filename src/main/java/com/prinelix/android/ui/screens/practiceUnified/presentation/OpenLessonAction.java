/*
 * Callback that opens the lesson for one CourseUnifiedItem. It closes the type chooser, then
 * launches a coroutine on the view model that runs openLessonScreen with the item's id.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import com.prinelix.android.arch.presentation.CommonViewModel;
import com.prinelix.android.ui.screens.practiceUnified.data.dto.CourseUnifiedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLessonAction implements Function0 {
    public final CourseUnifiedItem item;
    public final CourseUnifiedPracticeViewModel viewModel;

    public OpenLessonAction(CourseUnifiedPracticeViewModel courseUnifiedPracticeViewModel, CourseUnifiedItem courseUnifiedItem) {
        this.viewModel = courseUnifiedPracticeViewModel;
        this.item = courseUnifiedItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int stable = CourseUnifiedPracticeViewModel.stable;
        CourseUnifiedItem courseUnifiedItem = this.item;
        CourseUnifiedPracticeViewModel courseUnifiedPracticeViewModel = this.viewModel;
        // The chooser is hidden synchronously before the launch, so it is already closed when the
        // coroutine starts its work.
        courseUnifiedPracticeViewModel.hideTypeChooser2();
        // itemId is read here, at invoke time, from the item this action was built with, and the
        // launched block receives that value.
        CommonViewModel.launchWithContext$default(courseUnifiedPracticeViewModel, null, new CourseUnifiedPracticeViewModel$openLessonScreen$1(courseUnifiedPracticeViewModel, courseUnifiedItem.itemId, null), 3);
        return Unit.INSTANCE;
    }
}
