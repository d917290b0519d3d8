/*
 * Stand-in for the HERE Android SDK 3.x (not served): a support Fragment whose view is a plain
 * FrameLayout (no map renderer here). init reports a ready engine on the main looper, after which
 * getMap returns the fragment's Map.
 */
package com.here.android.mpa.mapping;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.here.android.mpa.common.OnEngineInitListener;

public class SupportMapFragment extends Fragment {
    private Map map;
    private View.OnTouchListener touchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnTouchListener(touchListener);
        return view;
    }

    public void init(final OnEngineInitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (map == null) {
                    map = new Map();
                }
                listener.onEngineInitializationCompleted(OnEngineInitListener.Error.NONE);
            }
        });
    }

    /** The map, or null before the engine is initialised. */
    public Map getMap() {
        return map;
    }

    public void setOnTouchListener(View.OnTouchListener listener) {
        touchListener = listener;
        if (getView() != null) {
            getView().setOnTouchListener(listener);
        }
    }
}
