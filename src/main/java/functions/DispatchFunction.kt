/*
 * One callable serves many unrelated single-argument functions. memberFunction picks a branch,
 * outerClassInstance is the captured value, and the argument is the function's parameter. Each
 * branch casts both to the types it expects, so a mismatched pair throws ClassCastException at
 * invoke time. Branches cover cookie matching, collection and map rendering, type-projection text,
 * serial descriptor building and a popup-menu edit.
 */
package functions

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.R
import com.prinelix.android.ui.dialogs.popup.domain.dto.PopupMenuState
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem
import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.identity.AppConfig
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation
import io.intercom.android.sdk.overlay.OverlayPresenter
import java.net.HttpCookie
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.TripleSerializer

@OptIn(InternalSerializationApi::class)
class DispatchFunction(
    private val outerClassInstance: Any,
    private val memberFunction: Int
) : (overlappingClassParameter: Any?) -> Any? {

    override fun invoke(overlappingClassParameter: Any?): Any? = when (memberFunction) {
        // Two cookies match when name, domain and path are equal; their values and other
        // attributes are ignored.
        0 -> (overlappingClassParameter as HttpCookie).let { it.name == (outerClassInstance as HttpCookie).name && it.domain == outerClassInstance.domain && it.path == outerClassInstance.path }
        1 -> CardWebView.a(outerClassInstance as CardWebView, overlappingClassParameter as IntercomEvent)
        2 -> IntercomNotificationHandler.b(outerClassInstance as IntercomPushConversation, overlappingClassParameter as IntercomPushConversation)
        3 -> OverlayPresenter.b(outerClassInstance as OverlayPresenter, overlappingClassParameter as AppConfig)
        // Printing a collection that holds itself shows a marker instead of recursing forever.
        4 -> (outerClassInstance as AbstractCollection<*>).let { if (overlappingClassParameter === it) "(this Collection)" else overlappingClassParameter.toString() }
        5 -> (outerClassInstance as AbstractMap<*, *>).let { map ->
            with(overlappingClassParameter as Map.Entry<*, *>) {
                // Same guard for keys and values; for example, a map that contains itself as a
                // value renders that entry as k=(this Map).
                val k = if (key === map) "(this Map)" else key.toString()
                val v = if (value === map) "(this Map)" else value.toString()
                "$k=$v"
            }
        }

        6 -> (overlappingClassParameter as KTypeProjection).let { typeProjection ->
            when (typeProjection.variance) {
                // A null variance is the star projection, so it prints * with no type.
                null -> "*"
                KVariance.INVARIANT -> "${typeProjection.type}"
                KVariance.IN -> "in ${typeProjection.type}"
                KVariance.OUT -> "out ${typeProjection.type}"
            }
        }

        7 -> {
            // Returns false only for the first null argument and flips the shared ref at that
            // point, so every later null and every non-null returns true.
            val useNullableTypeOfTypeParameter = !(outerClassInstance as Ref.BooleanRef).element && overlappingClassParameter == null
            if (useNullableTypeOfTypeParameter) outerClassInstance.element = true
            !useNullableTypeOfTypeParameter
        }

        // Describes a polymorphic value as two elements: a string type tag, then a contextual
        // value descriptor named after the base class.
        8 -> (overlappingClassParameter as ClassSerialDescriptorBuilder).let {
            it.element("type", StringSerializer.descriptor)
            val valueDescriptor = buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<${(outerClassInstance as PolymorphicSerializer<*>).baseClass.w()}>",
                SerialKind.CONTEXTUAL
            )
            it.element("value", valueDescriptor)
            it.annotations = emptyList()
        }

        9 -> (overlappingClassParameter as ClassSerialDescriptorBuilder).let { it.annotations = (outerClassInstance as ObjectSerializer<*>).b }
        // Builds "<f(index)>: <h() of the element descriptor>" for the given element index.
        10 -> (outerClassInstance as SerialDescriptor).let { (overlappingClassParameter as Int).let { index -> it.f(index).toString() + ": " + it.getElementDescriptor(index).h() } }
        11 -> (overlappingClassParameter as ClassSerialDescriptorBuilder).let {
            // The element order first, second, third fixes the indices used to encode and decode
            // the triple's parts.
            it.element("first", (outerClassInstance as TripleSerializer<*, *, *>).a.descriptor)
            it.element("second", outerClassInstance.b.descriptor)
            it.element("third", outerClassInstance.c.descriptor)
        }

        // Returns the captured serializer and ignores the argument.
        12 -> outerClassInstance as KSerializer<*>
        else -> (outerClassInstance as SnapshotStateList<UULAPopUpMenuItem>).let {
            // Replaces the item at the given index with a copy turned into a delete entry that
            // needs confirmation; assigning through the snapshot list lets Compose observers see
            // the change.
            it[overlappingClassParameter as Int] = UULAPopUpMenuItem.copyOf(it[overlappingClassParameter], R.drawable.ic_delete, null, R.string.delete_label, false, PopupMenuState.NEED_CONFIRMATION, "delete_menu_item", 826)
        }
    }

}
