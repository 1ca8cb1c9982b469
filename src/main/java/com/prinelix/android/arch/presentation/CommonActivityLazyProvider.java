/*
 * Function0 bound to a CommonActivity, whose variant chooses the result: 0 builds a
 * LoaderController on the activity's lifecycle scope, and any other value returns the status bar
 * height in pixels as an Integer.
 */
package com.prinelix.android.arch.presentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.prinelix.android.arch.utils.ext.dto.LoaderController;

import kotlin.jvm.functions.Function0;

public final class CommonActivityLazyProvider implements Function0 {
    /**
     * Fixed at construction. Only 0 is matched explicitly, and every other number takes the status
     * bar branch.
     */
    public final int variant;
    public final CommonActivity activity;

    public CommonActivityLazyProvider(CommonActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CommonActivity activity = this.activity;
                    // 0L sits where the dialog and fragment providers pass their loader delay, and
                    // 26 where they pass 18.
                    return new LoaderController(LifecycleOwnerKt.getLifecycleScope(activity), activity, 0L, 26);
                }
            default:
                {
                    // Height of the system status bar, or 0 if the platform dimension is missing
                    AppCompatActivity activity = this.activity;
                    int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // getIdentifier returns 0 for an unknown name, and checking it keeps
                    // getDimensionPixelSize from being called with an invalid id.
                    return identifier > 0 ? activity.getResources().getDimensionPixelSize(identifier) : 0;
                }
        }
    }
}
