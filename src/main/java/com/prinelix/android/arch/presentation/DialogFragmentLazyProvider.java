/*
 * Function0 bound to a CommonDialogFragmentCompose, with variant choosing the result. 0 builds a
 * LoaderController on the fragment's lifecycle scope using its loaderDelay, and any other value
 * returns the host activity's status bar height.
 */
package com.prinelix.android.arch.presentation;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.prinelix.android.arch.utils.ext.dto.LoaderController;

import kotlin.jvm.functions.Function0;

public final class DialogFragmentLazyProvider implements Function0 {
    public final int variant;
    public final CommonDialogFragmentCompose fragment;

    public DialogFragmentLazyProvider(CommonDialogFragmentCompose fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CommonDialogFragmentCompose fragment = this.fragment;
                    // 18 is passed as given, in the position where the activity provider passes
                    // 26.
                    return new LoaderController(LifecycleOwnerKt.getLifecycleScope(fragment), fragment, fragment.loaderDelay, 18);
                }
            default:
                {
                    // getActivity is null while the fragment is not attached. That case, or a host
                    // that is not a CommonActivity, yields 0.
                    FragmentActivity activity = fragment.getActivity();
                    CommonActivity commonActivity = activity instanceof CommonActivity ? (CommonActivity) activity : null;
                    return commonActivity != null ? commonActivity.getStatusBarHeight() : 0;
                }
        }
    }
}
