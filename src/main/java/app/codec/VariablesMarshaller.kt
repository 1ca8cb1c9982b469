/*
 * Writes the mutation's variables: its input, wrapped in AccountOnboardingSetUserInfoInputAdapter,
 * goes out under the key input, the same key that valueMap uses and the $input that the query
 * document declares.
 */
package app.codec

import app.graphql.input.AccountOnboardingSetUserInfoInputAdapter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(private val mutation: OnboardingSetUserInfoMutation) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        val input = mutation.input
        val inputAdapter = AccountOnboardingSetUserInfoInputAdapter(input)

        writer.writeObject("input", inputAdapter)
    }
}
