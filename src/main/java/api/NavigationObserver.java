/*
 * Packs six different reactions to emitted values into one Observer class, and the constructor
 * used picks the reaction. Each constructor fixes kind and target. onChanged switches on kind and
 * casts both target and the emitted value to the types that branch expects, so an instance must
 * only observe a source of that value type. The branches run a wrapped function, load an avatar
 * into a comment dialog, feed schools to a picker adapter, or recompute shop filter, onboarding or
 * education state held by a view model.
 */
package api;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.prinelix.android.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import filter.FilterHelper;

import app.comment.CommentDialogFragment;
import app.onboarding.EducationViewModel;
import app.onboarding.EducationViewState;
import app.graphql.Avatar;
import app.graphql.OnboardingGradeFilter;
import app.graphql.OnboardingUserStep;
import app.graphql.ShopGrade;
import app.graphql.User;
import onboarding.OnboardingEducation;
import app.onboarding2.OnboardingStateKt;
import app.onboarding3.OnboardingViewModel;
import app.onboarding3.OnboardingViewState;
import app.school.SchoolAdapter;
import app.schoolgrade.FilterViewState;
import app.schoolgrade.ShopFilterViewModel;
import app.profile.settings.SchoolPickerDialog;
import app.ui.ImageViewExtensionsKt;

public final class NavigationObserver implements Observer {
    /**
     * Selects the branch in onChanged; it is set once per constructor to a value from 0 to 5, and
     * 5 is handled by the default branch.
     */
    public final int kind;
    /**
     * The object the branch acts on; its runtime type must match kind, or the cast in onChanged
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * Kind 0 wraps an arbitrary function, which receives each emitted value unchanged.
     */
    public NavigationObserver(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    @Override
    public final void onChanged(Object param) {
        String url = null;
        switch (this.kind) {
            case 0:
                Function1 action = (Function1) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                // Exceptions from the action are caught and logged.
                try {
                    action.invoke(param);
                    return;
                } catch (Exception e) {
                    Log.e("NavigationObserver", "Action failed while handling an emitted value", e);
                    return;
                }
            case 1:
                CommentDialogFragment commentDialogFragment = (CommentDialogFragment) this.target;
                User user = (User) param;
                int requestCode = CommentDialogFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(commentDialogFragment, "this$0");
                View view = commentDialogFragment.getView();
                // With no fragment view this is null, and the check below then throws, so
                // loadImage never gets a null ImageView.
                View avatarView = view == null ? null : view.findViewById(R.id.ivAvatar);
                Intrinsics.checkNotNullExpressionValue(avatarView, "ivAvatar");
                ImageView imageView = (ImageView) avatarView;
                // Walks user.avatar.fragments.avatar.url; any null link leaves url null, and that
                // null is still passed to loadImage.
                if (user != null) {
                    User.Avatar userAvatar = user.avatar;
                    if (userAvatar != null) {
                        User.Avatar.AvatarFragments avatarFragments = userAvatar.fragments;
                        if (avatarFragments != null) {
                            Avatar avatar = avatarFragments.avatar;
                            if (avatar != null) {
                                url = avatar.url;
                            }
                        }
                    }
                }
                ImageViewExtensionsKt.loadImage(imageView, url, false, 0, null, 0, null, 62);
                return;
            case 2:
                SchoolPickerDialog schoolPickerDialog = (SchoolPickerDialog) this.target;
                List schools = (List) param;
                int pickerRequestCode = SchoolPickerDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(schoolPickerDialog, "this$0");
                SchoolAdapter schoolAdapter = schoolPickerDialog.adapter;
                // Without an adapter the emitted list is dropped. With one, items is replaced
                // before the change notification so the list redraws from the new data.
                if (schoolAdapter != null) {
                    schoolAdapter.items = schools;
                    schoolAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                ShopFilterViewModel shopFilterViewModel = (ShopFilterViewModel) this.target;
                ShopGrade shopGrade = (ShopGrade) param;
                int defaultIndex = ShopFilterViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(shopFilterViewModel, "this$0");
                // The emitted grade is not read; the filter is recomputed from the view model's
                // whole state.
                FilterHelper.update((FilterViewState) shopFilterViewModel.state);
                return;
            case 4:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.target;
                OnboardingUserStep step = (OnboardingUserStep) param;
                int initialStep = OnboardingViewModel.INITIAL_STEP;
                Intrinsics.checkNotNullParameter(onboardingViewModel, "this$0");
                OnboardingViewState vs = (OnboardingViewState) onboardingViewModel.state;
                Navigator navigator = onboardingViewModel.navigationController;
                // A missing navigationController makes the Kotlin helper throw
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (navigator != null) {
                    OnboardingStateKt.resolveState(vs, step, navigator);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationController");
                    throw null;
                }
            // Kind 5: the emitted filter is not read; the education step is recomputed from the
            // view model's state.
            default:
                EducationViewModel educationViewModel = (EducationViewModel) this.target;
                OnboardingGradeFilter filter = (OnboardingGradeFilter) param;
                int defaultValue = EducationViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                OnboardingEducation.updateEducationStep((EducationViewState) educationViewModel.state);
                return;
        }
    }

    public NavigationObserver(CommentDialogFragment commentDialogFragment) {
        this.kind = 1;
        this.target = commentDialogFragment;
    }

    public NavigationObserver(SchoolPickerDialog schoolPickerDialog) {
        this.kind = 2;
        this.target = schoolPickerDialog;
    }

    public NavigationObserver(ShopFilterViewModel shopFilterViewModel) {
        this.kind = 3;
        this.target = shopFilterViewModel;
    }

    public NavigationObserver(OnboardingViewModel onboardingViewModel) {
        this.kind = 4;
        this.target = onboardingViewModel;
    }

    public NavigationObserver(EducationViewModel educationViewModel) {
        this.kind = 5;
        this.target = educationViewModel;
    }
}
