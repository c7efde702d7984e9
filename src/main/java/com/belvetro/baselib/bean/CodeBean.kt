/*
 * Plain holder pairing an IP address string with a code string.
 */
package com.belvetro.baselib.bean

class CodeBean(val ipAddress:String,val code:String)
