/*
 * Tells a quick repeat tap apart from a lone tap on one view. Each tap first cancels any timer
 * left by the previous tap. If it follows the previous tap within ms, it runs onClick at once;
 * otherwise it starts a named Timer that runs a PostAction with onMultiTap after ms. The time of
 * every tap is stored, so a run of quick taps keeps running onClick.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.common2.ActionTimerTask;

import java.util.Timer;

public final class MultiTapListener implements View.OnClickListener {
    public final long $ms;
    public final Function0<Unit> $onClick;
    public final Function0<Unit> $onMultiTap;
    public final View $this_setOnMultiTapListener;
    /**
     * Holds the elapsedRealtime of the latest tap and is updated on every tap, whichever branch
     * runs.
     */
    public final Ref.LongRef $lastClickTime;
    public final Ref.ObjectRef<Timer> $timer;

    public MultiTapListener(Ref.ObjectRef<Timer> objectRef, Ref.LongRef longRef, long ms, Function0<Unit> function0, View view, Function0<Unit> function02) {
        this.$timer = objectRef;
        this.$lastClickTime = longRef;
        this.$ms = ms;
        this.$onClick = function0;
        this.$this_setOnMultiTapListener = view;
        this.$onMultiTap = function02;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Ref.ObjectRef<Timer> objectRef = this.$timer;
        Ref.LongRef longRef = this.$lastClickTime;
        long ms = this.$ms;
        Function0<Unit> function0 = this.$onClick;
        View view2 = this.$this_setOnMultiTapListener;
        Function0<Unit> function02 = this.$onMultiTap;
        Intrinsics.checkNotNullParameter(objectRef, "$timer");
        Intrinsics.checkNotNullParameter(longRef, "$lastClickTime");
        Intrinsics.checkNotNullParameter(function0, "$onClick");
        Intrinsics.checkNotNullParameter(view2, "$this_setOnMultiTapListener");
        Timer timer = objectRef.element;
        if (timer != null) {
            // Cancelling and purging here is what stops the lone-tap action from running when a
            // second tap arrives in time.
            timer.cancel();
        }
        Timer timer2 = objectRef.element;
        if (timer2 != null) {
            timer2.purge();
        }
        // A tap within the interval after the previous one runs onClick; otherwise the other action is scheduled after the interval.
        if (SystemClock.elapsedRealtime() - longRef.element < ms) {
            function0.invoke();
        } else {
            String name = Intrinsics.stringPlus("timer_", Integer.valueOf(view2.hashCode()));
            PostAction action = new PostAction(view2, function02);
            Timer timer3 = new Timer(name);
            timer3.schedule(new ActionTimerTask(action), ms);
            objectRef.element = timer3;
        }
        longRef.element = SystemClock.elapsedRealtime();
    }
}
