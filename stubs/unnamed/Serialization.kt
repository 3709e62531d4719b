// Stand-ins for Kotlin-internal, private or sealed kotlinx.serialization classes that the serialization shards in unnamed/ name.
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.SerializersModuleCollector
import kotlin.reflect.KClass

/** kotlinx.serialization.internal.CachedNames. */
interface CachedNames {
    val serialNames: Set<String>
}

/** kotlinx.serialization.internal.PrimitiveArrayBuilder. */
abstract class PrimitiveArrayBuilder<Array> {
    abstract fun build(): Array
    abstract fun position(): Int
    abstract fun ensureCapacity(requiredCapacity: Int)
}

/** kotlinx.serialization.internal.MutableSoftReference (a cached class value). */
class CachedValue<T>

/** A primitive kotlinx.serialization descriptor (PrimitiveSerialDescriptor). */
interface PrimitiveDescriptor {
    fun getSerialName(): String
}

/** kotlinx.serialization.internal.ListLikeDescriptor. */
abstract class ListLikeDescriptor(elementDescriptor: PrimitiveDescriptor) {
    abstract fun getSerialName(): String
}

/** kotlinx.serialization.json.Json (sealed): configuration and module. */
open class Json(configuration: JsonConfiguration, @JvmField val serializersModule: SerializersModule)

/** kotlinx.serialization.json.internal.AbstractJsonTreeEncoder. */
abstract class AbstractJsonTreeEncoder(@JvmField val json: Json) {
    abstract fun putElement(key: String, element: Any)
}

/** kotlinx.serialization.json.JsonLiteral (internal constructor). */
class JsonLiteral(content: String, isString: Boolean)

/** kotlinx.serialization.json.internal.JsonTreeEncoder (private). */
abstract class JsonTreeEncoder(json: Json, nodeConsumer: (JsonElement) -> Unit, mode: Int) {
    @JvmField val content: MutableMap<String, JsonElement> = linkedMapOf()
    abstract fun putElement(key: String, element: JsonElement)
    abstract fun currentObject(): JsonElement
}

/** kotlinx.serialization.json.internal.InvalidKeyKindException. */
fun invalidKeyKindException(keyDescriptor: SerialDescriptor): SerializationException =
    SerializationException("Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map.")

/** kotlinx.serialization.json.JsonObjectSerializer (internal). */
object JsonObjectSerializer {
    val descriptor: SerialDescriptor get() = JsonObject.serializer().descriptor
}

/** kotlinx.serialization.json.JsonArraySerializer (internal). */
object JsonArraySerializer {
    val descriptor: SerialDescriptor get() = JsonArray.serializer().descriptor
}

/** kotlinx.serialization.json.internal.PolymorphismValidator. */
class PolymorphismValidator(useArrayPolymorphism: Boolean, discriminator: String) : SerializersModuleCollector {
    override fun <T : Any> contextual(kClass: KClass<T>, provider: (List<kotlinx.serialization.KSerializer<*>>) -> kotlinx.serialization.KSerializer<*>) {}
    /**
     * The real PolymorphismValidator checks each registered subclass here and throws when its
     * descriptor kind cannot be used polymorphically or when one of its properties clashes with
     * the class discriminator. This stub accepts every registration without checks.
     */
    override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: kotlinx.serialization.KSerializer<Sub>) {}
    override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (value: Base) -> kotlinx.serialization.SerializationStrategy<Base>?) {}
    override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (className: String?) -> kotlinx.serialization.DeserializationStrategy<Base>?) {}
}

/** kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (with the serializer's provider). */
class SerialDescriptorBuilder {
    var annotations: List<Annotation> = emptyList()
    var provider: Any? = null

    /**
     * The real ClassSerialDescriptorBuilder records the element's name and descriptor and throws
     * on a duplicate name. This stub records nothing and never throws.
     */
    fun element(elementName: String, descriptor: SerialDescriptor) {}
}

/** kotlinx.serialization.PolymorphicSerializer (its private annotations). */
interface AnnotatedSerializer<T> {
    val annotations: List<Annotation>
}

/** kotlinx.serialization.PolymorphicSerializer (base serializer and provider). */
interface KSerializerHolder<T> {
    val serializer: Named
    val provider: Any?

    /** The base class serializer, by its serial name. */
    interface Named {
        fun serialName(): String
    }
}

/** kotlinx.serialization.descriptors.buildSerialDescriptor. */
object SerialDescriptors {
    /**
     * The builder passed to builderAction is a fresh stub builder, so any elements it is given
     * never reach the descriptor this returns, unlike the library, where they become the
     * descriptor's elements.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun create(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builderAction: (SerialDescriptorBuilder) -> Unit): SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind, *typeParameters) { builderAction(SerialDescriptorBuilder()) }
}

/** The empty builder block of buildSerialDescriptor. */
object SerialDescriptorBuilderAction : (SerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: SerialDescriptorBuilder) {}
}
