package unnamed

import kotlin.reflect.KCallable
import kotlin.reflect.KProperty

interface VariableDescriptor<out V> : KCallable<V> {
    /**
     * @return `true` if the variable was declared as a `const` property
     */
    val isConst: Boolean

    val isLateinit: Boolean

    /**
     * Adds no members; it only narrows the type of KProperty.Accessor.
     */
    interface Accessors<out V> : KProperty.Accessor<V> {
    }
}
