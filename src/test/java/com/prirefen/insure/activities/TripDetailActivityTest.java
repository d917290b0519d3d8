/*
 * Tests TripDetailActivity, which geocodes a start and an end address, shows the device's last
 * location in a toast, and draws both points and a route on a HERE map. The nested shadow replaces
 * Geocoder's name lookup, so two fixed place names resolve to fixed coordinates and any other name
 * resolves to nothing. open sets the location providers and a last known GPS fix, then launches
 * the activity. The tests cover a full route, a disabled GPS provider that brings up a settings
 * prompt, and an unmatched start address that leaves the map empty.
 */
package com.prirefen.insure.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.SupportMapFragment;
import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registers the geocoder shadow for every test in this class.
 */
@Config(shadows = TripDetailActivityTest.ShadowNamedGeocoder.class)
public class TripDetailActivityTest extends AppTestCase {

    /**
     * The host's forward geocoder for the two addresses: Robolectric's ShadowGeocoder answers only
     * the asynchronous by-name lookup, and the blocking one the activity calls ends in this method.
     */
    @Implements(Geocoder.class)
    public static class ShadowNamedGeocoder {
        /**
         * Names are matched by prefix, so "Gare Part-Dieu, Lyon" matches the first branch. The max
         * and bounding box arguments are ignored. The listener is called in every case, with an
         * empty list for an unknown name, so the caller always gets an answer.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, double south, double west, double north, double east,
                                           Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            if (name.startsWith("Gare Part-Dieu")) {
                found.add(place(45.7606, 4.8594));
            } else if (name.startsWith("Croix-Rousse")) {
                found.add(place(45.7745, 4.8320));
            }
            listener.onGeocode(found);
        }

        /**
         * Only latitude and longitude are set, because those are the values the map assertions
         * read.
         */
        private static Address place(double latitude, double longitude) {
            Address address = new Address(Locale.FRANCE);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return address;
        }
    }

    private TripDetailActivity open(boolean gps, String from) {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The gps flag alone decides whether a provider is on; the network provider is always off,
        // so with gps false no location provider is enabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(45.76);
        here.setLongitude(4.83);
        // This 45.76, 4.83 fix is the one the location toast reports in the first test.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Intent intent = new Intent(app, TripDetailActivity.class)
                .putExtra("fromAddress", from).putExtra("toAddress", "Croix-Rousse, Lyon");
        return Robolectric.buildActivity(TripDetailActivity.class, intent).setup().get();
    }

    @Test
    public void geocodesTheAddressesAndDrawsTheRoute() {
        TripDetailActivity activity = open(true, "Gare Part-Dieu, Lyon");
        assertEquals("Your Location is - \nLat: 45.76\nLong: 4.83", ShadowToast.getTextOfLatestToast());

        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        // Three map objects are expected in order: start marker, route, end marker. Waiting for
        // that count keeps the test from reading a half-built map.
        await(() -> fragment.getMap() != null && fragment.getMap().getMapObjects().size() == 3);
        Map map = fragment.getMap();
        assertEquals(45.7606, ((MapMarker) map.getMapObjects().get(0)).getCoordinate().getLatitude(), 1e-9);
        assertEquals(45.7606, map.getCenter().getLatitude(), 1e-9);
        MapRoute route = (MapRoute) map.getMapObjects().get(1);
        // The route geometry holds exactly the two geocoded points, and the second one is
        // Croix-Rousse at longitude 4.8320.
        assertEquals(2, route.getRoute().getRouteGeometry().size());
        assertEquals(4.8320, route.getRoute().getRouteGeometry().get(1).getLongitude(), 1e-9);
        assertEquals(4.8320, ((MapMarker) map.getMapObjects().get(2)).getCoordinate().getLongitude(), 1e-9);
        assertEquals(13.0, map.getZoomLevel(), 0);
        // Once drawing is done, the latest dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutALocationProviderOffersTheSettings() {
        open(false, "Gare Part-Dieu, Lyon");
        // More than one dialog may have been shown, so the test picks the first one still showing,
        // which must be the GPS settings alert.
        AlertDialog alert = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).findFirst().get();
        assertEquals("GPS settings", shadowOf(alert).getTitle().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An AlertDialog button click reaches its listener through a main looper message, so the
        // looper is idled before the started settings intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }

    @Test
    public void anAddressWithoutAMatchLeavesTheMapEmpty() {
        SupportMapFragment fragment = (SupportMapFragment) open(true, "Nowhere at all")
                .getSupportFragmentManager().findFragmentById(R.id.mapfragment);
        // With no geocoding match there is no object count to wait for, so the test waits only
        // until the map exists.
        await(() -> fragment.getMap() != null);
        assertTrue(fragment.getMap().getMapObjects().isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
