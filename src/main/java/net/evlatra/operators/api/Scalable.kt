package net.evlatra.operators.api

/** A caller's type that Extensions.kt can scale by a Double factor. */
interface Scalable<T> {
    fun scale(factor: Double): T
}
