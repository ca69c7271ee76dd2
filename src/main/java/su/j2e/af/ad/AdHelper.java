package su.j2e.af.ad;

import android.view.ViewGroup;

/** Shows a custom ad under the Google banner until the banner loads. */
public interface AdHelper {
	AdHelper init(ViewGroup parent, Callback callback, int customAdLayout, boolean debug);

	interface Callback {
		void onCustomAdClick();
	}
}
