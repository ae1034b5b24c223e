package net.evlatra.operators.api

/** A caller's type that Extensions.kt can add. */
interface Addable<T> {
    operator fun plus(other: T): T
}
