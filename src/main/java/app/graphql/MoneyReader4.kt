package app.graphql

import app.query.FieldReader

/**
 * Delegates to Level.fromReader; typed Any? so it fits the Function1 reader shape.
 */
object MoneyReader4 : Function1<FieldReader, Any?> {
    public override operator fun invoke(reader: FieldReader): Any? {
        return Level.fromReader(reader)
    }
}
