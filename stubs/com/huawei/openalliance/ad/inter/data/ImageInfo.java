// Stand-in for the ad image info: a picture URL.
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
  public final String url;

  public ImageInfo(String url) {
    this.url = url;
  }
}
