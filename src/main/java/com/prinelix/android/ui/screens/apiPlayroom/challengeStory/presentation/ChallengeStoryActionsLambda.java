/*
 * Bundles three ChallengeStoryFragment actions into one Kotlin no-argument function selected by
 * classId. Value 0 launches the view model's createStory coroutine and 1 its fetchQuestions
 * coroutine. Any other value hides the keyboard and then calls onBackPressed() on the activity's
 * OnBackPressedDispatcher.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.prinelix.android.arch.utils.ext.FragmentExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChallengeStoryActionsLambda implements Function0 {
    public final int classId;
    public final ChallengeStoryFragment fragment;

    public ChallengeStoryActionsLambda(ChallengeStoryFragment challengeStoryFragment, int classId) {
        this.classId = classId;
        this.fragment = challengeStoryFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // requireViewModel's result is cast to ChallengeStoryViewModel, so a view model of any
                // other type fails here with ClassCastException.
                ((ChallengeStoryViewModel) this.fragment.requireViewModel()).createStory();
                return Unit.INSTANCE;
            case 1:
                ((ChallengeStoryViewModel) this.fragment.requireViewModel()).fetchQuestions();
                return Unit.INSTANCE;
            default:
                Fragment fragment = this.fragment;
                // getClass acts as a null check on the captured fragment before hideKeyboard runs.
                fragment.getClass();
                FragmentExtensionKt.hideKeyboard(fragment, null);
                ComponentActivity activity = fragment.getActivity();
                // A fragment with no activity, or an activity with no dispatcher, skips the
                // dispatcher call and still returns Unit.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
