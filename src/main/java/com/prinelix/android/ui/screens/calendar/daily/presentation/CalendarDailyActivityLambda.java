/*
 * Activity-bound callback whose int mode picks one of three jobs. Mode 0 returns the captured
 * activity, mode 1 reads the current MainActivity view state, and any other mode sets the
 * MainActivity orientation. Every mode except 0 goes through an instanceof check. So an activity
 * that is not a MainActivity yields null in mode 1 and does nothing in the other modes.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import android.app.Activity;

import com.prinelix.android.arch.presentation.CommonActivity;
import com.prinelix.android.ui.activity.main.presentation.MainActivity;
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewModel;
import com.prinelix.android.ui.activity.main.presentation.MainActivityViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarDailyActivityLambda implements Function0 {
    public final int mode;
    public final Activity activity;

    public CalendarDailyActivityLambda(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return this.activity;
            case 1: {
                // Current view state of the hosting MainActivity, if any
                Activity currentActivity = this.activity;
                CommonActivity mainActivity;
                if (currentActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) currentActivity;
                } else {
                    mainActivity = null;
                }
                // The view model is cast straight to MainActivityViewModel, so a MainActivity
                // holding a view model of another type would throw ClassCastException here.
                return mainActivity != null
                        ? (MainActivityViewState) ((MainActivityViewModel) mainActivity.getViewModel()).viewState
                        : null;
            }
            default: {
                Activity currentActivity = this.activity;
                MainActivity mainActivity;
                if (currentActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) currentActivity;
                } else {
                    mainActivity = null;
                }
                if (mainActivity != null) {
                    // The value 7 is passed as is. Only this call has an effect, and the branch
                    // always returns Unit.
                    mainActivity.setOrientation(7);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
