/*
 * Int scalar holder whose companion object defines no type descriptor.
 */
package com.prinelix.android.graphQLTest.type

public class GraphQLInt {
    public companion object
}
