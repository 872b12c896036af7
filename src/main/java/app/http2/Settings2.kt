package app.http2

/**
 * Up to ten integer settings, each marked as present by a bit in [bitmask].
 */
class Settings2 {
  @JvmField var bitmask: Int = 0
  @JvmField val values = IntArray(10)

  /**
   * There is no presence check, so an id never set returns 0 and an id outside 0..9 throws.
   */
  operator fun get(id: Int): Int {
    return values[id]
  }

  fun getIndex1OrDefault(): Int {
    return if (bitmask and 2 != 0) values[1] else -1
  }

  fun getIndex7OrDefault(): Int {
    return if (bitmask and 0x80 != 0) values[7] else 65535
  }

  fun getIndex4OrDefault(): Int {
    return if (bitmask and 0x10 != 0) values[4] else Int.MAX_VALUE
  }

  fun getIndex5OrDefault(max: Int): Int {
    return if (bitmask and 0x20 != 0) values[5] else max
  }

  operator fun set(id: Int, value: Int): Settings2 {
    if (id < 0 || id >= values.size) return this // Discard unknown settings.

    // Id n marks bit (1 shl n); for example, id 4 sets 0x10, the bit getIndex4OrDefault tests.
    bitmask = bitmask or (1 shl id)
    values[id] = value
    return this
  }

  fun isSet(id: Int): Boolean {
    val bit = 1 shl id
    return bitmask and bit != 0
  }

  fun size(): Int {
    // Counts ids marked present, including any set to 0.
    return bitmask.countOneBits()
  }

  /**
   * Writes `other` into this. If any setting is populated by this and `other`, the
   * value and flags from `other` will be kept.
   */
  fun merge(other: Settings2) {
    for (i in 0 until 10) {
      // Unset ids in other leave this one's value and bit unchanged.
      if (!other.isSet(i)) continue
      set(i, other[i])
    }
  }

  companion object
}
