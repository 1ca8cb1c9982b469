package app.codec

import app.graphql.OnboardingUserStep
import app.query.FieldReader

@Suppress("UNCHECKED_CAST", "unused", "PropertyName")
object CompactRefDecoder : Function1<FieldReader, OnboardingUserStep?> {
    /**
     * All parsing happens in the companion; this object only fits it to the function type.
     */
    operator override fun invoke(r: FieldReader): OnboardingUserStep? =
        OnboardingUserStep.Companion.parse(r)
}
