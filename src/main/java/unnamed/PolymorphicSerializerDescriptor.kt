/*
 * Fills a descriptor builder with a string "type" element and a "value" element whose open
 * polymorphic descriptor is named after the held serializer, then sets the builder's provider from
 * the holder.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind

class PolymorphicSerializerDescriptor(val holder:KSerializerHolder<Any>) : Function1<SerialDescriptorBuilder, Unit> {
    override fun invoke(builder:SerialDescriptorBuilder): Unit {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", SerialDescriptors.create("kotlinx.serialization.Polymorphic<" + holder.serializer.serialName() + ">", PolymorphicKind.OPEN, emptyArray(), SerialDescriptorBuilderAction))
        builder.provider = holder.provider
    }
}
