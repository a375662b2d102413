/*
 * Stand-in for the ad network, which is not rebuilt here: the feed ad is a plain placeholder
 * marked as an ad, and the interstitial reports itself shown, then closed at once.
 */
package adnetwork;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdNetwork {

    public static void showFeed(FrameLayout container) {
        TextView ad = new TextView(container.getContext());
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setMinHeight(60);
        container.addView(ad);
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        Log.i("AdNetwork", "interstitial shown and closed");
        activity.getWindow().getDecorView().post(onClosed);
    }
}
