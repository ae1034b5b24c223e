package net.evlatra.operators.api

/** A caller's type that Extensions.kt can multiply. */
interface Multipliable<T> {
    operator fun times(other: T): T
}
