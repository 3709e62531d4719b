package unnamed

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

// ObjectInputStream that only resolves Number subclasses, String, Boolean,
// arrays and the classes in `allowed`. A null `allowed` list lets every
// class through.
class AllowlistObjectInputStream(
    `in`: InputStream?,
    private val allowed: List<Class<*>?>?,
) : ObjectInputStream(`in`) {
    @Throws(ClassNotFoundException::class, IOException::class)
    public override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        // The class is loaded before the check, so a name that cannot be found fails here with
        // ClassNotFoundException rather than the IOException below.
        val c = super.resolveClass(desc)
        // Number subclasses pass by assignability, while String and Boolean pass only as exact
        // classes.
        if (allowed != null &&
            !Number::class.java.isAssignableFrom(c) &&
            String::class.java != c &&
            java.lang.Boolean::class.java != c &&
            !c.isArray &&
            !allowed.contains(c)
        ) {
            throw IOException("Deserialization is not allowed for " + desc.getName())
        }
        return c
    }
}
