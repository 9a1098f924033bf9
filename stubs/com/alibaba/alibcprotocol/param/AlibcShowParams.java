// Stand-in for the trade SDK's page-opening settings; it holds what it is given.
package com.alibaba.alibcprotocol.param;

public class AlibcShowParams {
    private String backUrl;
    private OpenType openType;

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setOpenType(OpenType openType) {
        this.openType = openType;
    }
}
