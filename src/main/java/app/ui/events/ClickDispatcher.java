/*
 * Routes one click to a handler chosen by the type of object the dispatcher was built with. Each
 * constructor stores its argument as target with a fixed kind, and onClick casts target back to
 * that type before calling into it: the video player view, three picker dialogs, the courses
 * fragment's view model, or static helper methods that also receive the clicked view.
 */
package app.ui.events;

import android.app.Activity;
import android.view.View;

import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.videoPlayerView.presentation.VideoPlayerView;
import com.prinelix.android.screens.fragments.courses.presentation.CoursesFragment;

import app.countrypicker.CountryPickerDialog;
import app.profile.settings.WelveVikDialog;
import app.schoolgrade.PickerViewState;
import app.schoolgrade.ShopFilterViewModel;
import app.ui.dialog.BaseViewModel;
import course.filter.CoursePickerDialog;

import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.homescreen.HomeFragmentBase;
import io.intercom.android.sdk.homescreen.ShowPreviousConversationsCardViewHolder;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Holds the object passed to the constructor; its runtime type must match the cast used for
     * kind in onClick.
     */
    public final Object target;
    // Selects which click handler runs for the target.
    public final int kind;

    /**
     * Kind values 0 to 9 follow the constructor order below, and no other value is ever set.
     */
    public ClickDispatcher(VideoPlayerView t) { this.target = t; this.kind = 0; }
    public ClickDispatcher(CountryPickerDialog t) { this.target = t; this.kind = 1; }
    public ClickDispatcher(CoursePickerDialog t) { this.target = t; this.kind = 2; }
    public ClickDispatcher(WelveVikDialog t) { this.target = t; this.kind = 3; }
    public ClickDispatcher(CoursesFragment t) { this.target = t; this.kind = 4; }
    public ClickDispatcher(Activity t) { this.target = t; this.kind = 5; }
    public ClickDispatcher(IntercomActivityArticleSearchBinding t) { this.target = t; this.kind = 6; }
    public ClickDispatcher(ConversationHistoryViewHolder t) { this.target = t; this.kind = 7; }
    public ClickDispatcher(HomeFragmentBase t) { this.target = t; this.kind = 8; }
    public ClickDispatcher(ShowPreviousConversationsCardViewHolder t) { this.target = t; this.kind = 9; }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    VideoPlayerView playerView = (VideoPlayerView) this.target;
                    VideoPlayerPresenter presenter = playerView.getVideoPlayerViewModel();
                    // Refreshes the player's controls before the presenter is told a control was
                    // clicked.
                    playerView.updateControls();
                    presenter.onControlClicked();
                    return;
                }
            case 1:
                {
                    // Cases 1 to 3 each call i() on their dialog and ignore the clicked view.
                    CountryPickerDialog dialog = (CountryPickerDialog) this.target;
                    dialog.i();
                    return;
                }
            case 2:
                {
                    CoursePickerDialog dialog = (CoursePickerDialog) this.target;
                    dialog.i();
                    return;
                }
            case 3:
                {
                    WelveVikDialog dialog = (WelveVikDialog) this.target;
                    dialog.i();
                    return;
                }
            case 4:
                {
                    CoursesFragment fragment = (CoursesFragment) this.target;
                    // The fragment's view model must be a ShopFilterViewModel whose viewState is a
                    // PickerViewState, or these casts throw ClassCastException; both primaryFilter
                    // and secondaryFilter are then set to null.
                    BaseViewModel viewModel = (ShopFilterViewModel) fragment.getViewModel();
                    ((PickerViewState) viewModel.viewState).primaryFilter.setValue(null);
                    ((PickerViewState) viewModel.viewState).secondaryFilter.setValue(null);
                    return;
                }
            case 5:
                // Cases 5 to 9 hand the target and the clicked view to a static method instead of
                // calling an instance method.
                HelpCenterUiComponentsKt.c((Activity) this.target, view);
                return;
            case 6:
                IntercomArticleSearchActivity.h((IntercomActivityArticleSearchBinding) this.target, view);
                return;
            case 7:
                ConversationHistoryViewHolder.b((ConversationHistoryViewHolder) this.target, view);
                return;
            case 8:
                HomeFragmentBase.i((HomeFragmentBase) this.target, view);
                return;
            // Reached only for kind 9, since the constructors set no value above it.
            default:
                ShowPreviousConversationsCardViewHolder.a((ShowPreviousConversationsCardViewHolder) this.target, view);
                return;
        }
    }
}
