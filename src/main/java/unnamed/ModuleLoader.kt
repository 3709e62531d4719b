package unnamed

import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory

class ModuleLoader {

    @JvmField
    val scopeRegistry = KoinRegistries()

    @JvmField
    var overrideAllowed = true


    fun loadModules(modules: List<ModuleDefinitions>) {
        val container = scopeRegistry
        val allowOverride = overrideAllowed
        // Flattening into a LinkedHashSet loads each module once and keeps the first-seen order.
        val flattenedModules = LinkedHashSet<ModuleDefinitions>()
        Modules.flatten(modules, flattenedModules)

        val pluginContext = container.instanceRegistry
        flattenedModules.forEach { module ->
            module
                .mappings
                .entries
                .forEach {
                    InstanceMappings.saveMapping(pluginContext, allowOverride, it.key as String, it.value as InstanceFactory<*>)
                }

            module
                .eagerInstances
                .forEach {
                    val instance = it as SingleInstanceFactory<*>
                    (pluginContext.eagerInstances as HashMap<Any?, Any?>).put(instance.hashCode(), instance)
                }
        }

        val providers = container.scopeRegistry
        flattenedModules.forEach {
            providers.scopeDefinitions.addAll(it.scopes)
        }
    }


}
