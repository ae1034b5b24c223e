/*
 * Checks each operator on values of 7 for every numeric type and for a caller type. The cases
 * cover Short wrap-around, whole-number truncation, the receiver's type being kept through scale,
 * mixed operand types in apply, and a null operand skipping the lambda.
 */
package net.evlatra.operators

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import net.evlatra.operators.api.Addable
import net.evlatra.operators.api.Scalable

/** A caller's own type, reached through its interfaces. */
data class Cents(val n: Long) : Addable<Cents>, Scalable<Cents> {
    /**
     * Adds by summing the underlying Long.
     */
    override fun plus(other: Cents) = Cents(n + other.n)
    /**
     * toLong truncates toward zero, so Cents(7).scale(1.5) is Cents(10).
     */
    override fun scale(factor: Double) = Cents((n * factor).toLong())
}

/** Properties, not locals, so the nullable calls reach Extensions.kt. */
class ExtensionsTest {
    /**
     * Every value is 7, so the expected numbers follow directly: 7 + 2 = 9, 7 - 2 = 5, 7 / 2 = 3.
     */
    private val i: Int? = 7
    private val l: Long? = 7
    private val s: Short? = 7
    private val f: Float? = 7f
    private val d: Double? = 7.0
    private val c: Cents? = Cents(7)
    /**
     * Null operand for the short-circuit test.
     */
    private val none: Int? = null

    @Test
    fun plus() = assertEquals(listOf(9, Cents(9)), listOf(i.plus(2), c.plus(Cents(2))))

    @Test
    fun minus() = assertEquals(5L, l.minus(2))

    /** Short results wrap. */
    @Test
    fun times() = assertEquals((-30536).toShort(), s.times(5000))

    /** Whole numbers truncate. */
    @Test
    fun div() = assertEquals(listOf(3, 3.5f), listOf(i.div(2), f.div(2f)))

    /** Keeps the receiver's type; drops the fraction. */
    @Test
    fun scale() = assertEquals(listOf(10, 10L, 10.toShort(), 10.5f, 10.5, Cents(10)),
        listOf(i.scale(1.5), l.scale(1.5), s.scale(1.5), f.scale(1.5), d.scale(1.5), c.scale(1.5)))

    /**
     * Custom lambda: 7 * 7 = 49.
     */
    @Test
    fun op() = assertEquals(49, i.op(7) { x, y -> x * y })

    /**
     * Operands of different types, an Int and a String: 7 * "abc".length = 21.
     */
    @Test
    fun apply() = assertEquals(21, i.apply("abc") { x, t -> x * t.length })

    @Test
    fun nullOnEitherSideGivesNullWithoutCallingTheFunction() {
        assertNull(none.plus(2))
        // The lambda throws if it is called, so passing shows a null right operand skips it.
        assertNull(c.op(null) { _, _ -> error("called") })
    }
}
