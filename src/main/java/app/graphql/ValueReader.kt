package app.graphql

import app.query.FieldReader

object ValueReader : Function1<FieldReader, Money> {
    /**
     * Delegates entirely to Money.fromReader and adds no handling of its own.
     */
    override fun invoke(reader: FieldReader) = Money.fromReader(reader)

}
