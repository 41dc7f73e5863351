// Stand-in for the ad download button.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
  public AppDownloadButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Fixed label here, not the real download state.
   */
  public void refreshStatus() {
    setText("Install");
  }
}
