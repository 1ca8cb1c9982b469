/*
 * Slides a lesson's content view and its actions container vertically together, from startY to
 * endY, over 280 ms. run puts both animators into one AnimatorSet and cancels any set already
 * stored in the lesson view's slideAnimator. It then stores the new set there, places both views
 * at startY and starts the set. The end listener receives the callback and the content view.
 */
package app.lesson.actions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prinelix.android.R;
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSlideRunnable implements Runnable {
    public final ViewGroup contentView;

    public final float startY;

    public final float endY;

    public final LessonContentView lessonView;

    /**
     * The callback is handed to the end listener together with the content view; only contentView
     * and lessonView are null-checked in run.
     */
    public final Function0 callback;

    public ContentSlideRunnable(ViewGroup viewGroup, float f, float f2, LessonContentView lessonContentView, Function0 function0) {
        this.contentView = viewGroup;
        this.startY = f;
        this.endY = f2;
        this.lessonView = lessonContentView;
        this.callback = function0;
    }

    @Override
    public final void run() {
        ViewGroup contentView = this.contentView;
        float f = this.startY;
        float f2 = this.endY;
        LessonContentView lessonView = this.lessonView;
        Function0 callback = this.callback;
        int i = LessonContentView.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(contentView, "$contentView");
        Intrinsics.checkNotNullParameter(lessonView, "this$0");
        ArrayList<Animator> mutableListOf = new ArrayList<>();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentView, "translationY", f, f2);
        animator1.setDuration(280L);
        mutableListOf.add(animator1);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat((LinearLayout) lessonView.findViewById(R.id.llActionsContainer), "translationY", f, f2);
        animator2.setDuration(280L);
        mutableListOf.add(animator2);
        AnimatorSet finalAnimatorSet = new AnimatorSet();
        finalAnimatorSet.addListener(new AnimatorEndCallbackListener(callback, contentView));
        finalAnimatorSet.playTogether(mutableListOf);
        // The previous set is cancelled before the new one replaces it, so two slides never drive
        // the same views at once.
        AnimatorSet animatorSet = lessonView.slideAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        lessonView.slideAnimator = finalAnimatorSet;
        // Both views are placed at startY before the start, so the slide begins there even if a
        // cancelled animation left them partway.
        contentView.setTranslationY(f);
        ((LinearLayout) lessonView.findViewById(R.id.llActionsContainer)).setTranslationY(f);
        finalAnimatorSet.start();
    }
}
