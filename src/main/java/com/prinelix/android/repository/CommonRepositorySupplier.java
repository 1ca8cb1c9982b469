/*
 * Supplies one of three values on demand as a Kotlin Function0, choosing by id. Id 0 gives a
 * client from the Hilt entry point: the subscription client when repository.isEnabled() is true,
 * otherwise the Apollo client. Id 1 gives the feature controller. Any other id gives a rounded
 * screen density. Each invoke() repeats the entry-point lookup on the repository's context.
 */
package com.prinelix.android.repository;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.functions.Function0;

public final class CommonRepositorySupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int id;
    public final CommonRepository repository;

    public CommonRepositorySupplier(CommonRepository repository, int id) {
        this.id = id;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        Object supplied;
        // Only 0 and 1 are matched, so any other id, negative ones included, returns the density
        // Integer rather than failing.
        switch (this.id) {
            case 0:
                CommonRepository.CommonRepositoryEntryPoint commonRepositoryEntryPoint = (CommonRepository.CommonRepositoryEntryPoint) EntryPointAccessors.fromApplication(this.repository.getContext(), CommonRepository.CommonRepositoryEntryPoint.class);
                if (this.repository.isEnabled()) {
                    return commonRepositoryEntryPoint.getSubscriptionClient();
                }
                return commonRepositoryEntryPoint.getApolloClient();
            case 1:
                supplied = ((CommonRepository.CommonRepositoryEntryPoint) EntryPointAccessors.fromApplication(this.repository.getContext(), CommonRepository.CommonRepositoryEntryPoint.class)).getFeatureController();
                break;
            // Example: density 2.625 rounds up to 3.0 and is returned as the boxed Integer 3,
            // while density 1.0 stays 1.
            default:
                // Screen density rounded up to a whole number.
                supplied = (int) (float) Math.ceil(this.repository.getContext().getResources().getDisplayMetrics().density);
                break;
        }
        return supplied;
    }
}
