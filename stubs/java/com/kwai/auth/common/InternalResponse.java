/* Stand-in for the Kwai open SDK (com.kwai, not served): the answer of a sign-in, carrying its auth code. */
package com.kwai.auth.common;

public class InternalResponse {
    private final String code;

    public InternalResponse(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
