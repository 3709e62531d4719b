package unnamed

class ModuleLoader {

    @JvmField
    val scopeRegistry = gs1()

    @JvmField
    var overrideAllowed = true


    fun loadModules(modules: List<LiveDataRegistry>) {
        val container = scopeRegistry
        val allowOverride = overrideAllowed
        // Flattening into a LinkedHashSet loads each module once and keeps the first-seen order.
        val flattenedModules = LinkedHashSet<LiveDataRegistry>()
        z72.a(modules, flattenedModules)

        val pluginContext = container.b
        flattenedModules.forEach { module ->
            module
                .d
                .entries
                .forEach {
                    fk1.a(pluginContext, allowOverride, it.key as String, it.value as bk1)
                }

            module
                .c
                .forEach {
                    val instance = it as yl3
                    (pluginContext.c as HashMap<Any?, Any?>).put(instance.hashCode(), instance)
                }
        }

        val providers = container.a
        flattenedModules.forEach {
            providers.b.addAll(it.e)
        }
    }


}
