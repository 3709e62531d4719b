package unnamed

class ModuleAwareJsonEncoder(
    configuration: JsonConfiguration,
    module: SerializersModule
) : Json(configuration, module) {
    init {
        // Polymorphic registrations are checked against the array-polymorphism and discriminator
        // settings; an empty module skips the check.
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
