/*
 * Supplies one dependency of a CourseSearchViewModel each time it is invoked. Each call reads the
 * view model's entryPoint value, casts it to CourseSearchViewModelEntryPoint and returns the
 * result of one getter chosen by switchId. The mapping is 0 for the search repository, 1 for the
 * course repository, 2 for the user repository, 3 for analytics, and any other id for the resource
 * provider.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CourseSearchEntryLambda implements Function0 {
    public final int switchId;
    public final CourseSearchViewModel viewModel;

    public CourseSearchEntryLambda(CourseSearchViewModel courseSearchViewModel, int i) {
        this.switchId = i;
        this.viewModel = courseSearchViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CourseSearchViewModel courseSearchViewModel = this.viewModel;
        // entryPoint.getValue() is called afresh on every invoke, and the cast fails if that value
        // is not a CourseSearchViewModelEntryPoint.
        switch (this.switchId) {
            case 0: {
                int stable = CourseSearchViewModel.$stable;
                return ((CourseSearchViewModelEntryPoint) courseSearchViewModel.entryPoint.getValue()).getSearchRepository();
            }
            case 1: {
                int stable = CourseSearchViewModel.$stable;
                return ((CourseSearchViewModelEntryPoint) courseSearchViewModel.entryPoint.getValue()).getCourseRepository();
            }
            case 2: {
                int stable = CourseSearchViewModel.$stable;
                return ((CourseSearchViewModelEntryPoint) courseSearchViewModel.entryPoint.getValue()).getUserRepository();
            }
            case 3: {
                int stable = CourseSearchViewModel.$stable;
                return ((CourseSearchViewModelEntryPoint) courseSearchViewModel.entryPoint.getValue()).getAnalytics();
            }
            // Every switchId outside 0 to 3, negatives included, lands here; for example, an id of
            // 7 returns the resource provider.
            default: {
                int stable = CourseSearchViewModel.$stable;
                return ((CourseSearchViewModelEntryPoint) courseSearchViewModel.entryPoint.getValue()).getResourceProvider();
            }
        }
    }
}
