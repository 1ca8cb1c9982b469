/*
 * Decodes OnboardingSetUserInfoMutation.SetUserInfo: a type name followed by a success object and
 * a form problem object, each read by its own reader.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseReader


object ReadPairRecord : (ResponseReader) -> OnboardingSetUserInfoMutation.SetUserInfo {
    override fun invoke(reader: ResponseReader): OnboardingSetUserInfoMutation.SetUserInfo {
        val companion = OnboardingSetUserInfoMutation.SetUserInfo.Companion
        val fields = OnboardingSetUserInfoMutation.SetUserInfo.FIELDS
        // Field indices 1 and 2 map to the success and problem slots in that order; neither object
        // is null-checked, while the type name is forced with !!.
        return OnboardingSetUserInfoMutation.SetUserInfo(
            reader.readString(fields[0])!!,
            reader.readObject<OnboardingSetUserInfoMutation.AsAccountOnboardingSetUserInfoSuccess>(
                fields[1],
                ContentBlockReader
            ),
            reader.readObject<OnboardingSetUserInfoMutation.AsFormProblem>(
                fields[2],
                InvalidGooglePlayPurchaseProblemMapper
            )
        )
    }
}
