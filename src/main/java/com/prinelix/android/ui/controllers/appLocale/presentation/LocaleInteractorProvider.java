/*
 * Lazily supplies one of the locale controller's interactors as a Kotlin Function0. The mode
 * chosen at construction decides which interactor invoke() fetches from the controller's entry
 * point, and each fetched interactor is handed to the controller's addInteractor before it is
 * returned.
 */
package com.prinelix.android.ui.controllers.appLocale.presentation;

import com.prinelix.android.ui.controllers.appLocale.domain.interactor.CurrentCountryInteractor;
import com.prinelix.android.ui.controllers.appLocale.domain.interactor.UpdateLocaleInteractor;

import kotlin.jvm.functions.Function0;

public final class LocaleInteractorProvider implements Function0 {
    /**
     * 0 selects UpdateLocaleInteractor; every other value, such as 1, falls to the default branch
     * and selects CurrentCountryInteractor.
     */
    public final int mode;

    public final LocaleController controller;

    public LocaleInteractorProvider(LocaleController localeController, int i) {
        this.mode = i;
        this.controller = localeController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                LocaleController localeController = this.controller;
                // entryPoint.getValue() is read on every invoke, and each call passes its result
                // to addInteractor, so invoking the same provider twice calls addInteractor twice.
                UpdateLocaleInteractor interactor = ((LocaleController.LocaleControllerEntryPoint) localeController.entryPoint.getValue())
                        .updateLocaleInteractor();
                localeController.addInteractor(interactor);
                return interactor;
            default:
                LocaleController localeController2 = this.controller;
                CurrentCountryInteractor interactor2 = ((LocaleController.LocaleControllerEntryPoint) localeController2.entryPoint.getValue())
                        .currentCountryInteractor();
                localeController2.addInteractor(interactor2);
                return interactor2;
        }
    }
}
