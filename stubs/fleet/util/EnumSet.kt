// Stand-in for the theme library's utility set of enum values.
package fleet.util

/** A read-only set of enum values. */
class EnumSet<E : Enum<E>> private constructor(private val elements: Set<E>) : Set<E> by elements {
  override fun toString(): String = elements.toString()

  companion object {
    fun <E : Enum<E>> noneOf(): EnumSet<E> = EnumSet(emptySet())

    fun <E : Enum<E>> copyOf(elements: Collection<E>): EnumSet<E> = EnumSet(elements.toSet())
  }
}

fun <E : Enum<E>> enumSetOf(vararg elements: E): EnumSet<E> = EnumSet.copyOf(elements.asList())
