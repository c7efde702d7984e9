package com.belvetro.main;

/**
 * String resource ids, each copied from the id generated for the resource of the same name.
 */
public abstract class MainStrings {
    public static final int not_translate_privacy_policy_full = R.string.not_translate_privacy_policy_full;
    public static final int not_translate_terms_of_service_full = R.string.not_translate_terms_of_service_full;
}
