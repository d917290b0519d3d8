/*
 * Typed handle for R.layout.activity_help: six public final views that the protected constructor
 * assigns once, plus static factories that create or attach the binding. Each inflate overload
 * without a component falls back to DataBindingUtil.getDefaultComponent(), and the overloads
 * without a parent inflate detached; every inflate path calls DataBindingUtil.inflate with
 * R.layout.activity_help. bind wraps a view that already exists instead of inflating a new one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirefen.insure.R;

/**
 * Binding for R.layout.activity_help: the help request form.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etIssue;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Only subclasses call this; the views are stored as given, in the declared order from etEmail
     * through tvSubmit.
     */
    protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText etEmail, EditText etIssue, EditText etUserName, TextView homeTitle, ImageView ivBack, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etIssue = etIssue;
        this.etUserName = etUserName;
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If root is given, it supplies layout params, and attachToRoot decides whether the new
        // view is added to it.
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: with no parent, the new view gets no layout params from a container.
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, R.layout.activity_help, null, false, bindingComponent);
    }
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the view against R.layout.activity_help through ViewDataBinding.bind and casts
        // the binding it returns.
        return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
    }
}
