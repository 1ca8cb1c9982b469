/*
 * Describes the ShopQScope object type and six argument definitions kept in its companion: item
 * id, time zone, token, platform, uid and price.
 */
package com.prinelix.android.graphQL.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ShopQScope {
    companion object {
        val coursesV2FirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "coursesV2First").build()

        val coursesV2SecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "coursesV2Second").build()

        val departmentArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "department").build()

        val gradeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "grade").build()

        val psgPacksFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "psgPacksFirst").build()

        val psgPacksSecondArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "psgPacksSecond").build()

        /**
         * Every definition here is built with no arguments, so only the field holding each one
         * tells it apart from the others; keep each field name matched to its meaning.
         */
        val itemId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "itemId").build()

        val timeZone: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "timeZone").build()

        val token: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "token").build()

        val platform: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "platform").build()

        val uid: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "uid").build()

        val price: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "price").build()

        val type: ObjectType = ObjectType.Builder(name = "ShopQScope").build()
    }
}
