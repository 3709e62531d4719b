// Stand-in for com.google.common.collect.ImmutableSet as R8 renamed it (f) in TtmlTextStyles in unnamed/: k(n, ...) and o(...) stand for ImmutableSet.of(...); nothing reads a set back, so it holds no elements.
package com.google.common.collect

class f<E : Any> private constructor() {
    companion object {
        @JvmStatic fun <E : Any> k(size: Int, vararg elements: E) = f<E>()
        @JvmStatic fun <E : Any> o(vararg elements: E) = f<E>()
    }
}
