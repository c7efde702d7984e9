/*
 * Data holder carrying a single true or false status flag.
 */
package com.belvetro.baselib.bean

data class AiStatus(
    val status: Boolean
)
