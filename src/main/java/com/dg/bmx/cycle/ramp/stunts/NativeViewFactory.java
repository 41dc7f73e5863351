/*
 * Builds the view for one native ad shown in a dialog. It inflates a big-image layout, binds the
 * ad's title, label and first image, and shows the download button only when the native view
 * accepts it. It also wires a close icon that empties the container and dismisses the dialog held
 * statically by UnityPlayerActivity.
 */
package com.dg.bmx.cycle.ramp.stunts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.PPSNativeView;

public class NativeViewFactory {

  public static View createBigImgAdView(INativeAd nativeAd, final ViewGroup nativeAdContainer) {
    // Inflated with no parent, so the view is not attached here and the caller has to add the
    // returned view to a container.
    View view = LayoutInflater.from(nativeAdContainer.getContext())
        .inflate(R.layout.ad_item_native_big_img_for_native_interstitial, null);
    PPSNativeView nativeView = view.findViewById(R.id.ad_root_layout);
    nativeView.register(nativeAd);
    TextView title = view.findViewById(R.id.ad_title_tv);
    ImageView mainImg = view.findViewById(R.id.ad_img_iv);
    TextView sourceLabel = view.findViewById(R.id.ad_label_tv);
    AppDownloadButton adDownloadBtn = view.findViewById(R.id.ad_download_btn);

    ImageView closeIcon=view.findViewById(R.id.close_iv);
    title.setText(nativeAd.getTitle());
    sourceLabel.setText(nativeAd.getLabel());
    // register returns whether the button could be bound to this ad; when it returns false, the
    // button is removed from layout instead of left empty.
    if (nativeView.register(adDownloadBtn)) {
      adDownloadBtn.setVisibility(View.VISIBLE);
      adDownloadBtn.refreshStatus();
    } else {
      adDownloadBtn.setVisibility(View.GONE);
    }

    closeIcon.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                nativeAdContainer.removeAllViews();
                UnityPlayerActivity.dialog.dismiss();
            }
    });
    // Expects at least one image info, and only the first one is shown.
    UiHelper.loadImg(nativeAd.getImageInfos().get(0), mainImg);
    return view;
  }

}
