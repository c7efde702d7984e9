// Stand-in for the request error of the okhttputils fork's api package (shrunk name "l"), written from the app's calls.
package com.zhy.http.okhttp.api;

public class l extends RuntimeException {

    private final int httpResponseCode;
    private final int status;

    public l(int httpResponseCode, int status, String message) {
        super(message);
        this.httpResponseCode = httpResponseCode;
        this.status = status;
    }

    public int getHttpResponseCode() {
        return httpResponseCode;
    }

    public int getStatus() {
        return status;
    }
}
