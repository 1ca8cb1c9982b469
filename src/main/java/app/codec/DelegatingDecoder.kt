package app.codec

import app.graphql.OnboardingUserStep
import app.query.o_2

/**
 * Exposes OnboardingUserStep.fromReader as a Function1; all decoding is delegated there.
 */
object DelegatingDecoder: Function1<o_2, OnboardingUserStep> {
    override fun invoke(p1: o_2): OnboardingUserStep {
																return OnboardingUserStep.fromReader(p1)
															}
}
