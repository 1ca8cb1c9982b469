/*
 * Boolean scalar holder whose companion object defines no type descriptor.
 */
package com.prinelix.android.graphQLTest.type

public class GraphQLBoolean {
    public companion object
}
