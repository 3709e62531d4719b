// Stand-ins for the Koin internals that ModuleLoader in unnamed/ names (org.koin.core.Koin's registries, Module, flatten, saveMapping).
package unnamed

import org.koin.core.instance.InstanceFactory

/** org.koin.core.Koin's registries: the scope registry and the instance registry. */
class KoinRegistries {
    @JvmField val scopeRegistry = ScopeRegistry()
    @JvmField val instanceRegistry = InstanceRegistry()

    /** org.koin.core.registry.ScopeRegistry: its scope definitions. */
    class ScopeRegistry { @JvmField val scopeDefinitions = HashSet<Any?>() }

    /** org.koin.core.registry.InstanceRegistry: its eager instances and its instances. */
    class InstanceRegistry {
        @JvmField val eagerInstances = HashMap<Any?, Any?>()
        @JvmField val instances = HashMap<String, InstanceFactory<*>>()
    }
}

/** org.koin.core.module.Module: its mappings, eager instances and scopes. */
class ModuleDefinitions {
    @JvmField val mappings = HashMap<String, InstanceFactory<*>>()
    @JvmField val eagerInstances = HashSet<Any?>()
    @JvmField val scopes = HashSet<Any?>()
}

/** org.koin.core.module.flatten. */
object Modules {
    fun flatten(modules: List<ModuleDefinitions>, newModules: MutableSet<ModuleDefinitions>) {
        // Adds only the modules given; Koin's flatten also walks each module's included modules.
        newModules.addAll(modules)
    }
}

/** org.koin.core.registry.InstanceRegistry.saveMapping. */
object InstanceMappings {
    fun saveMapping(registry: KoinRegistries.InstanceRegistry, allowOverride: Boolean, mapping: String, factory: InstanceFactory<*>) {
        if (!allowOverride && registry.instances.containsKey(mapping)) throw IllegalStateException("Already existing definition for $mapping")
        registry.instances[mapping] = factory
    }
}
