package unnamed

import kotlin.jvm.JvmField

/**
 * Segment capacity in bytes; writeTo keeps every sink's limit within it.
 */
private const val SIZE = 8192

class Segment {
    /** The next segment in the circularly-linked list, or null if this segment is not linked.  */
    @JvmField var next: Segment? = null

    /** The previous segment in the circularly-linked list, or null if this segment is not linked.  */
    @JvmField var prev: Segment? = null

    /**
     * The bytes in this segment. Bytes of this array are only valid in the range
     * `[pos..limit)`, and must not be mutated by this segment if [owner] is false.
     */
    @JvmField val data: ByteArray

    /** The first byte of available data in [data].  */
    @JvmField var pos: Int = 0

    /** One past the last byte of available data in [data].  */
    @JvmField var limit: Int = 0

    /** True if other segments or byte strings use the same byte array.  */
    @JvmField var shared: Boolean

    /** True if this segment owns the byte array and can append to it, extending [limit].  */
    @JvmField val owner: Boolean

    constructor() {
        this.data = ByteArray(SIZE)
        this.owner = true
        this.shared = false
    }

    constructor(
            data: ByteArray,
            pos: Int,
            limit: Int,
            shared: Boolean
    ) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        // Arrays supplied from outside are never owned, so writeTo rejects them as a sink.
        this.owner = false
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    fun pop(): Segment? {
        // Computed before unlinking: a segment that is its own successor was the only one, so the
        // list becomes empty.
        val result = if (next === this) null else next

        prev!!.next = next
        next!!.prev = prev

        next = null
        prev = null

        return result
    }

    /**
     * Appends `segment` after this segment in the circularly-linked list.
     */
    fun push(segment: Segment) {
        // This segment must already be linked; next!! fails on an unlinked one.
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    /**
     * Marks this segment as shared and returns a new segment that reads the same
     * bytes in `[pos..limit)`.
     */
    fun sharedCopy(): Segment {
        // Marks both sides shared so neither array is moved by a later writeTo.
        shared = true
        return Segment(data, pos, limit, true)
    }

    /**
     * Moves `byteCount` bytes from this segment to `sink`.
     */
    fun writeTo(sink: Segment, byteCount: Int) {
        // Only an owner segment may be appended to; segments wrapping a caller's array are never
        // written.
        check(sink.owner) { "only owner can write" }
        // Example: sink pos 5000, limit 8000, byteCount 1000 needs 9000, so its 3000 readable
        // bytes move to index 0 and limit ends at 4000.
        if (sink.limit + byteCount > SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > SIZE) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, startIndex = sink.pos, endIndex = sink.limit)

            sink.limit -= sink.pos
            sink.pos = 0
        }
        // Copy the bytes to the sink's current position.
        data.copyInto(
                destination = sink.data,
                destinationOffset = sink.limit,
                startIndex = pos,
                endIndex = pos + byteCount
        )
        sink.limit += byteCount
        //adjust current segment pos
        pos += byteCount
    }
}
