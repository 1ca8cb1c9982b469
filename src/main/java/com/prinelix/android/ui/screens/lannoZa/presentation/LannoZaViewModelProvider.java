/*
 * Zero-argument function over a LannoZaFragment that returns either the fragment's view model
 * or its file cache view model.
 */
package com.prinelix.android.ui.screens.lannoZa.presentation;

import kotlin.jvm.functions.Function0;

public final class LannoZaViewModelProvider implements Function0
{
    public final LannoZaFragment fragment;

    public final int index;

    public LannoZaViewModelProvider(LannoZaFragment fragment, int index)
    {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final Object invoke()
    {
        // Index 0 calls getViewModel(); every other index, negative ones included, reads
        // fileCacheViewModelDelegate.getValue().
        switch (index)
        {
            case 0:
                return this.fragment.getViewModel();
            default:
                return this.fragment.fileCacheViewModelDelegate.getValue();
        }
    }
}
