package app.codec

import app.graphql.ProblemInterface
import app.query.FieldReader
import kotlin.jvm.functions.Function1

/**
 * Any argument that is not a FieldReader throws ClassCastException before ProblemInterface.parse
 * runs.
 */
internal object DelegatingDecoderF :
    Function1<Any?, Any?> by({ rawReader -> ProblemInterface.parse(reader = rawReader as FieldReader) })
