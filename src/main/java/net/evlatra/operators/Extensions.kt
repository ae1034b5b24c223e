/*
 * Adds named arithmetic functions to nullable numbers and to types that implement Addable,
 * Subtractable, Multipliable, Dividable or Scalable. Each function passes both operands,
 * unchanged, to the matching Ops function. None is marked operator, so they are called by name, as
 * in a.plus(b), and not through the + sign.
 */
package net.evlatra.operators

import java.util.function.BiFunction
import java.util.function.BinaryOperator
import net.evlatra.operators.api.Addable
import net.evlatra.operators.api.Dividable
import net.evlatra.operators.api.Multipliable
import net.evlatra.operators.api.Scalable
import net.evlatra.operators.api.Subtractable

/** Addition */

fun Int?.plus(other: Int?): Int? {
    // For a non-null Int receiver with an Int argument, the built-in member plus wins over this
    // extension, so this one runs only when either side is typed Int?.
    return Ops.plus(this, other)
}

fun Long?.plus(other: Long?): Long? {
    return Ops.plus(this, other)
}

fun Short?.plus(other: Short?): Short? {
    return Ops.plus(this, other)
}

fun Float?.plus(other: Float?): Float? {
    return Ops.plus(this, other)
}

fun Double?.plus(other: Double?): Double? {
    return Ops.plus(this, other)
}

/**
 * The bound limits the receiver to types that add to their own type, so Ops.plus gets two values
 * of the same T.
 */
fun <T : Addable<T>> T?.plus(other: T?): T? {
    return Ops.plus(this, other)
}

/** Subtraction */

fun Int?.minus(other: Int?): Int? {
    return Ops.minus(this, other)
}

fun Long?.minus(other: Long?): Long? {
    return Ops.minus(this, other)
}

fun Short?.minus(other: Short?): Short? {
    return Ops.minus(this, other)
}

fun Float?.minus(other: Float?): Float? {
    return Ops.minus(this, other)
}

fun Double?.minus(other: Double?): Double? {
    return Ops.minus(this, other)
}

fun <T : Subtractable<T>> T?.minus(other: T?): T? {
    return Ops.minus(this, other)
}

/** Multiplication */

fun Int?.times(other: Int?): Int? {
    return Ops.times(this, other)
}

fun Long?.times(other: Long?): Long? {
    return Ops.times(this, other)
}

fun Short?.times(other: Short?): Short? {
    return Ops.times(this, other)
}

fun Float?.times(other: Float?): Float? {
    return Ops.times(this, other)
}

fun Double?.times(other: Double?): Double? {
    return Ops.times(this, other)
}

fun <T : Multipliable<T>> T?.times(other: T?): T? {
    return Ops.times(this, other)
}

/** Division */

fun Int?.div(other: Int?): Int? {
    return Ops.div(this, other)
}

fun Long?.div(other: Long?): Long? {
    return Ops.div(this, other)
}

fun Short?.div(other: Short?): Short? {
    return Ops.div(this, other)
}

fun Float?.div(other: Float?): Float? {
    return Ops.div(this, other)
}

fun Double?.div(other: Double?): Double? {
    return Ops.div(this, other)
}

fun <T : Dividable<T>> T?.div(other: T?): T? {
    return Ops.div(this, other)
}

/** Scaling */

fun Int?.scale(factor: Double?): Int? {
    // The factor is a Double for every receiver type, and the result keeps the receiver's type, so
    // Ops.scale must turn the scaled value back into an Int.
    return Ops.scale(this, factor)
}

fun Long?.scale(factor: Double?): Long? {
    return Ops.scale(this, factor)
}

fun Short?.scale(factor: Double?): Short? {
    return Ops.scale(this, factor)
}

fun Float?.scale(factor: Double?): Float? {
    return Ops.scale(this, factor)
}

fun Double?.scale(factor: Double?): Double? {
    return Ops.scale(this, factor)
}

fun <T : Scalable<T>> T?.scale(factor: Double?): T? {
    return Ops.scale(this, factor)
}

/** Custom op. */

fun <T : Any> T?.op(other: T?, opFunction: BinaryOperator<T>): T? {
    // Combines two values of the same type with a BinaryOperator the caller supplies.
    return Ops.op(this, other, opFunction)
}

/** Custom mixed op. */

fun <T : Any, U : Any> T?.apply(other: U?, opFunction: BiFunction<T, U, T>): T? {
    // This apply takes two arguments while the standard library's takes one, so a call with an
    // operand and a BiFunction resolves here; U may differ from T.
    return Ops.apply(this, other, opFunction)
}
