/*
 * Turns a no-argument click into exactly one UI event, or two for case 0, sent to a single
 * callback, so many screens can share one Function0 type. The fixed caseIndex chosen at
 * construction selects the event. Every branch returns Unit, and any index outside 0 to 28 falls
 * through to the friend-profile back event.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation.components;

import com.prinelix.android.ui.screens.courseSearch.domain.models.CourseSearchUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.domain.dto.CollegeCalculatorUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.domain.dto.CollegeCalculatorResultUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.domain.entity.CollegeDetailsUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.main.domain.dto.DreamUniversityMainUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.opportunities.domain.dto.OpportunitiesUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.smartCalculator.domain.dto.SmartCalculatorUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityDetailsUIEvent;
import com.prinelix.android.ui.screens.dreamUniversity.university.domain.models.UniversityFaqUIEvent;
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileUIEvent;
import com.prinelix.android.ui.screens.friend.presentation.FriendProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CourseSearchEventDispatcher implements Function0 {
    public final int caseIndex;
    /**
     * Receives every event, so the callback must accept the event type of the chosen case; the
     * events come from different screens' types and nothing checks the argument type before
     * invoke.
     */
    public final Function1 onEvent;

    /**
     * The constructor takes the callback first and the index second.
     */
    public CourseSearchEventDispatcher(Function1 function1, int i) {
        this.caseIndex = i;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        // The same Unit instance is returned from every branch, so callers rely only on the side
        // effect.
        Unit unit2 = Unit.INSTANCE;
        Object obj = this.onEvent;
        switch (i) {
            // Order matters here: the focus event is delivered before SearchInputChangedByAction,
            // so a handler sees focus first, and a new SearchInputChangedByAction instance is
            // created on every click.
            case 0:
                ((Function1) obj).invoke(CourseSearchUIEvent.InputFocusedByUser.INSTANCE);
                ((Function1) obj).invoke(new CourseSearchUIEvent.SearchInputChangedByAction());
                return unit2;
            // Cases 1 and 2 differ only in the boolean passed to RateSearch: true for case 1 and
            // false for case 2.
            case 1:
                ((Function1) obj).invoke(new CourseSearchUIEvent.RateSearch(true));
                return unit2;
            case 2:
                ((Function1) obj).invoke(new CourseSearchUIEvent.RateSearch(false));
                return unit2;
            // Cases 3 to 6 send CollegeCalculatorUIEvent singletons, and cases 7 to 11 send
            // CollegeCalculatorResultUIEvent singletons.
            case 3:
                ((Function1) obj).invoke(CollegeCalculatorUIEvent.NavigateBack.INSTANCE);
                return unit2;
            case 4:
                ((Function1) obj).invoke(CollegeCalculatorUIEvent.CloseClicked.INSTANCE);
                return unit2;
            case 5:
                ((Function1) obj).invoke(CollegeCalculatorUIEvent.ClickOutsideZone.INSTANCE);
                return unit2;
            case 6:
                ((Function1) obj).invoke(CollegeCalculatorUIEvent.CalculateClicked.INSTANCE);
                return unit2;
            case 7:
                ((Function1) obj).invoke(CollegeCalculatorResultUIEvent.ShowAnotherOptions.INSTANCE);
                return unit2;
            case 8:
                ((Function1) obj).invoke(CollegeCalculatorResultUIEvent.AptitudeBannerClicked.INSTANCE);
                return unit2;
            case 9:
                ((Function1) obj).invoke(CollegeCalculatorResultUIEvent.NavigateBack.INSTANCE);
                return unit2;
            case 10:
                ((Function1) obj).invoke(CollegeCalculatorResultUIEvent.CloseClicked.INSTANCE);
                return unit2;
            case 11:
                ((Function1) obj).invoke(CollegeCalculatorResultUIEvent.ClickOutsideZone.INSTANCE);
                return unit2;
            // Cases 12 and 13 both send CollageCalculatorClicked, so two indices yield the same
            // event; cases 14 to 17 send the other CollegeDetailsUIEvent values used here.
            case 12:
                ((Function1) obj).invoke(CollegeDetailsUIEvent.CollageCalculatorClicked.INSTANCE);
                return unit2;
            case 13:
                ((Function1) obj).invoke(CollegeDetailsUIEvent.CollageCalculatorClicked.INSTANCE);
                return unit2;
            case 14:
                ((Function1) obj).invoke(CollegeDetailsUIEvent.AptitudeBannerClicked.INSTANCE);
                return unit2;
            case 15:
                ((Function1) obj).invoke(CollegeDetailsUIEvent.NavigateBack.INSTANCE);
                return unit2;
            case 16:
                ((Function1) obj).invoke(CollegeDetailsUIEvent.AllUniversitiesClicked.INSTANCE);
                return unit2;
            case 17:
                ((Function1) obj).invoke(CollegeDetailsUIEvent.CloseScenarioClicked.INSTANCE);
                return unit2;
            // Cases 18 and 19 target the dream university main screen, 20 and 21 the opportunities
            // screen, and 22 to 25 the smart calculator.
            case 18:
                ((Function1) obj).invoke(DreamUniversityMainUIEvent.NavigateBack.INSTANCE);
                return unit2;
            case 19:
                ((Function1) obj).invoke(DreamUniversityMainUIEvent.SmartCalculatorClicked.INSTANCE);
                return unit2;
            case 20:
                ((Function1) obj).invoke(OpportunitiesUIEvent.CloseClicked.INSTANCE);
                return unit2;
            case 21:
                ((Function1) obj).invoke(OpportunitiesUIEvent.AptitudeBannerClicked.INSTANCE);
                return unit2;
            case 22:
                ((Function1) obj).invoke(SmartCalculatorUIEvent.CalculateClicked.INSTANCE);
                return unit2;
            case 23:
                ((Function1) obj).invoke(SmartCalculatorUIEvent.NavigateBack.INSTANCE);
                return unit2;
            case 24:
                ((Function1) obj).invoke(SmartCalculatorUIEvent.CloseScenario.INSTANCE);
                return unit2;
            case 25:
                ((Function1) obj).invoke(SmartCalculatorUIEvent.ClickOutsideZone.INSTANCE);
                return unit2;
            // Cases 26 and 27 send UniversityDetailsUIEvent values, and case 28 hides the FAQ
            // screen through UniversityFaqUIEvent.
            case 26:
                ((Function1) obj).invoke(UniversityDetailsUIEvent.ShowFaqScreen.INSTANCE);
                return unit2;
            case 27:
                ((Function1) obj).invoke(UniversityDetailsUIEvent.NavigateBack.INSTANCE);
                return unit2;
            case 28:
                ((Function1) obj).invoke(UniversityFaqUIEvent.HideFaqScreen.INSTANCE);
                return unit2;
            // The default catches every other index, negative ones included, so an out-of-range
            // index sends FriendProfileUIEvent.BackClicked without failing.
            default:
                float f = FriendProfileScreenKt.contentMaxWidth;
                ((Function1) obj).invoke(FriendProfileUIEvent.BackClicked.INSTANCE);
                return unit2;
        }
    }
}
