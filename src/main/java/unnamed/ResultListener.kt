package unnamed

/** Receives a result. */
fun interface ResultListener<T> {
    fun onResult(result: T)
}
