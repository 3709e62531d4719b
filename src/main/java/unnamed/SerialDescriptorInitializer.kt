package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Descriptor builder block that copies the serializer's annotations onto the descriptor.
 */
class SerialDescriptorInitializer(private val serializer: AnnotatedSerializer<Any>) :
    Lambda<Unit>(1), Function1<SerialDescriptorBuilder, Unit> {
    /**
     * Assigning replaces, rather than merges, any annotations already on the builder.
     */
    override fun invoke(builder: SerialDescriptorBuilder) {
        builder.annotations = serializer.annotations
    }
}
