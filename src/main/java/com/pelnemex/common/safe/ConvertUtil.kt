/*
 * Converts between byte arrays and lowercase hex strings, two characters per byte, as a stateless
 * pair of inverse functions.
 */
package com.pelnemex.common.safe

object ConvertUtil {
    /**
     * 字符数组转换为16进制字符串
     */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        val hex = StringBuilder()
        var hexString: String
        for (aByte in bytes) {
            // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather than
            // a sign-extended value.
            hexString = Integer.toHexString(0xFF and aByte.toInt())
            if (hexString.length < 2) {
                hex.append("0$hexString")
            } else {
                hex.append(hexString)
            }
        }
        return hex.toString()
    }

    /**
     * 16进制字符串转换成字节数组
     */
    @JvmStatic
    fun hexToBytes(hex: String): ByteArray {
        // Length is halved with integer division, so a 5-character string yields 2 bytes and its
        // last character is ignored.
        val bytes = ByteArray(hex.length / 2)
        var v = 0
        var h: String
        for (i in bytes.indices) {
            h = hex.substring(v, v + 2)
            v += 2
            // Parsing "ff" gives 255, which toByte wraps to -1; a pair that is not hex throws
            // NumberFormatException.
            bytes[i] = Integer.valueOf(h, 16).toByte()
        }
        return bytes
    }
}
