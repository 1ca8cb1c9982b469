/*
 * Exposes lazily computed facts about one ImmutableList. Variants 0 and 1 both return its size,
 * boxed as an Integer, and any other variant returns an int hash.
 */
package com.prinelix.android.ui.screens.home.main.presentation.components;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.collections.immutable.ImmutableList;

import com.prinelix.android.ui.screens.quiz.presentation.base.components.result.QuizResultLambda;

public final class ImmutableListSupplier implements Function0 {
    public final ImmutableList list;
    public final int variant;

    public ImmutableListSupplier(ImmutableList list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return list.size();
            case 1:
                return list.size();
            default:
                // The hash comes from the object that CollectionsKt.O builds from the list with a
                // QuizResultLambda(7) argument, not from the list itself.
                return CollectionsKt.O(list, null, null, null, new QuizResultLambda(7), 31).hashCode();
        }
    }
}
