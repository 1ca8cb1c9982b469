package app.codec

import com.apollographql.apollo.api.internal.ResponseReader

import app.graphql.ProblemInterface

/**
 * Adapter form of ProblemInterface.parse, for use wherever a reader function is expected.
 */
internal object DelegatingDecoderH :
    ((ResponseReader) -> ProblemInterface) by({ rawReader -> ProblemInterface.parse(rawReader) })
