// Stand-ins for the obfuscated Koin internals that ModuleLoader in unnamed/ names (org.koin.core.registry.ScopeRegistry/InstanceRegistry, Module, flatten, saveMapping, InstanceFactory).
package unnamed

/** org.koin.core.Koin's registries (obfuscated gs1): a = scope registry, b = instance registry. */
class gs1 {
    @JvmField val a = Scopes()
    @JvmField val b = Instances()

    /** org.koin.core.registry.ScopeRegistry: b = scope definitions. */
    class Scopes { @JvmField val b = HashSet<Any?>() }

    /** org.koin.core.registry.InstanceRegistry: c = eager instances. */
    class Instances {
        @JvmField val c = HashMap<Any?, Any?>()
        @JvmField val instances = HashMap<String, bk1>()
    }
}

/** org.koin.core.module.Module: d = mappings, c = eager instances, e = scopes. */
class LiveDataRegistry {
    @JvmField val d = HashMap<String, bk1>()
    @JvmField val c = HashSet<Any?>()
    @JvmField val e = HashSet<Any?>()
}

/** org.koin.core.module.flatten (obfuscated z72.a). */
object z72 {
    fun a(modules: List<LiveDataRegistry>, newModules: MutableSet<LiveDataRegistry>) {
        newModules.addAll(modules)
    }
}

/** org.koin.core.registry.InstanceRegistry.saveMapping (obfuscated fk1.a). */
object fk1 {
    fun a(registry: gs1.Instances, allowOverride: Boolean, mapping: String, factory: bk1) {
        if (!allowOverride && registry.instances.containsKey(mapping)) throw IllegalStateException("Already existing definition for $mapping")
        registry.instances[mapping] = factory
    }
}

/** org.koin.core.instance.InstanceFactory (obfuscated bk1). */
interface bk1

/** org.koin.core.instance.SingleInstanceFactory (obfuscated yl3). */
interface yl3
