/*
 * Closed set of states that colors and textStyle branch on to pick colors.
 */
package us.zoom.prism.compose.widgets.textfield

internal sealed class TextFieldState {
    object Enabled : TextFieldState()
    object Focused : TextFieldState()
    object Readonly : TextFieldState()
    object Disabled : TextFieldState()
    object Error : TextFieldState()
}
