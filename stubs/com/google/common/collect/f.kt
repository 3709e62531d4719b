// Stand-in for com.google.common.collect.ImmutableSet as R8 renamed it (f) in TtmlTextStyles in unnamed/: k(n, ...) and o(...) build ImmutableSet.of(...).
package com.google.common.collect

class f<E : Any> private constructor(set: ImmutableSet<E>) {
    companion object {
        @JvmStatic fun <E : Any> k(size: Int, vararg elements: E) = f(ImmutableSet.copyOf(elements))
        @JvmStatic fun <E : Any> o(vararg elements: E) = f(ImmutableSet.copyOf(elements))
    }
}
