/*
 * Declares an empty abstract base type in the account package, with no members.
 */
package com.belvetro.main.account;

public abstract class AccountBase {
}
