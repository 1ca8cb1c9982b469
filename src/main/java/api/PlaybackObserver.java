/*
 * Reacts to emitted values in one of four ways fixed by the constructor: running a wrapped
 * function, switching the video player between playing and paused handling, recomputing the shop
 * filter, or recomputing the education onboarding step. onChanged switches on kind and casts
 * target and value to the types that branch expects. The playback branch also manages the state's
 * timerDisposable, replacing or clearing it on every call.
 */
package api;

import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.w_2;

import com.prinelix.android.R;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import filter.FilterHelper;

import app.onboarding.EducationViewModel;
import app.onboarding.EducationViewState;
import app.ui.events.VideoPlayerPresenter;
import app.ui.events.VideoPlayerViewState;
import app.graphql.OnboardingSchoolFilter;
import app.graphql.ShopSchool;
import onboarding.OnboardingEducation;
import playback.PlaybackTimerConsumer;
import app.schoolgrade.FilterViewState;
import app.schoolgrade.ShopFilterViewModel;

public final class PlaybackObserver implements Observer {
    /**
     * Ranges from 0 to 3, decided by the constructor used; 3 falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public PlaybackObserver(Function1 function1) {
        this.kind = 0;
        this.target = function1;
    }

    @Override
    public final void onChanged(Object param) {
        switch (this.kind) {
            case 0:
                Function1 action = (Function1) this.target;
                Intrinsics.checkNotNullParameter(action, "$action");
                // Exceptions from the action are caught and logged, so they never reach the
                // caller of onChanged.
                try {
                    action.invoke(param);
                    return;
                } catch (Exception e) {
                    Log.e("PlaybackObserver", "Observer action failed", e);
                    return;
                }
            case 1:
                VideoPlayerPresenter videoPlayerPresenter = (VideoPlayerPresenter) this.target;
                // The emitted Boolean is not read; the branch decides from vs.isPlayingLive
                // instead.
                Boolean bool = (Boolean) param;
                int flags = VideoPlayerPresenter.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(videoPlayerPresenter, "this$0");
                VideoPlayerViewState vs = (VideoPlayerViewState) videoPlayerPresenter.state;
                Intrinsics.checkNotNullParameter(vs, "vs");
                w_2 iconLive = vs.progressLive;
                int icon;
                // areEqual is null-safe, so a null result takes the paused branch just as false
                // does.
                if (Intrinsics.areEqual(vs.isPlayingLive.d(), Boolean.TRUE)) {
                    // Any running timer is disposed first so timerDisposable never holds more than
                    // one. Without this, a second emission while playing would leave the earlier
                    // timer running.
                    zm.b_2 timerDisposable = vs.timerDisposable;
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    // restart the 2.5 s timer while playing
                    vs.timerDisposable = xm.d_2.j(2500L, TimeUnit.MILLISECONDS).i(ln.a_2.b).e(ym.a_2.a())
                            .f(new PlaybackTimerConsumer(vs), dn.a_2.d, dn.a_2.b, dn.a_2.c);
                    // The pause icon is chosen while playing and the play icon otherwise; the
                    // chosen drawable id is handed to progressLive below.
                    icon = R.drawable.ic_video_player_pause;
                } else {
                    zm.b_2 timerDisposable = vs.timerDisposable;
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    // Cleared so that a later call finds no stale disposable.
                    vs.timerDisposable = null;
                    icon = R.drawable.ic_video_player_play;
                }
                iconLive.k(icon);
                return;
            case 2:
                ShopFilterViewModel shopFilterViewModel = (ShopFilterViewModel) this.target;
                // The emitted school is not read; the filter is recomputed from the view model's
                // state.
                ShopSchool shopSchool = (ShopSchool) param;
                int defaultIndex = ShopFilterViewModel.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(shopFilterViewModel, "this$0");
                FilterHelper.update((FilterViewState) shopFilterViewModel.state);
                return;
            default:
                EducationViewModel educationViewModel = (EducationViewModel) this.target;
                // Kind 3: the emitted filter is ignored and the education step is recomputed from
                // the state.
                OnboardingSchoolFilter filter = (OnboardingSchoolFilter) param;
                int defaultValue = EducationViewModel.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(educationViewModel, "this$0");
                OnboardingEducation.updateEducationStep((EducationViewState) educationViewModel.state);
                return;
        }
    }

    public PlaybackObserver(VideoPlayerPresenter videoPlayerPresenter) {
        this.kind = 1;
        this.target = videoPlayerPresenter;
    }

    public PlaybackObserver(ShopFilterViewModel shopFilterViewModel) {
        this.kind = 2;
        this.target = shopFilterViewModel;
    }

    public PlaybackObserver(EducationViewModel educationViewModel) {
        this.kind = 3;
        this.target = educationViewModel;
    }
}
