package app.codec

import app.graphql.OnboardingUserStep
import app.query.FieldReader
import kotlin.jvm.functions.Function1

/**
 * Any argument that is not a FieldReader throws ClassCastException before OnboardingUserStep.parse
 * runs.
 */
internal object DelegatingDecoderE :
    Function1<Any?, Any?> by({ rawReader -> OnboardingUserStep.parse(reader = rawReader as FieldReader) })
