/*
 * Loads Koin module definitions into a KoinRegistries holder. The module list is first flattened
 * into an ordered set. Each module's mappings are then saved into the instance registry and its
 * eager single factories recorded. Finally every module's scope definitions are added to the scope
 * registry.
 */
package unnamed

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory

class ModuleLoader {

    @JvmField
    val registries = KoinRegistries()

    @JvmField
    var overrideAllowed = true


    fun loadModules(modules: List<ModuleDefinitions>) {
        // The override flag is read once, so every mapping in this call passes the same value to
        // InstanceMappings.saveMapping.
        val allowOverride = overrideAllowed
        // A LinkedHashSet keeps declaration order and drops modules that are included more than
        // once.
        val flattenedModules = LinkedHashSet<ModuleDefinitions>()
        Modules.flatten(modules, flattenedModules)

        val instanceRegistry = registries.instanceRegistry
        flattenedModules.forEach { module ->
            module
                .mappings
                .entries
                .forEach {
                    InstanceMappings.saveMapping(instanceRegistry, allowOverride, it.key as String, it.value as InstanceFactory<*>)
                }

            module
                .eagerInstances
                .forEach {
                    // Eager factories are keyed by their hashCode, so the same factory instance
                    // registered twice takes a single entry.
                    val instance = it as SingleInstanceFactory<*>
                    (instanceRegistry.eagerInstances as HashMap<Any?, Any?>).put(instance.hashCode(), instance)
                }
        }

        val scopeRegistry = registries.scopeRegistry
        flattenedModules.forEach {
            scopeRegistry.scopeDefinitions.addAll(it.scopes)
        }
    }


}
