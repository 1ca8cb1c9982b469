/*
 * Composable content lambda that draws one of four navigation hosts, chosen by variant. Each host
 * gets the captured NavHostController and the onNavigate callback. Variants 0, 1 and 2 select
 * DreamUniversityNavHost, GoalsNavHost and HomeNavHost; any other value draws NavigationStartApp.
 */
package com.prinelix.android.ui.screens.dreamUniversity.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.prinelix.android.ui.screens.goals.navigation.NavigationGoalsKt;
import com.prinelix.android.ui.screens.home.navigation.NavigationHomeKt;
import com.prinelix.android.ui.screens.startApp.navigation.NavigationStartAppKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationHostContent implements Function2
{
    public final NavHostController controller;
    /**
     * Passed unchanged to whichever host is drawn; this class never invokes it itself.
     */
    public final Function0 onNavigate;
    public final int
            variant;

    public NavigationHostContent(NavHostController
                                         navHostController,
                                 Function0 function0, int i2, int i3) {
        this.variant = i3;
        this.controller = navHostController;
        this.onNavigate = function0;
    }


    @Override
    public final Object invoke(
            Object obj,
            Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The choice is fixed at construction, so the same instance always draws the same host on
        // every recomposition.
        switch (this.variant) {
            case 0:
                // Every host call gets updateChangedFlags(1) as its flags rather than a stored
                // value. The flags are followed by the composer, the controller and the callback
                // in that order.
                NavigationDreamUniversityKt.DreamUniversityNavHost(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.controller, this.onNavigate);
                return Unit.INSTANCE;
            case 1:
                NavigationGoalsKt.GoalsNavHost(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.controller, this.onNavigate);
                return Unit.INSTANCE;
            case 2:
                NavigationHomeKt.HomeNavHost(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.controller, this.onNavigate);
                return Unit.INSTANCE;
            default:
                NavigationStartAppKt.NavigationStartApp(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.controller, this.onNavigate);
                return Unit.INSTANCE;
        }
    }
}
