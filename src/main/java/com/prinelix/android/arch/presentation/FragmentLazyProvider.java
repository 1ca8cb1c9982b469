/*
 * Function0 bound to a CommonFragmentCompose. Variant 0 builds a LoaderController on the
 * fragment's lifecycle scope with getLoaderDelay(), and any other variant returns the view model's
 * screenState.
 */
package com.prinelix.android.arch.presentation;

import androidx.lifecycle.LifecycleOwnerKt;

import com.prinelix.android.arch.utils.ext.dto.LoaderController;

import kotlin.jvm.functions.Function0;

public final class FragmentLazyProvider implements Function0 {
    public final int variant;
    public final CommonFragmentCompose fragment;

    public FragmentLazyProvider(CommonFragmentCompose fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    CommonFragmentCompose fragment = this.fragment;
                    return new LoaderController(LifecycleOwnerKt.getLifecycleScope(fragment), fragment, fragment.getLoaderDelay(), 18);
                }
            default:
                // getViewModel() is called on each invoke, so the screenState of the current view
                // model is returned.
                return fragment.getViewModel().screenState;
        }
    }
}
