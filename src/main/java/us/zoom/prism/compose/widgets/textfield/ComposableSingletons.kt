/*
 * Holds preset composable lambdas that render galleries of ZMTextField in each variant. Three
 * showcase lambdas build the same layout: a padded Column with a themed background holding eight
 * full-width Large fields separated by spacers. They differ only in textFieldVariant, which is
 * Plain, then Outlined, then Filled. In each gallery the first four fields have no label and go
 * through Error, Readonly, Enabled and Disabled, and after a wider gap the next four repeat those
 * states with a label and supporting text. The six icon lambdas are identical leading icons, each
 * handed to exactly one Readonly field, and as vals of a Kotlin object they are built once and
 * shared by every composition.
 */
package us.zoom.prism.compose.widgets.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import us.zoom.proguard.IconPainters
import us.zoom.proguard.IconType
import us.zoom.proguard.PrismColorTokens
import us.zoom.proguard.SpacerComposables

/**
 * Only a namespace that holds no state of its own; callers reach the content as
 * ComposableSingletons.ZMPrismTextFieldKt followed by the property name.
 */
object ComposableSingletons {
    /**
     * Its vals are initialized in declaration order when the object is first accessed. The
     * showcase lambdas read the icon properties only when they are invoked, not while the object
     * is being constructed, so the order of declarations does not affect which icon a field
     * receives.
     */
    object ZMPrismTextFieldKt {
        /**
         * Draws the shared icon resource at a fixed 20.dp square, tinted with the iconTint colour
         * token. The painter lookup and the tint sit inside the lambda body, so they are evaluated
         * on each composition rather than once when the val is created.
         */
        val iconLambda1: @Composable () -> Unit = {
            Icon(
                painter = IconPainters.painterFor(IconType.Sample.resId),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = PrismColorTokens.colors.iconTint
            )
        }

        /**
         * Identical to iconLambda1 but a separate instance, used only by the labelled Readonly
         * field of textFieldShowcase1, so editing one does not alter the other.
         */
        val iconLambda2: @Composable () -> Unit = {
            Icon(
                painter = IconPainters.painterFor(IconType.Sample.resId),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = PrismColorTokens.colors.iconTint
            )
        }

        val textFieldShowcase1 = @Composable {
            // One Float drives all spacing. 10f becomes 10.dp of Column padding and is passed
            // unchanged to each spacer, while 10f * 5 = 50f separates the unlabelled group from
            // the labelled one, so changing this value scales every gap together.
            val padding = 10f

            // background comes before padding in the modifier chain, so the colour fills the full
            // Column bounds including the 10.dp inset; with the two swapped, the inset would be
            // left uncoloured.
            Column(
                modifier = Modifier
                    .background(PrismColorTokens.colors.background, RectangleShape)
                    .padding(padding.dp),
            ) {
                // Each field uses fillMaxWidth, so with a 10.dp inset on both sides it spans the
                // Column width minus 20.dp. value is a constant and onValueChange discards every
                // edit, so nothing here ever changes the text passed in. This first field pairs an
                // empty value with errorText in the Error state.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    errorText = "Outlined Hint",
                    value = "",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Error,
                )

                // Receives the raw 10f, not a Dp, so the spacer does its own unit handling.
                SpacerComposables.spacer(padding, Modifier)
                // Readonly field with a leading icon. iconLambda1 is the object's stored instance,
                // so the same lambda reference is passed on every recomposition.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    value = "Outlined",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Readonly,
                    leadingContentLambda = iconLambda1
                )
                SpacerComposables.spacer(padding, Modifier)
                // Enabled state with no label, icon or supporting text, the plainest field in the
                // first group.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    value = "Outlined Success",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Enabled
                )
                SpacerComposables.spacer(padding, Modifier)
                // Configured like the previous field except for the Disabled state, so the two
                // differ only in state.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    value = "Outlined Error",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Disabled
                )

                // padding * 5 gives 50f, five times the usual 10f gap, and marks where the
                // labelled group begins.
                SpacerComposables.spacer(padding * 5, Modifier)
                // Labelled counterpart of the first field: the same empty value and Error state,
                // now with label, supportingText and errorText all set together.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    label = "Label",
                    errorText = "Outlined Hint",
                    supportingText = "Supporting Text",
                    value = "",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Error
                )

                SpacerComposables.spacer(padding, Modifier)
                // Labelled Readonly field. Its arguments are in a different order from the first
                // group, which has no effect because they are all passed by name.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    leadingContentLambda = iconLambda2,
                    label = "Label",
                    value = "Outlined",
                    supportingText = "Supporting Text",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Readonly
                )
                SpacerComposables.spacer(padding, Modifier)
                // Labelled Enabled field, matching the third field of the first group plus a label
                // and supporting text.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    label = "Label",
                    supportingText = "Supporting Text",
                    value = "Outlined Success",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Enabled
                )
                SpacerComposables.spacer(padding, Modifier)
                // Labelled Disabled field, the last in the gallery, so no spacer follows it and
                // the Column's bottom padding closes the layout.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Plain,
                    label = "Label",
                    supportingText = "Supporting Text",
                    value = "Outlined Error",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Disabled
                )
            }
        }

        /**
         * Third copy of the same icon, used only by the unlabelled Readonly field of
         * textFieldShowcase2.
         */
        val iconLambda3: @Composable () -> Unit = {
            Icon(
                painter = IconPainters.painterFor(IconType.Sample.resId),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = PrismColorTokens.colors.iconTint
            )
        }

        /**
         * Fourth copy, used only by the labelled Readonly field of textFieldShowcase2.
         */
        val iconLambda4: @Composable () -> Unit = {
            Icon(
                painter = IconPainters.painterFor(IconType.Sample.resId),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = PrismColorTokens.colors.iconTint
            )
        }

        /**
         * Outlined-variant gallery with the same eight fields, states, texts and spacing as
         * textFieldShowcase1. Only textFieldVariant and the icon lambdas differ, so a layout
         * change made to one gallery has to be repeated in the other two for them to stay
         * comparable.
         */
        val textFieldShowcase2 = @Composable {
            // Same 10f base as the other galleries, giving 10.dp padding, 10f gaps and a 50f group
            // gap.
            val padding = 10f

            Column(
                modifier = Modifier
                    .background(PrismColorTokens.colors.background, RectangleShape)
                    .padding(padding.dp),
            ) {
                // Error state with an empty value and errorText; here it is rendered with the
                // Outlined variant.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    errorText = "Outlined Hint",
                    value = "",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Error
                )

                SpacerComposables.spacer(padding, Modifier)
                // Readonly with iconLambda3 as its leading content.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    value = "Outlined",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Readonly,
                    leadingContentLambda = iconLambda3
                )
                SpacerComposables.spacer(padding, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    value = "Outlined Success",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Enabled
                )
                SpacerComposables.spacer(padding, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    value = "Outlined Error",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Disabled
                )


                // The 50f gap again splits the unlabelled fields from the labelled ones.
                SpacerComposables.spacer(padding * 5, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    label = "Label",
                    errorText = "Outlined Hint",
                    supportingText = "Supporting Text",
                    value = "",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Error
                )

                SpacerComposables.spacer(padding, Modifier)
                // Labelled Readonly field; iconLambda4 is used only here.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    leadingContentLambda = iconLambda4,
                    label = "Label",
                    value = "Outlined",
                    supportingText = "Supporting Text",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Readonly
                )
                SpacerComposables.spacer(padding, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    label = "Label",
                    supportingText = "Supporting Text",
                    value = "Outlined Success",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Enabled
                )
                SpacerComposables.spacer(padding, Modifier)
                // Final labelled Disabled field of the Outlined gallery.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Outlined,
                    label = "Label",
                    supportingText = "Supporting Text",
                    value = "Outlined Error",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Disabled
                )
            }
        }

        /**
         * Fifth copy of the icon, used only by the unlabelled Readonly field of
         * textFieldShowcase3.
         */
        val iconLambda5: @Composable () -> Unit = {
            Icon(
                painter = IconPainters.painterFor(IconType.Sample.resId),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = PrismColorTokens.colors.iconTint
            )
        }

        /**
         * Sixth copy, used only by the labelled Readonly field of textFieldShowcase3.
         */
        val iconLambda6: @Composable () -> Unit = {
            Icon(
                painter = IconPainters.painterFor(IconType.Sample.resId),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                tint = PrismColorTokens.colors.iconTint
            )
        }

        /**
         * Filled-variant gallery, the third instance of the shared layout, with textFieldVariant
         * set to Filled on all eight fields.
         */
        val textFieldShowcase3 = @Composable {
            val padding = 10f

            Column(
                modifier = Modifier
                    .background(PrismColorTokens.colors.background, RectangleShape)
                    .padding(padding.dp),
            ) {
                // Opens with the Error state and an empty value, as the other galleries do.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    errorText = "Outlined Hint",
                    value = "",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Error,
                )

                SpacerComposables.spacer(padding, Modifier)
                // Readonly with iconLambda5 as its leading content.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    value = "Outlined",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Readonly,
                    leadingContentLambda = iconLambda5
                )
                SpacerComposables.spacer(padding, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    value = "Outlined Success",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Enabled
                )
                SpacerComposables.spacer(padding, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    value = "Outlined Error",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Disabled
                )


                // 50f gap before the labelled group, computed as 10f * 5.
                SpacerComposables.spacer(padding * 5, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    label = "Label",
                    errorText = "Outlined Hint",
                    supportingText = "Supporting Text",
                    value = "",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Error
                )

                SpacerComposables.spacer(padding, Modifier)
                // Labelled Readonly field using iconLambda6, the last icon lambda in the object.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    leadingContentLambda = iconLambda6,
                    label = "Label",
                    value = "Outlined",
                    supportingText = "Supporting Text",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Readonly
                )
                SpacerComposables.spacer(padding, Modifier)
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    label = "Label",
                    supportingText = "Supporting Text",
                    value = "Outlined Success",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Enabled
                )
                SpacerComposables.spacer(padding, Modifier)
                // Last field of the last gallery; as in the others, the Column's 10.dp padding,
                // not a spacer, provides the space beneath it.
                ZMTextField(
                    modifier = Modifier.fillMaxWidth(),
                    textFieldVariant = TextFieldVariant.Filled,
                    label = "Label",
                    supportingText = "Supporting Text",
                    value = "Outlined Error",
                    onValueChange = {},
                    textFieldSize = TextFieldSize.Large,
                    textFieldState = TextFieldState.Disabled
                )
            }
        }
    }
}
