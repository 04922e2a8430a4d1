/*
 * Stand-in for the Tencent location search SDK (com.tencent.lbssearch, not served): completion of
 * a typed keyword, preferring one city.
 */
package com.tencent.lbssearch.object.param;

public class SuggestionParam {
    public final String keyword;
    public final String region;
    public int pageIndex = 1;
    public int pageSize = 10;

    public SuggestionParam(String keyword, String region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SuggestionParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }
}
