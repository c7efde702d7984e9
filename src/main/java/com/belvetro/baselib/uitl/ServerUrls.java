package com.belvetro.baselib.uitl;

import com.pelnemex.common.business.api.AppConfig;

/**
 * 服务器的 url，如果变动则都在这个类做修改
 */
public abstract class ServerUrls {

    public static String getPaymentExperienceUrl() {
        return getBaseHostUrl() + "/payment/users/experience/" + "YOUR_PRODUCT_ID";
    }

    /**
     * 网关请求接口地址
     */
    public static String getGatewayUrl() {
        // Evaluated on every call, so the host follows the current debug flag.
        if (AppConfig.meta().isDebug()) {
            return resolve("https://devgw.api-host.example/base");
        } else {
            return resolve("https://gw.api-host.example/base");
        }
    }

    /**
     * The GATEWAY_HOST setting (Meta; e.g. -DGATEWAY_HOST=http://127.0.0.1:8080) replaces the scheme, host and port of
     * a fixed url, with ws for a ws/wss url. Without the setting the url stays as it is.
     */
    public static String resolve(String url) {
        String host = AppConfig.meta().getSetting("GATEWAY_HOST");
        return host.isEmpty() ? url : host.replaceFirst("^http", url.startsWith("ws") ? "ws" : "http") + url.replaceFirst("^\\w+://[^/]*", "");
    }

    /**
     * Host of the support client API (promotions), the same gateway as the base API.
     */
    public static String getHost() {
        return getBaseHostUrl();
    }

    /**
     * base接口baseHost地址
     */
    public static String getBaseHostUrl() {
        return AppConfig.getCommonHost().concat("/base");
    }

    /**
     * 文件服务地址，拼接所需要的相对路径
     */
    public static String getFileApiUrl(String relativePath) {
        // relativePath is appended verbatim and should start with "/": "/x" gives ".../api/x".
        return "https://file.api-host.example/api" + relativePath;
    }
}
