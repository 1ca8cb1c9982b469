/*
 * Zero-argument callback whose behaviour is chosen by classId over one captured function. Most ids
 * call the function and return Unit. Ids 6, 7, 11, 15 and 25 instead treat it as a view-model
 * supplier and return that model's viewState, cast to the matching state type. Id 9 calls onStart
 * on the supplied CommunityInformationViewModel. The default case returns the events of a supplied
 * CollegeCalculatorViewState. Callers must therefore pair each id with a function that returns the
 * type its case casts to.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation.components;

import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyViewModel;
import com.prinelix.android.ui.screens.calendar.monthly.presentation.CalendarMonthlyViewState;
import com.prinelix.android.ui.screens.community.presentation.CommunityScreenKt;
import com.prinelix.android.ui.screens.community.presentation.CommunityViewModel;
import com.prinelix.android.ui.screens.community.presentation.CommunityViewState;
import com.prinelix.android.ui.screens.communityInformation.presentation.CommunityInformationViewModel;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewModel;
import com.prinelix.android.ui.screens.contentQuestions.discussion.presentation.DiscussionViewState;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewModel;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsViewState;
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.components.QuestionListItemKt;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewModel;
import com.prinelix.android.ui.screens.courseSearch.presentation.CourseSearchViewState;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorScreenKt;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation.CollegeCalculatorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateSelector implements Function0 {
    public final int classId;
    /**
     * Captured function. Only ids 20 and 21 accept null; every other case dereferences it directly
     * and would throw a NullPointerException.
     */
    public final Function0 $action;

    /**
     * The id comes second here, after the function. Nothing checks its range, so values outside 0
     * to 28 land in the default case.
     */
    public ViewStateSelector(Function0 function0, int i) {
        this.classId = i;
        this.$action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared return value for all the forwarding cases, so they hand back Unit whatever the
        // function itself returned.
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.$action;
        // classId selects which lambda body runs; some forward the call, others read a view state
        switch (this.classId) {
            case 0:
                {
                    function0.invoke();
                    return unit;
                }
            case 1:
                {
                    function0.invoke();
                    return unit;
                }
            case 2:
                {
                    function0.invoke();
                    return unit;
                }
            case 3:
                {
                    function0.invoke();
                    return unit;
                }
            case 4:
                {
                    function0.invoke();
                    return unit;
                }
            case 5:
                {
                    function0.invoke();
                    return unit;
                }
            case 6:
                // The supplier must return a CalendarMonthlyViewModel, or this throws a
                // ClassCastException; its viewState is then cast again to
                // CalendarMonthlyViewState.
                return (CalendarMonthlyViewState) ((CalendarMonthlyViewModel) function0.invoke()).viewState;
            case 7:
                {
                    float padding = CommunityScreenKt.screenPadding;
                    // Same supplier-then-viewState pattern as id 6, typed for the community
                    // screen.
                    return (CommunityViewState) ((CommunityViewModel) function0.invoke()).viewState;
                }
            case 8:
                {
                    float padding = CommunityScreenKt.screenPadding;
                    function0.invoke();
                    return unit;
                }
            case 9:
                ((CommunityInformationViewModel) function0.invoke()).onStart();
                return unit;
            case 10:
                {
                    function0.invoke();
                    return unit;
                }
            case 11:
                // Same pattern, for the discussion screen's view state.
                return (DiscussionViewState) ((DiscussionViewModel) function0.invoke()).viewState;
            case 12:
                {
                    function0.invoke();
                    return unit;
                }
            case 13:
                {
                    function0.invoke();
                    return unit;
                }
            case 14:
                {
                    function0.invoke();
                    return unit;
                }
            case 15:
                return (QuestionsViewState) ((QuestionsViewModel) function0.invoke()).viewState;
            case 16:
                {
                    function0.invoke();
                    return unit;
                }
            case 17:
                {
                    function0.invoke();
                    return unit;
                }
            case 18:
                {
                    float padding = QuestionListItemKt.itemPadding;
                    function0.invoke();
                    return unit;
                }
            case 19:
                {
                    function0.invoke();
                    return unit;
                }
            case 20:
                // Ids 20 and 21 alone skip the call when the function is null, so a missing
                // callback becomes a no-op rather than a crash.
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 21:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            case 22:
                {
                    function0.invoke();
                    return unit;
                }
            case 23:
                {
                    function0.invoke();
                    return unit;
                }
            case 24:
                {
                    function0.invoke();
                    return unit;
                }
            case 25:
                // Course search view state, fetched through the supplier in the same way as id 6.
                return (CourseSearchViewState) ((CourseSearchViewModel) function0.invoke()).viewState;
            case 26:
                {
                    function0.invoke();
                    return unit;
                }
            case 27:
                {
                    function0.invoke();
                    return unit;
                }
            case 28:
                {
                    function0.invoke();
                    return unit;
                }
            default:
                {
                    float padding = CollegeCalculatorScreenKt.screenPadding;
                    // Here the function yields the view state itself, not a view model, and the
                    // case returns its events field. An id of 29 or -1 also ends up here.
                    return ((CollegeCalculatorViewState) function0.invoke()).events;
                }
        }
    }
}
