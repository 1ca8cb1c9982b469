/*
 * Dependency provider that builds one of five locale- and country-related objects, chosen by
 * caseIndex, each from the single upstream provider passed in at construction. Index 0 wraps
 * SharedPreferences in LocalePreferences, and index 2 builds an AppInitializer from
 * LocalePreferences. Index 1 and any index above 3 take an AppInitializer to build a
 * NotificationHandler or a ResourceHelper. Index 3 builds a CountryListPresenter from a
 * PhoneCountryRepository. The dependency is declared for SharedPreferences but cast to whatever
 * each branch needs, so each index must be paired with a provider of the matching type.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.common2.ResourceHelper;
import app.countries2.CountryListPresenter;
import countries.PhoneCountryRepository;
import notifications.NotificationHandler;
import locale.LocalePreferences;
import localization.AppInitializer;

import java.util.Objects;

public final class ServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<SharedPreferences> dependency;
    public final ApplicationHolder module;
    public final int caseIndex;

    /**
     * All indexes store both arguments alike; the index alone decides what get() returns and how
     * the dependency's result is cast.
     */
    public ServiceProvider(ApplicationHolder module, javax.inject.Provider dependency,int caseIndex) {
        this.caseIndex = caseIndex;

        switch (this.caseIndex){
            case 0:
                this.module = module;this.dependency = dependency;
                break;
            case 1:
                this.module = module;this.dependency = dependency;
                break;
            case 2:
                this.module = module;this.dependency = dependency;
                break;
            case 3:
                this.module = module;this.dependency = dependency;
                break;
            case 4:
                this.module = module;this.dependency = dependency;
                break;
            default:
                this.module = module;this.dependency = dependency;
        }
    }

    @Override
    public Object get() {
        switch (this.caseIndex){
            case 0:
                // The dependency is resolved on every call, so each get() builds a new object
                // around whatever the upstream provider returns at that moment.
                SharedPreferences preferences = this.dependency.get();
                Objects.requireNonNull(this.module);
                // The Kotlin null check runs after the value is fetched and throws if the upstream
                // provider returned null.
                Intrinsics.checkNotNullParameter(preferences, "preferences");
                return new LocalePreferences(preferences);
            case 1:
                AppInitializer localeUtil = (AppInitializer) ((javax.inject.Provider) this.dependency).get();
                Objects.requireNonNull(this.module);
                Intrinsics.checkNotNullParameter(localeUtil, "localeUtil");
                return new NotificationHandler(localeUtil);
            case 2:
                LocalePreferences appLocalePreferences = (LocalePreferences) ((javax.inject.Provider) this.dependency).get();
                Objects.requireNonNull(this.module);
                Intrinsics.checkNotNullParameter(appLocalePreferences, "appLocalePreferences");
                return new AppInitializer(appLocalePreferences);
            case 3:
                PhoneCountryRepository phoneCountryRepository = (PhoneCountryRepository) ((javax.inject.Provider) this.dependency).get();
                Objects.requireNonNull(this.module);
                Intrinsics.checkNotNullParameter(phoneCountryRepository, "phoneCountryRepository");
                return new CountryListPresenter(phoneCountryRepository);
            default:
                AppInitializer resourceLocaleUtil = (AppInitializer) ((javax.inject.Provider) this.dependency).get();
                Objects.requireNonNull(this.module);
                Intrinsics.checkNotNullParameter(resourceLocaleUtil, "localeUtil");
                // Only this branch also reads the application context from the module, which is
                // null-checked before the ResourceHelper is built.
                Context applicationContext = this.module.app.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "app.applicationContext");
                return new ResourceHelper(applicationContext, resourceLocaleUtil);
        }
    }
}
