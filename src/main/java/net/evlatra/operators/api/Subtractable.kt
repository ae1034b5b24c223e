package net.evlatra.operators.api

/** A caller's type that Extensions.kt can subtract. */
interface Subtractable<T> {
    operator fun minus(other: T): T
}
