/*
 * Gives typed references to the eleven named views of the activity_change_pass layout: three
 * EditText fields, their TextView labels, a submit TextView, and the toolbar with its title, back
 * and filter images. Every inflate overload ends in DataBindingUtil.inflate with that layout id.
 * The bind overloads attach a binding to an already-inflated tree of the same layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirefen.insure.R;

public abstract class ActivityChangePassBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNewPass;
    @NonNull
    public final EditText etOldPass;
    @NonNull
    public final EditText etRePass;
    @NonNull
    public final ImageView filter;
    @NonNull
    public final TextView homeTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView tvNewPass;
    @NonNull
    public final TextView tvOldPass;
    @NonNull
    public final TextView tvRedPass;
    @NonNull
    public final TextView tvSubmit;
    /**
     * The arguments arrive in alphabetical order of field name, not in layout order. Each one is
     * stored in the field with the same name, and _localFieldCount goes to the base class.
     */
    protected ActivityChangePassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        EditText etNewPass, EditText etOldPass, EditText etRePass, ImageView filter, TextView homeTitle,
                                        ImageView ivBack, RelativeLayout toolbar, TextView tvNewPass, TextView tvOldPass, TextView tvRedPass,
                                        TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNewPass = etNewPass;
        this.etOldPass = etOldPass;
        this.etRePass = etRePass;
        this.filter = filter;
        this.homeTitle = homeTitle;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvNewPass = tvNewPass;
        this.tvOldPass = tvOldPass;
        this.tvRedPass = tvRedPass;
        this.tvSubmit = tvSubmit;
    }
    /**
     * Supplies DataBindingUtil.getDefaultComponent(), for apps that install no custom component.
     */
    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_change_pass. When attachToRoot is false, root only supplies
     * layout parameters and the new tree is not added to it.
     */
    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangePassBinding>inflate(inflater, R.layout.activity_change_pass, root, attachToRoot, bindingComponent);
    }
    /**
     * Shorthand for inflating with no parent and the default component.
     */
    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Calls DataBindingUtil with a null parent and false, so the caller must place getRoot() in a
     * window or container itself.
     */
    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChangePassBinding>inflate(inflater, R.layout.activity_change_pass, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_change_pass, using the default
     * component.
     */
    public static ActivityChangePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id given here must match the view's layout. The cast turns the general result
     * into this type.
     */
    public static ActivityChangePassBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChangePassBinding)bind(bindingComponent, view, R.layout.activity_change_pass);
    }
}
