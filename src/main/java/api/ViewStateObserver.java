/*
 * Dispatches emitted values to one of six reactions chosen by the constructor: running a wrapped
 * function, refreshing the country or grade picker adapter, recomputing the shop filter, updating
 * whether onboarding may proceed, or recomputing the education step. kind and target are fixed at
 * construction. onChanged casts both target and value to the types its branch expects, so a
 * mismatched source causes a ClassCastException. The two dialog branches do nothing while their
 * adapter is null.
 */
package api;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import fields.NameField;
import filter.FilterHelper;

import app.countries.Country;
import app.countrypicker.CountryAdapter;
import app.countrypicker.CountryPickerDialog;
import app.countrypicker.CountryPickerState;
import app.countrypicker.CountryPickerViewModel;
import app.onboarding.EducationViewModel;
import app.onboarding.EducationViewState;
import app.welvevik.WelveVikAdapter;
import app.graphql.OnboardingEducationFilter;
import app.graphql.School;
import app.graphql.ShopEducation;
import onboarding.OnboardingEducation;
import app.onboarding3.OnboardingViewModel;
import app.onboarding3.OnboardingViewState;
import app.schoolgrade.FilterViewState;
import app.schoolgrade.ShopFilterViewModel;
import app.profile.settings.WelveVikDialog;

public final class ViewStateObserver implements Observer {
    /**
     * Ranges from 0 to 5; 5 is served by the default branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Kind 0 wraps a function that receives each emitted value unchanged.
     */
    public ViewStateObserver(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    @Override
    public final void onChanged(Object param) {
        switch (this.kind) {
            case 0:
                Function1 action = (Function1) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                // Exceptions from the action are caught and logged; onChanged returns normally
                // either way.
                try {
                    action.invoke(param);
                    return;
                } catch (Exception e) {
                    Log.e("ViewStateObserver", "Observer action failed", e);
                    return;
                }
            case 1:
                CountryPickerDialog countryPickerDialog = (CountryPickerDialog) this.target;
                List list = (List) param;
                int requestCode = CountryPickerDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(countryPickerDialog, "this$0");
                CountryAdapter countryAdapter = countryPickerDialog.adapter;
                if (countryAdapter != null) {
                    // The search results come from the dialog's view model state, not from the
                    // emitted list. The adapter receives both before a single change notification.
                    List<Country> searchResults = ((CountryPickerState) ((CountryPickerViewModel) countryPickerDialog.getViewModel()).state).searchResults;
                    countryAdapter.items = list;
                    countryAdapter.searchResults = searchResults;
                    countryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                WelveVikDialog welveVikDialog = (WelveVikDialog) this.target;
                School school = (School) param;
                int flags = WelveVikDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(welveVikDialog, "this$0");
                WelveVikAdapter welveVikAdapter = welveVikDialog.adapter;
                if (welveVikAdapter != null) {
                    // A null school sets the adapter's items to null rather than keeping the
                    // previous grades.
                    welveVikAdapter.items = school == null ? null : school.grades;
                    welveVikAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                ShopFilterViewModel shopFilterViewModel = (ShopFilterViewModel) this.target;
                // The emitted value is not used; FilterHelper recomputes from the whole state.
                ShopEducation shopEducation = (ShopEducation) param;
                int defaultIndex = ShopFilterViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(shopFilterViewModel, "this$0");
                FilterHelper.update((FilterViewState) shopFilterViewModel.state);
                return;
            case 4:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.target;
                // The emitted Integer is not read; the step comes from vs.stepIndex.
                Integer it = (Integer) param;
                int initialStep = OnboardingViewModel.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(onboardingViewModel, "this$0");
                OnboardingViewState vs = (OnboardingViewState) onboardingViewModel.state;
                Intrinsics.checkNotNullParameter(vs, "vs");
                w_2 canProceed = vs.canProceed;
                NameField[] values = NameField.values();
                Integer value = (Integer) vs.stepIndex.d();
                // A missing step index is treated as the first step, index 0.
                if (value == null) {
                    value = 0;
                }
                // out-of-range index yields null rather than throwing
                Object nameField = pn.l_2.K(values, value.intValue());
                // canProceed becomes true only when the current step's NameField is EDUCATION. For
                // example, a null stepIndex checks NameField.values()[0], and an index past the
                // last constant gives null, which yields false.
                canProceed.j(Boolean.valueOf(nameField == NameField.EDUCATION));
                return;
            default:
                EducationViewModel educationViewModel = (EducationViewModel) this.target;
                // Kind 5: the emitted filter is ignored and the education step is recomputed from
                // the state.
                OnboardingEducationFilter filter = (OnboardingEducationFilter) param;
                int defaultValue = EducationViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                OnboardingEducation.updateEducationStep((EducationViewState) educationViewModel.state);
                return;
        }
    }

    /**
     * Each remaining constructor pairs one target type with its kind; neither field changes
     * afterwards.
     */
    public ViewStateObserver(CountryPickerDialog countryPickerDialog) {
        this.kind = 1;
        this.target = countryPickerDialog;
    }

    public ViewStateObserver(WelveVikDialog welveVikDialog) {
        this.kind = 2;
        this.target = welveVikDialog;
    }

    public ViewStateObserver(ShopFilterViewModel shopFilterViewModel) {
        this.kind = 3;
        this.target = shopFilterViewModel;
    }

    public ViewStateObserver(OnboardingViewModel onboardingViewModel) {
        this.kind = 4;
        this.target = onboardingViewModel;
    }

    public ViewStateObserver(EducationViewModel educationViewModel) {
        this.kind = 5;
        this.target = educationViewModel;
    }
}
