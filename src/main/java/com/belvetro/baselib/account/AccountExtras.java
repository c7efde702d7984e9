/*
 * Empty abstract type in the account package that declares no members.
 */
package com.belvetro.baselib.account;

public abstract class AccountExtras {
}
