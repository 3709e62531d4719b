/*
 * Creates a Json instance and, for any non-empty serializers module, passes the module's contents
 * to a PolymorphismValidator built from the array-polymorphism flag and class discriminator.
 */
package unnamed

import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class ModuleAwareJsonEncoder(
    configuration: JsonConfiguration,
    module: SerializersModule
) : Json(configuration, module) {
    init {
        if (module != EmptySerializersModule) {
            module.dumpTo(
                PolymorphismValidator(
                    configuration.useArrayPolymorphism,
                    configuration.classDiscriminator
                )
            )
        }
    }
}
