/*
 * Dependency provider whose caseIndex decides what get() builds. Index 0 creates a BillingManager
 * from the module's application context, and any other index creates a NavigationHelper. The
 * constructor stores the module the same way for every index, so the index only matters when get()
 * runs.
 */
package app.di2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import api.NavigationHelper;
import app.common2.BillingManager;

import java.util.Objects;

public final class ContextServiceProvider implements javax.inject.Provider {
    public final ApplicationHolder module;
    public final int caseIndex;

    public ContextServiceProvider(ApplicationHolder module,int caseIndex) {
        this.caseIndex = caseIndex;

        switch (this.caseIndex){
            case 0:
                this.module = module;
                break;
            case 1:
                this.module = module;
                break;
            default:
                this.module = module;
        }
    }

    @Override
    public Object get() {
        switch (this.caseIndex){
            case 0:
                Context context = this.module.getApplication().getApplicationContext();
                // Throws if the application context is null, so no BillingManager is ever built
                // around a missing context.
                Intrinsics.checkNotNullExpressionValue(context, "app.applicationContext");
                return new BillingManager(context);
            default:
                Objects.requireNonNull(this.module);
                return new NavigationHelper();
        }
    }
}
