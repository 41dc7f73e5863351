// Stand-in for the ad slot request.
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
  public List<String> adIds;

  public static class Builder extends AdSlotParam {
    public Builder setAdIds(List<String> ids) {
      adIds = ids;
      return this;
    }

    /**
     * Ignores deviceType, orientation and test here; only adIds is kept.
     */
    public Builder setDeviceType(int deviceType) {
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public Builder setTest(boolean test) {
      return this;
    }

    public AdSlotParam build() {
      return this;
    }
  }
}
