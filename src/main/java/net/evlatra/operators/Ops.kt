/*
 * Arithmetic on nullable operands returns null as soon as either side is null, and otherwise runs
 * a lambda on the two non-null values. Every typed overload hands its lambda to op, which forwards
 * to apply, so the null check lives only in apply. Primitive overloads follow Kotlin's own
 * arithmetic, while the generic ones call the operator that the caller's type declares through an
 * api interface. Scaling pairs a value with a Double factor and converts the product back to the
 * value's own type.
 */
package net.evlatra.operators

import java.util.function.BiFunction
import java.util.function.BinaryOperator
import net.evlatra.operators.api.Addable
import net.evlatra.operators.api.Dividable
import net.evlatra.operators.api.Multipliable
import net.evlatra.operators.api.Scalable
import net.evlatra.operators.api.Subtractable

/** Null-safe arithmetic behind Extensions.kt. */
object Ops {

    /** Addition */

    fun plus(a: Int?, b: Int?): Int? = op(a, b) { x, y -> x + y }

    /**
     * Long results overflow silently, wrapping around the 64-bit range.
     */
    fun plus(a: Long?, b: Long?): Long? = op(a, b) { x, y -> x + y }

    /**
     * Short plus Short yields Int, so toShort keeps the low 16 bits: 30000 + 30000 = 60000 becomes
     * -5536.
     */
    fun plus(a: Short?, b: Short?): Short? = op(a, b) { x, y -> (x + y).toShort() }

    fun plus(a: Float?, b: Float?): Float? = op(a, b) { x, y -> x + y }

    fun plus(a: Double?, b: Double?): Double? = op(a, b) { x, y -> x + y }

    /**
     * x + y resolves to Addable.plus, so the result is whatever the caller's type returns.
     */
    fun <T : Addable<T>> plus(a: T?, b: T?): T? = op(a, b) { x, y -> x + y }

    /** Subtraction */

    fun minus(a: Int?, b: Int?): Int? = op(a, b) { x, y -> x - y }

    fun minus(a: Long?, b: Long?): Long? = op(a, b) { x, y -> x - y }

    fun minus(a: Short?, b: Short?): Short? = op(a, b) { x, y -> (x - y).toShort() }

    fun minus(a: Float?, b: Float?): Float? = op(a, b) { x, y -> x - y }

    fun minus(a: Double?, b: Double?): Double? = op(a, b) { x, y -> x - y }

    fun <T : Subtractable<T>> minus(a: T?, b: T?): T? = op(a, b) { x, y -> x - y }

    /** Multiplication */

    fun times(a: Int?, b: Int?): Int? = op(a, b) { x, y -> x * y }

    fun times(a: Long?, b: Long?): Long? = op(a, b) { x, y -> x * y }

    /**
     * Narrowed like plus: 7 * 5000 = 35000 wraps to -30536.
     */
    fun times(a: Short?, b: Short?): Short? = op(a, b) { x, y -> (x * y).toShort() }

    fun times(a: Float?, b: Float?): Float? = op(a, b) { x, y -> x * y }

    fun times(a: Double?, b: Double?): Double? = op(a, b) { x, y -> x * y }

    fun <T : Multipliable<T>> times(a: T?, b: T?): T? = op(a, b) { x, y -> x * y }

    /** Division */

    fun div(a: Int?, b: Int?): Int? = op(a, b) { x, y -> x / y }

    /**
     * A zero divisor throws ArithmeticException, because only null operands short-circuit to null.
     */
    fun div(a: Long?, b: Long?): Long? = op(a, b) { x, y -> x / y }

    fun div(a: Short?, b: Short?): Short? = op(a, b) { x, y -> (x / y).toShort() }

    /**
     * Float division by zero gives Infinity or NaN instead of throwing.
     */
    fun div(a: Float?, b: Float?): Float? = op(a, b) { x, y -> x / y }

    fun div(a: Double?, b: Double?): Double? = op(a, b) { x, y -> x / y }

    fun <T : Dividable<T>> div(a: T?, b: T?): T? = op(a, b) { x, y -> x / y }

    /** Scaling */

    fun scale(a: Int?, factor: Double?): Int? = apply(a, factor) { x, f -> (x * f).toInt() }

    /**
     * The product is a Double, and toLong truncates toward zero: 7 * 1.5 = 10.5 gives 10.
     */
    fun scale(a: Long?, factor: Double?): Long? = apply(a, factor) { x, f -> (x * f).toLong() }

    /**
     * The product is clamped to the Int range first, then wrapped to 16 bits by toShort.
     */
    fun scale(a: Short?, factor: Double?): Short? = apply(a, factor) { x, f -> (x * f).toInt().toShort() }

    fun scale(a: Float?, factor: Double?): Float? = apply(a, factor) { x, f -> (x * f).toFloat() }

    fun scale(a: Double?, factor: Double?): Double? = apply(a, factor) { x, f -> x * f }

    /**
     * Rounding and type conversion are left to the type's own scale.
     */
    fun <T : Scalable<T>> scale(a: T?, factor: Double?): T? = apply(a, factor) { x, f -> x.scale(f) }

    /** Custom op. */

    fun <T : Any> op(a: T?, b: T?, opFunction: BinaryOperator<T>): T? = apply(a, b, opFunction)

    /** Custom mixed op. */

    fun <T : Any, U : Any> apply(a: T?, b: U?, opFunction: BiFunction<T, U, T>): T? =
        if (a == null || b == null) null else opFunction.apply(a, b)
}
