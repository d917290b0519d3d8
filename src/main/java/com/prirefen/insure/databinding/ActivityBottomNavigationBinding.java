/*
 * Keeps direct references to the eighteen views of the activity_bottom_navigation layout,
 * including the drawer, toolbar widgets, content frame, menu button and bottom bar, so callers can
 * reach them without looking each one up by id. Every inflate overload ends in
 * DataBindingUtil.inflate with that one layout id. The bind overloads wrap a view tree that was
 * already inflated from the same layout. The fields are final and are set only by the protected
 * constructor, which a concrete subclass must call because the class is abstract.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;
import com.nightonke.boommenu.BoomMenuButton;

public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout allArcLay;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final BoomMenuButton bmb2;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    /**
     * This is the outermost view of the layout: the concrete binding fills it from slot 0 of its
     * view array, which holds the root itself rather than a child found by id.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView drawerNavigation;
    @NonNull
    public final ImageView fab;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivRefreshTrip;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final ImageView patchImage;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final ImageView toolbarImg;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it watches. Each
     * view argument is stored in the field of the same name.
     */
    protected ActivityBottomNavigationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              RelativeLayout allArcLay, ImageView bg, BoomMenuButton bmb2, BottomNavigationView bottomNavigation,
                                              DrawerLayout drawerLayout, NavigationView drawerNavigation, ImageView fab, FrameLayout frame,
                                              TextView homeTitle, ImageView ivRefreshTrip, LinearLayout llLanguage, ImageView patchImage,
                                              RelativeLayout toolbar, ImageView toolbarImg, TextView tvDeviceName, TextView tvLanguage,
                                              TextView tvOne, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allArcLay = allArcLay;
        this.bg = bg;
        this.bmb2 = bmb2;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.drawerNavigation = drawerNavigation;
        this.fab = fab;
        this.frame = frame;
        this.homeTitle = homeTitle;
        this.ivRefreshTrip = ivRefreshTrip;
        this.llLanguage = llLanguage;
        this.patchImage = patchImage;
        this.toolbar = toolbar;
        this.toolbarImg = toolbarImg;
        this.tvDeviceName = tvDeviceName;
        this.tvLanguage = tvLanguage;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }
    /**
     * Use this form when no custom DataBindingComponent is installed. root and attachToRoot behave
     * as in LayoutInflater.inflate, so with attachToRoot false the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_bottom_navigation and returns its binding. The type argument only
     * fixes the declared return type; the library decides which concrete class to build for the
     * layout.
     */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBottomNavigationBinding>inflate(inflater, R.layout.activity_bottom_navigation, root, attachToRoot, bindingComponent);
    }
    /**
     * Calls the two-argument form with the default component.
     */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the tree comes back detached. The caller
     * must add binding.getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBottomNavigationBinding>inflate(inflater, R.layout.activity_bottom_navigation, null, false, bindingComponent);
    }
    /**
     * Use this for a tree that already exists. The view must come from activity_bottom_navigation,
     * because the layout id passed on is fixed.
     */
    public static ActivityBottomNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is needed because ViewDataBinding.bind returns the general binding type. The layout
     * id tells the library which binding to create for this view.
     */
    public static ActivityBottomNavigationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBottomNavigationBinding)bind(bindingComponent, view, R.layout.activity_bottom_navigation);
    }
}
