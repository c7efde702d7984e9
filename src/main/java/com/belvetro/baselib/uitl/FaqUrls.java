/*
 * Returns a help page address, one topic per method, chosen from the device's default locale at
 * call time. Nothing is cached, so a locale change takes effect on the next call. Chinese is
 * settled first into a traditional or a simplified page. Any other language goes through a switch
 * on the uppercased language code, which picks one of five language segments, and a language not
 * listed gets the page with no segment. The segment does not always equal the code: Japanese uses
 * jp.
 */
package com.belvetro.baselib.uitl;

import java.util.Locale;

/**
 * 根据系统语言返回对应的帮助页面地址
 */
public abstract class FaqUrls {

    /**
     * Picks the page by the default locale. The language code is uppercased first, so "zh" matches
     * "ZH". Chinese then splits on the full tag: "zh-Hant-TW" becomes "ZH-HANT-TW" and gets the tw
     * page, and so do "zh-TW" and "zh-HK" without a script subtag. Any language not listed gets
     * the path with no language segment. Every method in this class repeats this selection.
     */
    public static String getHowToUseAndroidUrl() {
        Locale locale = Locale.getDefault();
        // getLanguage() gives the lowercase ISO code without the region, e.g. pt for pt-BR, so
        // this yields PT.
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        // This is a containment test, not equality, so any language code with ZH inside it takes
        // the Chinese branch.
        if (upperCaseLanguage.contains("ZH")) {
            // The full tag keeps the script subtag that getLanguage() drops, e.g. zh-Hant-CN
            // becomes ZH-HANT-CN.
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            // The script subtag decides when present, else the region.
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                // Worked cases: zh-Hant-CN lands here because the script wins over the region CN.
                // zh-HK lands here because it has no script and its country is HK; getCountry() is
                // already uppercase.
                return "https://mirror-app.example/tw/faq/how-to-use-android-mirror-app.html?isapp=1";
            } else {
                // Worked cases: zh-CN and bare zh have no HANT and no TW or HK region. zh-Hans-HK
                // carries a script, so its HK region is never checked.
                return "https://mirror-app.example/zh/faq/how-to-use-android-mirror-app.html?isapp=1";
            }
        }

        // Only non-Chinese languages reach this switch, e.g. en-US gives EN and falls to the
        // default.
        switch (upperCaseLanguage) {
            case "DE":
                // The case label is the uppercased code, and the page segment is the same code in
                // lowercase.
                return "https://mirror-app.example/de/faq/how-to-use-android-mirror-app.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/how-to-use-android-mirror-app.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/how-to-use-android-mirror-app.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/how-to-use-android-mirror-app.html?isapp=1";
            // Japanese matches on JA, but its page segment is jp.
            case "JA":
                return "https://mirror-app.example/jp/faq/how-to-use-android-mirror-app.html?isapp=1";
            default:
                // This is the language-neutral page, where faq follows the host directly.
                return "https://mirror-app.example/faq/how-to-use-android-mirror-app.html?isapp=1";
        }
    }

    /**
     * Returns the resolution-change page, using the same selection as getHowToUseAndroidUrl, with
     * the language segment always placed before faq.
     */
    public static String getChangeResolutionUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            // getScript() is empty when the locale has no script subtag, and only then does the TW
            // or HK region decide.
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/change-mirror-app-resolution.html?isapp=1";
            } else {
                return "https://mirror-app.example/zh/faq/change-mirror-app-resolution.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/change-mirror-app-resolution.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/change-mirror-app-resolution.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/change-mirror-app-resolution.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/change-mirror-app-resolution.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/change-mirror-app-resolution.html?isapp=1";
            default:
                // This is also the result for any language outside the five cases, such as it or
                // ko.
                return "https://mirror-app.example/faq/change-mirror-app-resolution.html?isapp=1";
        }
    }

    /**
     * Returns the general FAQ list page, with the same branches and the same segment layout as the
     * resolution page.
     */
    public static String getFaqsUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        // This is the same containment test, so zh, zh-TW and zh-HK give the same outcomes as in
        // the first method.
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            // For zh-Hant-TW the tag ZH-HANT-TW contains HANT, so the tw page is returned without
            // looking at the region.
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/mirror-app-faqs.html?isapp=1";
            } else {
                return "https://mirror-app.example/zh/faq/mirror-app-faqs.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/mirror-app-faqs.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/mirror-app-faqs.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/mirror-app-faqs.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/mirror-app-faqs.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/mirror-app-faqs.html?isapp=1";
            default:
                return "https://mirror-app.example/faq/mirror-app-faqs.html?isapp=1";
        }
    }

    /**
     * Returns the page on checking that phone and PC share an IP, chosen by the branches above.
     */
    public static String getSameIpCheckUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            // zh-MO has no script and its region MO is neither TW nor HK, so it gets the zh page.
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/check-phone-pc-same-ip.html?isapp=1";
            } else {
                return "https://mirror-app.example/zh/faq/check-phone-pc-same-ip.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/check-phone-pc-same-ip.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/check-phone-pc-same-ip.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/check-phone-pc-same-ip.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/check-phone-pc-same-ip.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/check-phone-pc-same-ip.html?isapp=1";
            default:
                // Reached by, e.g., a ru locale, uppercased to RU.
                return "https://mirror-app.example/faq/check-phone-pc-same-ip.html?isapp=1";
        }
    }

    /**
     * Returns the sound-sync page. The paths differ by branch here: tw, de, fr, pt, es and jp put
     * the page directly under the language segment, while zh and the default put it under faq.
     */
    public static String getSyncSoundUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/mirror-app-sync-sound.html?isapp=1";
            } else {
                // The simplified Chinese result keeps faq, unlike the traditional one just above.
                return "https://mirror-app.example/zh/faq/mirror-app-sync-sound.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/mirror-app-sync-sound.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/mirror-app-sync-sound.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/mirror-app-sync-sound.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/mirror-app-sync-sound.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/mirror-app-sync-sound.html?isapp=1";
            default:
                // So an it locale gets a path with faq, while a de locale gets a path without it.
                return "https://mirror-app.example/faq/mirror-app-sync-sound.html?isapp=1";
        }
    }

    /**
     * Returns the TV usage page, selected exactly as the Android one.
     */
    public static String getHowToUseTvUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            // zh-Hant-HK matches on the script test alone, so the region is never evaluated.
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/how-to-use-tv-mirror-app.html?isapp=1";
            } else {
                return "https://mirror-app.example/zh/faq/how-to-use-tv-mirror-app.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/how-to-use-tv-mirror-app.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/how-to-use-tv-mirror-app.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/how-to-use-tv-mirror-app.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/how-to-use-tv-mirror-app.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/how-to-use-tv-mirror-app.html?isapp=1";
            default:
                return "https://mirror-app.example/faq/how-to-use-tv-mirror-app.html?isapp=1";
        }
    }

    /**
     * Returns the page for failing Wi-Fi connections, selected the same way.
     */
    public static String getWifiConnectFaqUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            // With no script, only the regions TW and HK lead to tw; zh-SG gets zh.
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/cant-connect-via-wifi.html?isapp=1";
            } else {
                return "https://mirror-app.example/zh/faq/cant-connect-via-wifi.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/cant-connect-via-wifi.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/cant-connect-via-wifi.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/cant-connect-via-wifi.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/cant-connect-via-wifi.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/cant-connect-via-wifi.html?isapp=1";
            default:
                return "https://mirror-app.example/faq/cant-connect-via-wifi.html?isapp=1";
        }
    }

    /**
     * Returns the Windows usage page, selected the same way.
     */
    public static String getHowToUseWindowsUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/how-to-use-windows-mirror-app.html?isapp=1";
            } else {
                return "https://mirror-app.example/zh/faq/how-to-use-windows-mirror-app.html?isapp=1";
            }
        }

        // There is no EN case, so English locales always reach the default page.
        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/how-to-use-windows-mirror-app.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/how-to-use-windows-mirror-app.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/how-to-use-windows-mirror-app.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/how-to-use-windows-mirror-app.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/how-to-use-windows-mirror-app.html?isapp=1";
            default:
                return "https://mirror-app.example/faq/how-to-use-windows-mirror-app.html?isapp=1";
        }
    }

    /**
     * Returns the remote-cast guide. Simplified Chinese is the single branch served from a
     * separate host, with no language segment; the traditional and other branches stay on the main
     * host with their segments.
     */
    public static String getRemoteCastUrl() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                // Traditional Chinese keeps the main host with the tw segment.
                return "https://mirror-app.example/tw/faq/how-to-use-remote-cast.html?isapp=1";
            } else {
                // Reached for zh-CN, bare zh and zh-Hans-HK; no other branch of this method uses
                // this host.
                return "https://mirror-app-cn.example/faq/how-to-use-remote-cast.html?isapp=1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/how-to-use-remote-cast.html?isapp=1";
            case "FR":
                return "https://mirror-app.example/fr/faq/how-to-use-remote-cast.html?isapp=1";
            case "PT":
                return "https://mirror-app.example/pt/faq/how-to-use-remote-cast.html?isapp=1";
            case "ES":
                return "https://mirror-app.example/es/faq/how-to-use-remote-cast.html?isapp=1";
            case "JA":
                return "https://mirror-app.example/jp/faq/how-to-use-remote-cast.html?isapp=1";
            default:
                // Non-Chinese languages outside the five cases stay on the main host as well.
                return "https://mirror-app.example/faq/how-to-use-remote-cast.html?isapp=1";
        }
    }

    /**
     * Returns the remote-cast guide opened at the fragment _2-2, which the browser scrolls to. The
     * simplified Chinese branch swaps both the host and the page, to an aircast page on the
     * separate host, and keeps the same fragment.
     */
    public static String getAirCastSection2Url() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                // The traditional Chinese result points at the remote-cast page, the same page the
                // other languages use.
                return "https://mirror-app.example/tw/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
            } else {
                return "https://mirror-app-cn.example/faq/how-to-use-mirror-app-aircast.html?isapp=1#_2-2";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                // German and the other listed languages get the remote-cast page, not the aircast
                // one.
                return "https://mirror-app.example/de/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
            case "FR":
                return "https://mirror-app.example/fr/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
            case "PT":
                return "https://mirror-app.example/pt/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
            case "ES":
                return "https://mirror-app.example/es/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
            case "JA":
                return "https://mirror-app.example/jp/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
            default:
                // Every branch of this method ends in the same fragment.
                return "https://mirror-app.example/faq/how-to-use-remote-cast.html?isapp=1#_2-2";
        }
    }

    /**
     * Uses the same branches, hosts and pages as getAirCastSection2Url; only the fragment differs,
     * _2-1 instead of _2-2.
     */
    public static String getAirCastSection1Url() {
        Locale locale = Locale.getDefault();
        String upperCaseLanguage = locale.getLanguage().toUpperCase();
        if (upperCaseLanguage.contains("ZH")) {
            String upperCaseLanguageTag = locale.toLanguageTag().toUpperCase();
            if (upperCaseLanguageTag.contains("HANT") || (locale.getScript().isEmpty() && ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry())))) {
                return "https://mirror-app.example/tw/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
            } else {
                // Simplified Chinese again goes to the aircast page on the separate host.
                return "https://mirror-app-cn.example/faq/how-to-use-mirror-app-aircast.html?isapp=1#_2-1";
            }
        }

        switch (upperCaseLanguage) {
            case "DE":
                return "https://mirror-app.example/de/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
            case "FR":
                return "https://mirror-app.example/fr/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
            case "PT":
                return "https://mirror-app.example/pt/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
            case "ES":
                return "https://mirror-app.example/es/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
            case "JA":
                return "https://mirror-app.example/jp/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
            default:
                // The default stays on the remote-cast page with the _2-1 fragment.
                return "https://mirror-app.example/faq/how-to-use-remote-cast.html?isapp=1#_2-1";
        }
    }


}
