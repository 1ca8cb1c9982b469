/*
 * Decodes OnboardingSetUserInfoMutation.AccountV2 and requires both its type name and its nested
 * Onboarding object.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadNamedHolder : (ResponseReader) -> OnboardingSetUserInfoMutation.AccountV2 {
    override fun invoke(reader: ResponseReader): OnboardingSetUserInfoMutation.AccountV2 {
        val companion = OnboardingSetUserInfoMutation.AccountV2.Companion
        val entries = OnboardingSetUserInfoMutation.AccountV2.FIELDS
        val first = reader.readString(entries[0])!!
        // The Onboarding object comes from KeyedRefAdapter, and !! turns a null result into a
        // NullPointerException.
        val second = reader.readObject<OnboardingSetUserInfoMutation.Onboarding>(entries[1], KeyedRefAdapter)!!
        return OnboardingSetUserInfoMutation.AccountV2(first, second)
    }
}
