/*
 * Closed set of looks that colors uses to pick its colors.
 */
package us.zoom.prism.compose.widgets.textfield

internal sealed class TextFieldVariant {
    object Filled : TextFieldVariant()
    object Outlined : TextFieldVariant()
    object Plain : TextFieldVariant()
}
