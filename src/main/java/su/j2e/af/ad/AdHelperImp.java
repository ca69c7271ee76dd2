/*
 * Shows a Google banner ad with a custom ad view as a fallback, and hides the custom view once the
 * banner loads. init does all the wiring: it inflates the custom layout into its container,
 * registers this object as both its click listener and the banner's ad listener, then requests an
 * ad, adding test devices when debug is set. Clicks on the custom view go to the callback given to
 * init, so init must run before any click or load event reaches this object.
 */
package su.j2e.af.ad;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdHelperImp extends AdListener implements AdHelper, View.OnClickListener {
	private Callback mCallback;
	private View mCustomAd;

	@Override
	public AdHelper init(ViewGroup parent, Callback callback, int customAdLayout, boolean debug) {
		mCallback = callback;
		AdView googleAd = parent.findViewById(R.id.c_ad_view_google_ad);
		// Inflated with attachToRoot false, so it is added to the custom container on the next
		// line instead of to parent.
		mCustomAd = LayoutInflater.from(parent.getContext()).inflate(customAdLayout, parent, false);
		((ViewGroup) parent.findViewById(R.id.c_ad_view_custom_ad_container)).addView(mCustomAd);
		mCustomAd.setOnClickListener(this);
		AdRequest request;
		if (debug) {
			AdRequest.Builder builder = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("618FA7666742BA188357A46E5685F7AF")
				.addTestDevice("EB60CAC15FEC79695E9852CBDA35C121")
				.addTestDevice("B1E8E22010CFFB789099A541DDDB7D20")
				.addTestDevice("8D57EBBCF1E754B773A191773E3B0EA1")
				.addTestDevice("CC477B0687145122E3168D1F596F42EF")
				.addTestDevice("917845EB77BB90C5A4CDD43D8C494BAC")
				.addTestDevice("E30BD5B51444E5FCE5CDFEE808473E4E");
			// extra test devices come from a '|'-separated string resource
			String[] testDevices = parent.getContext().getString(R.string.ad_test_devices).split("\\|");
			// Empty pieces, such as the middle one in "a||b" or the single piece from an empty
			// resource, are skipped.
			for (String testDevice: testDevices) {
				if (!TextUtils.isEmpty(testDevice)) {
					builder.addTestDevice(testDevice);
				}
			}
			request = builder.build();
		} else {
			request = new AdRequest.Builder().build();
		}
		// The listener is set before loadAd so the load event cannot arrive unseen.
		googleAd.setAdListener(this);
		googleAd.loadAd(request);
		return this;
	}

	@Override
	public void onAdLoaded() {
		// INVISIBLE keeps the custom view's layout space.
		mCustomAd.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onClick(View v) {
		mCallback.onCustomAdClick();
	}
}
