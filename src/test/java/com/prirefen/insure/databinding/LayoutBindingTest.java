/*
 * Checks that each data-binding layout in the app inflates into its generated binding class with
 * every final View field set. It uses the generated DataBinderMapperImpl to tell which R.layout
 * entries are binding layouts. It then spot-checks two plain layouts by view id.
 */
package com.prirefen.insure.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirefen.insure.DataBinderMapperImpl;
import com.prirefen.insure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The activity's content view is passed only as the parent for layout parameters;
        // attachToParent is false, so nothing is added to it.
        ViewGroup host = activity.findViewById(android.R.id.content);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> mapped = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper turns the tag "layout/<name>_0" into a layout id. A layout counts only
            // when the mapper returns that layout's own id; any other result skips it.
            if (mapper.getLayoutId("layout/" + name + "_0") != layout.getInt(null)) {
                continue;
            }
            mapped.add(name);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), host, false);
            StringBuilder impl = new StringBuilder();
            // Builds the expected class name from the snake-case layout name, e.g. home_frag gives
            // HomeFrag and then HomeFragBindingImpl in this package. A doubled underscore would
            // give an empty part, and charAt(0) would throw on it.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, getClass().getPackage().getName() + "." + impl + "BindingImpl", binding.getClass().getName());
            for (Field view : binding.getClass().getFields()) {
                // Only final View fields are checked, because those are the views bound by id.
                // Other fields may legitimately be null.
                if (View.class.isAssignableFrom(view.getType()) && Modifier.isFinal(view.getModifiers())) {
                    assertNotNull(name + "." + view.getName(), view.get(binding));
                }
            }
        }
        // Pins the number of binding layouts, so adding or removing one must also change this
        // count.
        assertEquals(39, mapped.size());

        View camera = inflater.inflate(R.layout.dialog_camera, host, false);
        for (int id : new int[]{R.id.tv_gallery, R.id.tv_camera, R.id.tv_remove}) {
            assertNotNull(camera.findViewById(id));
        }
        View spinner = inflater.inflate(R.layout.spinner_device, host, false);
        // The root view of spinner_device itself carries android.R.id.text1, so the lookup returns
        // the root.
        assertSame(spinner, spinner.findViewById(android.R.id.text1));
    }
}
