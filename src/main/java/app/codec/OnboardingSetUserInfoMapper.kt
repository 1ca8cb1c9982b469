/*
 * Root mapper that the mutation returns from responseFieldMapper. It reads the required accountV2
 * object through OnboardingSetUserInfoMutation.accountV2Mapper, which walks the rest of the
 * response tree.
 */
package app.codec

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OnboardingSetUserInfoMapper : ResponseFieldMapper<OnboardingSetUserInfoMutation.Data> {
    override fun map(responseReader: ResponseReader): OnboardingSetUserInfoMutation.Data {
        // A null accountV2 throws through !!.
        return OnboardingSetUserInfoMutation.Data(
            accountV2 = responseReader.readObject(
                OnboardingSetUserInfoMutation.Data.FIELDS[0],
                OnboardingSetUserInfoMutation.accountV2Mapper()
            )!!
        )
    }
}
