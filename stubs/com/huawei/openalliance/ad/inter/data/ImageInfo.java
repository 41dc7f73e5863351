// Stand-in for the ad SDK's image info: a picture's URL.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
  public final String url;

  public ImageInfo(String url) {
    this.url = url;
  }
}
