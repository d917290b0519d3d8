package com.prirefen.insure.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.prirefen.insure.R;

public class ReplaceFragments {

    /**
     * Gives the fragment its arguments and puts it in R.id.frame in place of what is there.
     */
    public static void replaceFragDirect(FragmentActivity activity, Fragment fragment, String tag, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, fragment, tag)
                .commit();
    }
}
