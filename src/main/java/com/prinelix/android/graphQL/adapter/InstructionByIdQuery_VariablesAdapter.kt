/*
 * Empty holder object that defines no reading or writing of variables.
 */
package com.prinelix.android.graphQL.adapter

object InstructionByIdQuery_VariablesAdapter {
}
