// Stand-in for the request state model of the okhttputils fork (model.State), written from the app's calls.
package com.zhy.http.okhttp.model;

public abstract class State {

    public static State loading() {
        return new Loading();
    }

    /** The request is running. */
    public static class Loading extends State {
    }

    /** The request succeeded; its result went to the data LiveData. */
    public static class Success extends State {
    }

    /**
     * The request failed. httpResponseCode is the HTTP code, or -1 when no response came; status is
     * the server's status field, or -1 when the body had none to read.
     */
    public static class Error extends State {
        private final int httpResponseCode;
        private final int status;
        private final String errorMessage;

        public Error(int httpResponseCode, int status, String errorMessage) {
            this.httpResponseCode = httpResponseCode;
            this.status = status;
            this.errorMessage = errorMessage;
        }

        public int getHttpResponseCode() {
            return httpResponseCode;
        }

        public int getStatus() {
            return status;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public String toString() {
            return "Error(httpResponseCode=" + httpResponseCode + ", status=" + status + ", errorMessage=" + errorMessage + ")";
        }
    }
}
