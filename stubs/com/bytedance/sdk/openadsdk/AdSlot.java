// Stand-in for the ad SDK: an ad request's code id and ad count.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    final int adCount;

    public AdSlot(String codeId, int adCount) {
        this.codeId = codeId;
        this.adCount = adCount;
    }

    public String getCodeId() {
        return codeId;
    }
}
