// Stand-in for the ad SDK's image info.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
  public final String url;

  public ImageInfo(String url) {
    this.url = url;
  }
}
