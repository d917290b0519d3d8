/*
 * Tests the car list fragment inside HomeActivity, opened with from=AddCar, against the test
 * backend and a live MQTT broker. Each test publishes device status and position messages on a
 * device-id topic from its own Paho client. It then waits for the fragment's counters, row labels
 * and filter visibility to change. Geocoding is replaced by a shadow so rows get a fixed location
 * text. Deleting, server errors and offline loads are covered by checking dialogs, toasts and the
 * server's device list.
 */
package com.prirefen.insure.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.AppTestCase;
import com.prirefen.insure.R;
import com.prirefen.insure.activities.AddCarActivity;
import com.prirefen.insure.activities.DashboardDetailActivity;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.model.BeanDashBoardDetail;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow applies to every test in this class.
 */
@Config(shadows = MyPolicyTest.ShadowLyonGeocoder.class)
public class MyPolicyTest extends AppTestCase {

    /** Every geocoder, also the one each device list reload makes, finds the same address, except at sea on the equator. */
    @Implements(Geocoder.class)
    public static class ShadowLyonGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // An exact zero latitude returns no address; the no-address test relies on this.
            if (latitude == 0) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.FRANCE);
            address.setAddressLine(0, "Place Bellecour, Lyon");
            return Collections.singletonList(address);
        }
    }

    private HomeActivity home;
    private MyPolicy policy;
    private MqttClient publisher;

    @Before
    public void openMyCars() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("from", "AddCar");
        // Only create and start run before the fragment is looked up. Resume and visible follow,
        // and the list load is then awaited.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent).create().start();
        home = controller.get();
        policy = (MyPolicy) home.getSupportFragmentManager().findFragmentByTag("MyPolicy");
        controller.resume().visible();
        // adapterMyCar is set once the device list has loaded. Before then, row lookups would find
        // nothing.
        await(() -> policy.adapterMyCar != null);
        // Connects to the same broker URL as the app. A random client id keeps it from clashing
        // with the app's connection, and in-memory persistence leaves no files behind.
        publisher = new MqttClient(Constants.mqttUrl, MqttClient.generateClientId(), new MemoryPersistence());
        publisher.connect();
    }

    @After
    public void closePublisher() throws Exception {
        // The Paho client must be disconnected before close; close refuses a connected client.
        publisher.disconnect();
        publisher.close();
    }

    @Test
    public void listsTheCarsAndAMovingMessageMovesACarUnderTheFilter() throws Exception {
        assertEquals("2", text(home.findViewById(R.id.tvVechile)));
        View clio = row("LY-482-KD");
        assertEquals("Renault", text(clio.findViewById(R.id.tvVechileName)));
        assertEquals("17 March 2025", text(clio.findViewById(R.id.tvDate)) + " " + text(clio.findViewById(R.id.tvMonth)) + " " + text(clio.findViewById(R.id.tvYear)));
        assertEquals("Place Bellecour, Lyon", text(row("LY-915-PB").findViewById(R.id.tvLocation)));
        assertEquals("Parked", text(row("LY-915-PB").findViewById(R.id.tvParked)));
        assertEquals("Engine has problems!", text(row("LY-915-PB").findViewById(R.id.tvEngineStatus)));
        // The loaded device list is also kept in preferences under "device" as a JSON array in
        // list order.
        JSONArray devices = new JSONArray(SharedPreferenceWriter.getInstance(home).getString("device"));
        assertEquals("LY-915-PB", devices.getJSONObject(1).getString("vehicleNo"));
        assertEquals("7302", devices.getJSONObject(1).getString("id"));

        click(home, R.id.rlMoving);
        // The Moving filter hides every row not yet moving.
        assertEquals(View.GONE, row("LY-482-KD").findViewById(R.id.card_view).getVisibility());
        // After one moving position, one car counts as moving and the other as parked. The parked
        // car's row is hidden under the filter.
        publishPosition(30);
        assertEquals("1", text(home.findViewById(R.id.tvMovingVehicle)));
        assertEquals("1", text(home.findViewById(R.id.tvMovingParked)));
        assertEquals("Moving", text(row("LY-482-KD").findViewById(R.id.tvParked)));
        assertEquals(View.GONE, row("LY-915-PB").findViewById(R.id.card_view).getVisibility());
        click(home, R.id.rlAll);
        assertEquals(View.VISIBLE, row("LY-915-PB").findViewById(R.id.card_view).getVisibility());

        row("LY-482-KD").findViewById(R.id.llAddress).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("7301", SharedPreferenceWriter.getInstance(home).getString(Constants.deviceID));
        assertEquals("online", detail.getStringExtra("status"));
        // Speed is sent in knots and converted to km/h by the factor 1.852.
        assertEquals(String.valueOf(30 * 1.852), detail.getStringExtra("mSpeed"));
        // trip_odometer 2500 arrives as 2.5. 15.0 equals 2.5 over 600000 ms, which is a tenth of
        // an hour...
        assertEquals("2.5", detail.getStringExtra("mDistance"));
        assertEquals("600000", detail.getStringExtra("mTime"));
        // 15.0 equals 2.5 over 600000 ms, which is one sixth of an hour. 5.0 equals 2.5 divided by
        // the fuel value 0.5.
        assertEquals("15.0", detail.getStringExtra("mAvg"));
        assertEquals("5.0", detail.getStringExtra("mMileage"));

        row("LY-482-KD").findViewById(R.id.llTop).performClick();
        // The top of the row passes the row's position and the whole device list, serialized in a
        // bundle.
        Bundle car = shadowOf(home).getNextStartedActivity().getBundleExtra("extra");
        assertEquals(0, car.getInt("position"));
        assertEquals("7301", ((List<BeanDashBoardDetail>) car.getSerializable("al_arraylist")).get(0).getId());

        click(home, R.id.cardAddCar);
        assertEquals(AddCarActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stoppingMessagesMakeTheCarIdleAndAnOfflineOneParksIt() throws Exception {
        publishPosition(30);
        publishPosition(0);
        // The first zero-speed message after moving shows the row as Idle but leaves the idle
        // count at 0. A second zero-speed message makes it count.
        assertEquals("0", text(home.findViewById(R.id.tvMovingVehicle)));
        assertEquals("Idle", text(row("LY-482-KD").findViewById(R.id.tvParked)));
        assertEquals("0", text(home.findViewById(R.id.tvIdling)));
        publishPosition(0);
        assertEquals("1", text(home.findViewById(R.id.tvIdling)));
        assertEquals("1", text(home.findViewById(R.id.tvMovingParked)));

        publishStatus("offline");
        // Going offline and then sending a position changes no counter, so this cannot use
        // publishPosition. The test waits for the row label instead.
        publisher.publish("7301", position(0), 1, false);
        await(() -> "Parked".equals(text(row("LY-482-KD").findViewById(R.id.tvParked))));
    }

    @Test
    public void aCarThatStartsMovingIsNoLongerCountedIdle() throws Exception {
        publishPosition(0);
        assertEquals("1", text(home.findViewById(R.id.tvIdling)));
        publishPosition(30);
        assertEquals("0", text(home.findViewById(R.id.tvIdling)));
        assertEquals("1", text(home.findViewById(R.id.tvMovingParked)));
    }

    @Test
    public void aPositionIsJudgedByItsOwnCarsStatus() throws Exception {
        publishStatus("online");
        // Device 7302 goes offline. Device 7301's position must still count as moving, because its
        // own status is online.
        publisher.publish("7302", "{\"id\":7302,\"status\":\"offline\"}".getBytes(), 1, false);
        await(() -> "offline".equals(policy.strDeviceStatus));
        publisher.publish("7301", position(30), 1, false);
        await(() -> "1".equals(text(home.findViewById(R.id.tvMovingVehicle))));
    }

    @Test
    public void aPositionWithNoAddressStillMovesTheCar() throws Exception {
        publishStatus("online");
        // Replacing the latitude with 0 makes the shadow geocoder find nothing, so the row keeps
        // an empty location text.
        publisher.publish("7301", new String(position(30)).replace("45.7578", "0").getBytes(), 1, false);
        await(() -> "1".equals(text(home.findViewById(R.id.tvMovingVehicle))));
        assertEquals("", text(row("LY-482-KD").findViewById(R.id.tvLocation)));
    }

    @Test
    public void aFailedListLoadHidesTheProgressDialog() throws Exception {
        offlineMyCars();
        // The latest dialog is the progress dialog from the failed load; it must be dismissed.
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
    }

    @Test
    public void withoutAListFilterTapsAndPositionsDoNothing() throws Exception {
        HomeActivity offline = offlineMyCars();
        click(offline, R.id.rlMoving);
        publishStatus("online");
        publisher.publish("7301", position(30), 1, false);
        publishStatus("offline");
        // With no list loaded, the filter tap and the messages must leave the moving count at 0.
        assertEquals("0", text(offline.findViewById(R.id.tvMovingVehicle)));
    }

    /** My cars opened again with the API offline, so its device list never loads; policy becomes its fragment. */
    private HomeActivity offlineMyCars() throws Exception {
        goOffline();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("from", "AddCar");
        HomeActivity offline = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        policy = (MyPolicy) offline.getSupportFragmentManager().findFragmentByTag("MyPolicy");
        return offline;
    }

    @Test
    public void deleteAsksFirstAndReportsWhenTheCarIsAlreadyGone() throws Exception {
        row("LY-915-PB").findViewById(R.id.ivDelete).performClick();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", confirm.getTitleText());
        // Cancel must leave both devices on the server.
        confirm.getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        assertEquals(2, new JSONArray(deviceList()).length());

        row("LY-915-PB").findViewById(R.id.ivDelete).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        await(() -> "Device removed successfully..".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray left = new JSONArray(deviceList());
        assertEquals(1, left.length());
        assertEquals("LY-482-KD", left.getJSONObject(0).getString("name"));
        await(() -> "1".equals(text(home.findViewById(R.id.tvVechile))));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvView)).getAdapter().getItemCount());

        // Deletes device 7301 on the server behind the app's back, so the app's own delete then
        // fails and shows the error dialog.
        RetrofitInit.getConnect().createConnection().deleteDevice(SharedPreferenceWriter.getInstance(home).getString(Constants.accesToken), 7301, 17).execute();
        row("LY-482-KD").findViewById(R.id.ivDelete).performClick();
        SweetAlertDialog again = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Waits for a SweetAlertDialog other than the confirmation, which is the error dialog
        // shown after the reply.
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog() != again);
        assertEquals("Something Bad! Try Again..", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }

    @Test
    public void aFailedDeleteHidesTheProgressDialog() throws Exception {
        goOffline();
        row("LY-915-PB").findViewById(R.id.ivDelete).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Confirming the delete shows a ProgressDialog; with the API offline it must still be
        // dismissed.
        assertTrue(progress instanceof ProgressDialog);
        await(() -> !progress.isShowing());
    }

    /**
     * Reads the server's device list directly, not the app's copy.
     */
    private String deviceList() throws Exception {
        return RetrofitInit.getConnect().createConnection()
                .deviceList(SharedPreferenceWriter.getInstance(home).getString(Constants.accesToken), 17).execute().body().string();
    }

    /** Device 7301 reports online (sent until the app's asynchronous subscription passes it on), then one position at the given speed in knots. */
    private void publishPosition(int speed) throws Exception {
        publishStatus("online");
        // Snapshots moving/idle and waits for it to change. A position that changes neither count
        // would wait until await gives up, so such cases publish directly.
        String before = counts();
        publisher.publish("7301", position(speed), 1, false);
        await(() -> !before.equals(counts()));
    }

    /**
     * Republishes every 250 ms until the fragment's strDeviceStatus equals status. next starts at
     * 0, so the first poll publishes at once. It is an array so the lambda can update it. Publish
     * errors are rethrown as AssertionError because the lambda cannot throw checked exceptions.
     */
    private void publishStatus(String status) {
        long[] next = {0};
        await(() -> {
            if (status.equals(policy.strDeviceStatus)) {
                return true;
            }
            if (System.currentTimeMillis() >= next[0]) {
                try {
                    publisher.publish("7301", ("{\"id\":7301,\"status\":\"" + status + "\"}").getBytes(), 1, false);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
                next[0] = System.currentTimeMillis() + 250;
            }
            return false;
        });
    }

    private static byte[] position(int speed) {
        // The latitude text here is what the no-address test replaces with 0.
        return ("{\"id\":0,\"type\":\"0x4001\",\"speed\":" + speed + ",\"latitude\":45.7578,\"longitude\":4.832,\"fixTime\":1600000,"
                + "\"attributes\":{\"trip_odometer\":\"2500\",\"acc_on\":\"1000\",\"current_fuel_consumption\":\"0.5\"}}").getBytes();
    }

    private String counts() {
        return text(home.findViewById(R.id.tvMovingVehicle)) + "/" + text(home.findViewById(R.id.tvIdling));
    }

    private View row(String vehicleNo) {
        RecyclerView list = home.findViewById(R.id.rvView);
        // Measures and lays out the list at a fixed 1080×1920 so RecyclerView creates its rows
        // without a real screen. Only rows laid out this way are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (vehicleNo.equals(text(list.getChildAt(i).findViewById(R.id.tvVechileNo)))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + vehicleNo);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
