package net.evlatra.operators.api

/** A caller's type that Extensions.kt can divide. */
interface Dividable<T> {
    operator fun div(other: T): T
}
