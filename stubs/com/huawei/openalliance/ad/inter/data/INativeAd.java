// Stand-in for the native ad.
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
  String getTitle();
  String getLabel();
  List<ImageInfo> getImageInfos();
  boolean isAppAd();
}
