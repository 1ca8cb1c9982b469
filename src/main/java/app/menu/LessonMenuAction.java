/*
 * One class serves three roles, and the constructor picks the role. It is a video-progress
 * callback for a VideoPlayerViewState, a result handler that retries loading the current user on
 * an AccountViewModel, and a toolbar menu-click listener for an Activity. Each method casts target
 * to the type its role needs. Calling a method on an instance built by a different constructor
 * throws ClassCastException.
 */
package app.menu;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.w_2;

import ao.i_2;

import app.account.AccountViewModel;
import app.codec2.CurrentUserQuery;
import app.error.ApiException;
import app.error.ErrorType;
import app.ui.dialog.ResultConsumer;
import app.ui.events.VideoPlayerViewState;

import bn.b_2;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

import model.CourseVideo;

import q7.p1_2;

public final class LessonMenuAction implements b_2, ResultConsumer, Toolbar.OnMenuItemClickListener {
    /**
     * Holds the VideoPlayerViewState, the AccountViewModel or the Activity, depending on which
     * constructor ran.
     */
    public final Object target;
    /**
     * In the video role it gates pausing at the end. In the account role it gates the retry. In
     * the menu role it is passed on to the click handler.
     */
    public final boolean enabled;

    @Override
    public void a(Object o) {
        VideoPlayerViewState this$0 = (VideoPlayerViewState) this.target;
        boolean isLast = this.enabled;
        Long it = (Long) o;
        i_2.e(this$0, "$this_apply");
        // For example, with the player's y() at 45000 and startOffsetSeconds 30, the window is set
        // to 45000 - 30000 = 15000; the long result is narrowed to int.
        w_2<Integer> currentWindow = this$0.currentWindow;
        p1_2 player = this$0.exoPlayer.d();
        // Without a player the window is 0, otherwise the position minus the start offset
        currentWindow.j((int) (player == null ? 0L : player.y() - this$0.startOffsetSeconds * 1000));
        p1_2 positionPlayer = this$0.exoPlayer.d();
        long position = positionPlayer == null ? 0L : positionPlayer.y();
        CourseVideo courseVideo = this$0.videoContent;
        Long endMs = null;
        if (courseVideo != null) {
            Integer num = courseVideo.endSecond;
            // endSecond is in seconds and becomes milliseconds, for example 90 gives 90000.
            endMs = num == null ? null : Long.valueOf(num * 1000);
        }
        if (endMs == null) {
            // With no video or no end second, the limit is Long.MAX_VALUE, so the check below can
            // never pass.
            endMs = Long.MAX_VALUE;
        }
        // The player is told w(false) only once the player's value has reached the end limit and
        // enabled is true. If the player is gone by then, nothing happens.
        if (position >= endMs.longValue() && isLast) {
            p1_2 pausedPlayer = this$0.exoPlayer.d();
            if (pausedPlayer == null) {
                return;
            }
            pausedPlayer.w(false);
        }
    }

    @Override
    public void deliver(ApiException error, Object result) {
        boolean inProgress = this.enabled;
        AccountViewModel this$0 = (AccountViewModel) this.target;
        CurrentUserQuery.Data data = (CurrentUserQuery.Data) result;
        int i = AccountViewModel.DEFAULT_STATE;
        i_2.e(this$0, "this$0");
        // The retry runs only when enabled is true and the error's type is ERROR. Other error
        // types, and calls with enabled false, leave the account state alone.
        if (inProgress && error.type == ErrorType.ERROR) {
            this$0.getCurrentUserInteractor().J(this$0.loadCurrentUser(false));
        }
    }

    public LessonMenuAction(Activity activity, boolean showLike) {
        this.target = activity;
        this.enabled = showLike;
    }

    public LessonMenuAction(VideoPlayerViewState videoPlayerViewState, boolean recycler) {
        this.target = videoPlayerViewState;
        this.enabled = recycler;
    }

    public LessonMenuAction(boolean enabled, AccountViewModel accountViewModel) {
        this.target = accountViewModel;
        this.enabled = enabled;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean is returned as the listener's handled flag for this item.
        return HelpCenterUiComponentsKt.b((Activity) target, enabled, item);
    }
}
