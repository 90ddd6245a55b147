/*
 * Stand-in for the ad network's SDK, which cannot be had here: a view that shows the ad unit it
 * was given and reports a click to its listener. It loads nothing.
 */
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdView extends TextView {

    public interface Listener {
        void onAdClicked();
    }

    public AdView(Context context, String unit) {
        super(context);
        setText("Ad: " + unit);
        setGravity(Gravity.CENTER);
        setMinHeight(150);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFE082);
    }

    public void setListener(final Listener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClicked();
            }
        });
    }
}
