/*
 * Gives typed access to the five named views of the activity_calender layout: the toolbar, the
 * back and filter images, the title and a MaterialCalendarView. Every inflate overload reaches
 * DataBindingUtil.inflate with that layout id. The bind overloads wrap an existing view inflated
 * from it.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityCalenderBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCalendarView calendarView;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout toolbar;
    /**
     * Only a concrete subclass can call this constructor. It passes _localFieldCount to the base
     * class as the number of observed fields and stores each view in the field of the same name.
     */
    protected ActivityCalenderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      MaterialCalendarView calendarView, ImageView filter, TextView homeTitle, ImageView ivBack,
                                      RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.filter = filter;
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
    }
    /**
     * Fills in the default DataBindingComponent. The parent and attach flag follow LayoutInflater
     * rules.
     */
    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed, so this always produces a binding for activity_calender, whatever
     * parent is given.
     */
    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCalenderBinding>inflate(inflater, R.layout.activity_calender, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and detached, through the component-taking overload below.
     */
    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null root and false, the caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCalenderBinding>inflate(inflater, R.layout.activity_calender, null, false, bindingComponent);
    }
    /**
     * For a calender layout that has already been inflated, for example by setContentView.
     */
    public static ActivityCalenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast narrows the general ViewDataBinding that the library returns for this layout id.
     */
    public static ActivityCalenderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCalenderBinding)bind(bindingComponent, view, R.layout.activity_calender);
    }
}
