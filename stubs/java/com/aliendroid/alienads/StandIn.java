// Stand-in for the ad SDK com.aliendroid.alienads, which no registry here serves: no ad network is reached.
// Every call is written to CALLS (newest last); banners and natives show a plain "Ad" label in their view.
package com.aliendroid.alienads;

import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class StandIn {
    public static final List<String> CALLS = new ArrayList<>();

    private StandIn() {}

    static void call(String name) {
        CALLS.add(name);
    }

    static void show(RelativeLayout view, String name) {
        call(name);
        if (view == null) return;
        TextView label = new TextView(view.getContext());
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setBackgroundColor(Color.LTGRAY);
        view.addView(label);
    }
}
