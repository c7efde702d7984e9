/*
 * Data class wrapping one mutable Boolean flag, suc, as an event payload.
 */
package com.belvetro.more.event

data class PCLoginEvent(var suc: Boolean);
