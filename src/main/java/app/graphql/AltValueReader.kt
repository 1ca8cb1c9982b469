package app.graphql

import app.query.FieldReader

object AltValueReader : Function1<FieldReader, Money> {
    /**
     * Behaves exactly like ValueReader, since both delegate to Money.fromReader.
     */
    override fun invoke(reader: FieldReader): Money = Money.fromReader(reader)

}
