package app.codec2

import app.graphql.ProblemInterface
import app.query.FieldReader

object ContentInterfaceMapper : Function1<FieldReader, ProblemInterface> {
    override fun invoke(p1: FieldReader): ProblemInterface {
        // Adapts ProblemInterface.parse to the Function1 shape that readObject takes, so the
        // parsing stays in one place.
        return ProblemInterface.parse(p1)
    }
}
