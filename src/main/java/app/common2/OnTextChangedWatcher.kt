/*
 * TextWatcher that hands each new text to onChange as a String, with null passed as an empty
 * string.
 */
package app.common2

class OnTextChangedWatcher(val onChange: (String) -> Unit) : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onChange.invoke(s?.toString() ?: "")
    }
}
