/*
 * Shows a trip on a HERE map and starts a route calculation between two addresses. Once the map
 * engine reports it is ready, the callback reads the "fromAddress" and "toAddress" intent extras
 * and geocodes them with Android's Geocoder. It then places an origin marker, centres the map on
 * the origin and asks RouteManager for a route through both points. RouteListener receives that
 * route and draws it together with the destination marker. The listener relies on the map,
 * progressDialog and tolatlng fields, which the init callback sets before routing starts;
 * GPSTracker is read once, independently, while the activity is created.
 */
package com.prirefen.insure.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPolyline;
import com.here.android.mpa.common.Image;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.mapping.Map;
import com.here.android.mpa.mapping.MapMarker;
import com.here.android.mpa.mapping.MapPolyline;
import com.here.android.mpa.mapping.MapRoute;
import com.here.android.mpa.mapping.SupportMapFragment;
import com.here.android.mpa.routing.RouteManager;
import com.here.android.mpa.routing.RouteOptions;
import com.here.android.mpa.routing.RoutePlan;
import com.here.android.mpa.routing.RouteResult;
import com.here.android.mpa.routing.RouteWaypoint;
import com.prirefen.insure.R;
import com.prirefen.insure.databinding.ActivityTripDetailBinding;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.GPSTracker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TripDetailActivity extends AppCompatActivity {
    ActivityTripDetailBinding binding;
    /**
     * Stays null until the engine init callback succeeds; RouteListener dereferences it, which
     * works because routing is started only after this is assigned.
     */
    private Map map = null;
    private SupportMapFragment mapFragment = null;


    private GoogleMap mMap;
    //here map
    private RouteManager routeManager = new RouteManager();
    private RoutePlan routePlan = new RoutePlan();
    private RouteOptions routeOptions = new RouteOptions();

    private Intent intent;
    private Image originImage,destinationImage;

    private ProgressDialog progressDialog;

    private LatLng fromlatLng;
    private LatLng tolatlng;
    /**
     * Set only when GPSTracker reports it can get a location; otherwise it keeps its null default.
     */
    private LatLng latLngGPS;
    private GPSTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads ivBack from it and needs the
        // layout's map fragment to be inflated.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trip_detail);
        initView();
    }

    private void initView(){

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // hereMap only starts the asynchronous engine init, so setGpsTracker runs and shows its
        // toast before the map is ready.
        hereMap();
        setGpsTracker();
    }


    /**
     * Looks up the fragment placed in the layout under R.id.mapfragment and casts it to HERE's
     * SupportMapFragment.
     */
    private SupportMapFragment getSupportMapFragment() {
        return (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapfragment);
    }

//set gps tracker

    private void setGpsTracker() {
        gpsTracker = new GPSTracker(this);
        if (gpsTracker.canGetLocation()) {
            latLngGPS = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            Toast.makeText(this, "Your Location is - \nLat: " + gpsTracker.getLatitude() + "\nLong: " + gpsTracker.getLongitude(), Toast.LENGTH_SHORT).show();
        } else {
            // Without a usable location, the user is prompted to change settings and latLngGPS
            // stays null.
            gpsTracker.showSettingsAlert(getApplicationContext());
        }
    }
    //load here map
    private void hereMap() {
        mapFragment = getSupportMapFragment();
        // The listener runs once the engine finishes initialising, so everything that touches the
        // map happens inside it.
        mapFragment.init(new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(OnEngineInitListener.Error error) {
                if (error == OnEngineInitListener.Error.NONE) {
                    // Shown here and hidden in one of two places: the early return below when
                    // geocoding fails, or RouteListener when a route is found.
                    progressDialog = CommonUtilities.getInstance().showProressBar(TripDetailActivity.this, "Loading Please wait..");
                    // retrieve a reference of the map from the map fragment

                    map = mapFragment.getMap();

                    mapFragment.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            Toast.makeText(TripDetailActivity.this, "djch", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    });
                    originImage = new Image();

                      intent = getIntent();
                    String fromAddress = intent.getStringExtra("fromAddress");
                    String toAddress = intent.getStringExtra("toAddress");
                    // getLocationFromAddress returns null when the geocoder finds no match or
                    // fails. Without both places there is no marker or route to show, so the
                    // dialog is hidden and the map stays empty.
                    fromlatLng = getLocationFromAddress(TripDetailActivity.this, fromAddress);
                    tolatlng = getLocationFromAddress(TripDetailActivity.this, toAddress);
                    if (fromlatLng == null || tolatlng == null) {
                        CommonUtilities.getInstance().hideProgressBar(progressDialog);
                        return;
                    }

                    try {
                        // setImageResource can throw IOException; the catch below then skips the
                        // origin marker and centring, but the zoom and routing steps after the try
                        // still run.
                        originImage.setImageResource(R.drawable.location);
                        MapMarker originMarker = new MapMarker(
                                new GeoCoordinate(fromlatLng.latitude, fromlatLng.longitude, 0.0),
                                originImage);
                        map.addMapObject(originMarker);
                        GeoCoordinate center = new GeoCoordinate(fromlatLng.latitude,fromlatLng.longitude);
                        // The camera jumps straight to the origin, with no animation.
                        map.setCenter(center, Map.Animation.NONE);

                        List<GeoCoordinate> coords = new ArrayList<GeoCoordinate>();
                        coords.add(new GeoCoordinate(49.163, -123.137766, 10.0));
                        coords.add(new GeoCoordinate(59.163, -123.137766, 10.0));
                        coords.add(new GeoCoordinate(60.163, -123.137766, 10.0));
                        GeoPolyline geoPolyline = new GeoPolyline(coords);

                        MapPolyline polyline = new MapPolyline(geoPolyline);


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // An initial close zoom around the origin; RouteListener later changes it to
                    // 13 when a route arrives.
                    map.setZoomLevel(15.0);

                    // The route from origin to destination; RouteListener draws it.
                    routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(fromlatLng.latitude, fromlatLng.longitude)));
                    routePlan.addWaypoint(new RouteWaypoint(new GeoCoordinate(tolatlng.latitude, tolatlng.longitude)));
                    routePlan.setRouteOptions(routeOptions);
                    // Asynchronous: the result is delivered to a new RouteListener, which reads
                    // the fields set above.
                    routeManager.calculateRoute(routePlan, new RouteListener());

                } else {
                    // On an init error the map stays null, no dialog is shown and no route is
                    // requested.
                    System.out.println("ERROR: Cannot initialize Map Fragment");
                }
            }
        });
    }

    //convert address to lat lng
    public LatLng getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        LatLng latLng = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            if (address == null || address.isEmpty()) {
                return null;
            }
            // Only the first candidate is used. For example, if an ambiguous address yields three
            // matches, the coordinates of the first become the result.
            Address location = address.get(0);
            latLng = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException ex) {

            ex.printStackTrace();
        }

        // Still null here if getFromLocationName threw IOException.
        return latLng;
    }

    /**
     * Define a class that implements RouteManager.Listener
     */
    private class RouteListener implements RouteManager.Listener {
        @Override

        /**
         * @param errorCode
         * An Error code is received to know the status of the request being made to
         * calculateRoute()
         * @param list
         * This is the obtained list of routes
         */
        public void onCalculateRouteFinished(RouteManager.Error errorCode, List<RouteResult> list) {

            // Only a successful calculation is handled; any other error code leaves the map with
            // just the origin marker.
            if (errorCode == RouteManager.Error.NONE) {
                CommonUtilities.getInstance().hideProgressBar(progressDialog);
                // Only the first route in the result list is drawn.
                MapRoute route = new MapRoute(list.get(0).getRoute());
                //add the calculated route to the map

                map.addMapObject(route);

                list.get(0).getRoute().getBoundingBox();

                destinationImage = new Image();
                try {
                    // If loading this icon throws IOException, the destination marker is skipped,
                    // but the route already added stays on the map.
                    destinationImage.setImageResource(R.drawable.icon_green_location);
                    MapMarker destinationMarker = new MapMarker(
                            new GeoCoordinate(tolatlng.latitude, tolatlng.longitude, 0.0),
                                destinationImage);

                    map.addMapObject(destinationMarker);

                    // A wider view than the initial level of 15 set before routing.
                    map.setZoomLevel(13.0);

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }

        }

        @Override
        public void onProgress(int i) {

        }
    }


}
