package unnamed

import kotlin.reflect.KCallable as CallableDescriptor
import kotlin.reflect.KProperty.Accessor as AccessorDescriptor

interface VariableDescriptor<out V> : CallableDescriptor<V> {
    /**
     * @return `true` if the variable was declared as a `const` property
     */
    val isConst: Boolean

    val isLateinit: Boolean

    /**
     * Adds no members; it only narrows the type of AccessorDescriptor.
     */
    interface Accessors<out V> : AccessorDescriptor<V> {
    }
}
