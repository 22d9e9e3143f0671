/*
 * Holds a list of byte strings with an int-array trie, which buildTrie writes into a Buffer as one
 * 4-byte int per entry. A select node holds a positive choice count, then the sorted choice bytes,
 * then one entry per choice. A scan node holds a negated prefix length, then the prefix bytes,
 * then one entry. An entry is a string's index when non-negative, or a negated int position of a
 * child node.
 */
package unnamed

import okio.ByteString
import java.util.RandomAccess

class Options(
    @JvmField val byteStrings: Array<ByteString>,
    @JvmField val trie: IntArray
) : AbstractList<ByteString>(), RandomAccess {

    override val size: Int
        get() = byteStrings.size

    override operator fun get(index: Int): ByteString = byteStrings[index]

    companion object {
        /**
         * Expects byteStrings sorted over fromIndex until toIndex, since choices are counted as
         * runs of equal bytes. offset is the int position where buffer starts in the finished
         * trie.
         */
        fun buildTrie(offset: Long, buffer: Buffer, byteStringOffset: Int, 
                     byteStrings: List<ByteString>, fromIndex: Int, toIndex: Int, 
                     indexes: List<Number>) {
            
            require(fromIndex < toIndex)

            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size >= byteStringOffset)
            }

            var fromIndex = fromIndex
            var from = byteStrings[fromIndex]
            val to = byteStrings[toIndex - 1]

            // A string ending exactly at byteStringOffset matches at this node, so its index
            // becomes the node's second int and the string leaves the range.
            val selectChoiceWithData = if (byteStringOffset == from.size) {
                val result = indexes[fromIndex].toInt()
                from = byteStrings[++fromIndex]
                result
            } else {
                -1
            }

            if (from[byteStringOffset] != to[byteStringOffset]) {
                var selectChoiceCount = 1
                for (i in fromIndex + 1 until toIndex) {
                    if (byteStrings[i - 1][byteStringOffset] != byteStrings[i][byteStringOffset]) {
                        selectChoiceCount++
                    }
                }

                // Int position just past this node: a header of 2 ints, then selectChoiceCount
                // bytes and as many entries.
                val footprint = offset + (buffer.size / 4L) + 2L + selectChoiceCount.toLong() * 2
                buffer.writeInt(selectChoiceCount)
                buffer.writeInt(selectChoiceWithData)

                for (i in fromIndex until toIndex) {
                    val rangeByte = byteStrings[i][byteStringOffset]
                    if (i == fromIndex || rangeByte != byteStrings[i - 1][byteStringOffset]) {
                        buffer.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childBuffer = Buffer()
                var rangeStart = fromIndex
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart][byteStringOffset]
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i][byteStringOffset]) {
                            rangeEnd = i
                            break
                        }
                    }

                    if (rangeStart == rangeEnd - 1 && byteStringOffset + 1 == byteStrings[rangeStart].size) {
                        buffer.writeInt(indexes[rangeStart].toInt())
                    } else {
                        // Child offsets are negated and add the children already in childBuffer,
                        // so each child lands after the ones before it.
                        buffer.writeInt((childBuffer.size / 4L + footprint).toInt() * -1)
                        buildTrie(footprint, childBuffer, byteStringOffset + 1, 
                                 byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }

                buffer.writeAll(childBuffer)
            } else {
                var prefixIndex = 0
                val limit = minOf(from.size, to.size)
                for (i in byteStringOffset until limit) {
                    if (from[i] != to[i]) break
                    prefixIndex++
                }

                // Example: "ab" and "ac" at offset 0 share one byte, which gives children 4 and
                // writes -1, -1, 'a', -4. The child select node then writes 2, -1, 'b', 'c', 0, 1.
                val children = offset + (buffer.size / 4L) + 2L + prefixIndex.toLong() + 1L
                buffer.writeInt(-prefixIndex)
                buffer.writeInt(selectChoiceWithData)
                for (i in byteStringOffset until byteStringOffset + prefixIndex) {
                    buffer.writeInt(from[i].toInt() and 0xff)
                }

                if (fromIndex + 1 == toIndex) {
                    // A lone string must end right after the shared prefix, or check throws.
                    check(byteStringOffset + prefixIndex == byteStrings[fromIndex].size)
                    buffer.writeInt(indexes[fromIndex].toInt())
                } else {
                    val childBuffer = Buffer()
                    buffer.writeInt((childBuffer.size / 4L + children).toInt() * -1)
                    buildTrie(children, childBuffer, byteStringOffset + prefixIndex, 
                             byteStrings, fromIndex, toIndex, indexes)
                    buffer.writeAll(childBuffer)
                }
            }
        }
    }
}
