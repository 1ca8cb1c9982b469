/*
 * Dagger factory for CaptchaController, with empty qualifier and scope metadata that mark an
 * unqualified, unscoped binding read through get().
 */
package com.prinelix.android.ui.controllers.captcha;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CaptchaController_Factory implements Factory<CaptchaController> {
    @Override
    public final CaptchaController get() {
        throw null;
    }
}
