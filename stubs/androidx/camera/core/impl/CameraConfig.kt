// Stand-ins for CameraX's config types as R8 renamed them in IoExecutorConfig in unnamed/: p = ReadableConfig, a = Config.Option, f.a.a = Config.Option.create (camera-core is not served here).
package androidx.camera.core.impl

interface p

class a(@JvmField val id: String, @JvmField val valueClass: Class<*>)

class f {
    class a {
        companion object {
            @JvmStatic fun a(valueClass: Class<*>, id: String) = androidx.camera.core.impl.a(id, valueClass)
        }
    }
}
