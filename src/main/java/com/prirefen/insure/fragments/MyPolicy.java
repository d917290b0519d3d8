/*
 * Lists the vehicles of the stored user and keeps their live state up to date. onCreateView wires
 * the filter clicks and calls deviceList, which fetches the devices over Retrofit, turns each
 * entry into a BeanDashBoardDetail row in al_arraylist and installs AdapterMyCar. It then
 * registers an MQTT callback whose messages update those same rows and the moving, idle and parked
 * counters. Status messages (id above 0) are stored per topic in deviceStatus and decide how later
 * position messages (id 0) for that topic are handled. The adapter's delete callback leads through
 * a confirm dialog to deleteDevice, which calls deviceList again once the server reports the
 * removal.
 */
package com.prirefen.insure.fragments;

import android.accounts.NetworkErrorException;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.prirefen.insure.R;
import com.prirefen.insure.activities.AddCarActivity;
import com.prirefen.insure.activities.HomeActivity;
import com.prirefen.insure.adapter.AdapterMyCar;
import com.prirefen.insure.adapter.AdapterPolicy;
import com.prirefen.insure.databinding.FragMycar2Binding;
import com.prirefen.insure.model.BeanDashBoardDetail;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.MqttHelper;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPolicy extends Fragment {
    /**
     * Views of the frag_mycar2 layout. It is assigned in onCreateView, and both network callbacks
     * and the MQTT handler write to it.
     */
    FragMycar2Binding binding;
    /**
     * Shared by deviceList and deleteDevice. Each call stores its new dialog here, so a hide call
     * acts on whichever dialog was shown last.
     */
    private ProgressDialog progressBar;
    /**
     * One row per device from the last successful list response. AdapterMyCar is built over this
     * same list object and the MQTT handler edits its rows in place, so notifyDataSetChanged is
     * enough to show their changes.
     */
    ArrayList<BeanDashBoardDetail> al_arraylist=new ArrayList<>();
    View view;
    Geocoder geocoder;
    /**
     * movingVehicle and idel count the rows whose moving or idle flag is "true". The parked figure
     * is derived from them and the list size in the MQTT handler.
     */
    int movingVehicle=0,parkedVehicle=0,idel=0;
    AdapterPolicy adapterPolicy;
    /**
     * Set by a branch that changes a row's moving or idle flag, and read in the same loop pass to
     * copy the new telemetry into that row and stop.
     */
    boolean isMovingOrIdel;
    /**
     * Status used for the current MQTT message. For a position message it is reloaded from
     * deviceStatus, so it reflects that topic and not the previous message.
     */
    String  strDeviceStatus = "";
    /** The last status message of each device, keyed by its topic. */
    HashMap<String, String> deviceStatus = new HashMap<>();
    /**
     * Only the moving filter click assigns this.
     */
    String filterCar = "";
    /**
     * Null until deviceList gets a successful response, which is why the click handlers and the
     * MQTT refresh check it first.
     */
    AdapterMyCar adapterMyCar;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, and MQTT message
     * work is posted through it instead of running on the MQTT client's thread.
     */
    Handler handler=new Handler();
    boolean isClickAll=true;
    boolean isClickMoving=true;
    boolean isClickIdel=true;
    boolean isClickparked=true;



    /**
     * Until the device list arrives the RecyclerView shows AdapterPolicy, and a successful
     * deviceList replaces it with adapterMyCar. initView runs before deviceList so the filter
     * clicks are wired even while the request is pending. If startMqtt throws, the trace is
     * printed and the view is still returned without live updates.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mycar2, container, false);
        adapterPolicy = new AdapterPolicy(getActivity());
        LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvView.setLayoutManager(linearLayoutManager);
        binding.rvView.setAdapter(adapterPolicy);
        initView();
        deviceList();
        changeLanguage();
        // deviceList only enqueues its request, so MQTT messages can arrive before any rows exist.
        // In that case the handler's loops find no row and only the counter text is refreshed.
        try {
            startMqtt();
        } catch (MqttException e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * The filter clicks call adapterMyCar, which exists only after deviceList has had a successful
     * response. Any click before that is ignored.
     */
    private void initView() {
        binding.rlMoving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterMyCar == null) return;
                // Only this click records the chosen filter in filterCar. The other three only
                // call the adapter.
                filterCar = "moving";
                // The keys passed to filterList are the same words this fragment writes with
                // setVEHICLE_STATUS: "moving", "idle" and "parked", plus "all".
                adapterMyCar.filterList("moving");
                adapterMyCar.notifyDataSetChanged();
            }
        });
        binding.rlIdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterMyCar == null) return;
                adapterMyCar.filterList("idle");
                adapterMyCar.notifyDataSetChanged();
                Log.e("Moving","Moving");
            }
        });
        binding.rlParekd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterMyCar == null) return;
                adapterMyCar.filterList("parked");
                adapterMyCar.notifyDataSetChanged();
                Log.e("Moving","Moving");
            }
        });
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapterMyCar == null) return;
                Log.e("Moving","Moving");
                adapterMyCar.filterList("all");
                adapterMyCar.notifyDataSetChanged();
            }
        });

    }

    /**
     * Requests the device list with the stored access token and user id. A null body shows the
     * no-device text. A successful body is parsed into fresh rows, the id and name pairs are saved
     * to preferences, the vehicle count is set and a new AdapterMyCar is installed with the delete
     * flow and the add-car click. A network failure only hides the progress dialog and logs the
     * message.
     */
    private void deviceList() {
        // Created here, before onCreateView calls startMqtt, so the MQTT handler's address lookups
        // find a geocoder. It uses the device's default locale.
        geocoder = new Geocoder(getActivity(), Locale.getDefault());
        progressBar = CommonUtilities.getInstance().showProressBar(getActivity(),"Loading Please wait");
        RetroInterface retroInterface = null;
        try {
            retroInterface = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        // The stored user id is parsed as a long, so it must be plain digits. Other text throws
        // before the request is enqueued.
        Long userID = Long.parseLong(SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.userId));
        retroInterface.deviceList(SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.accesToken),userID).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Retrofit leaves body() null for a non-2xx response, so an error status also
                    // lands in this branch and shows the no-device text.
                    if (response.body()==null){
                        binding.tvNoDevice.setVisibility(View.VISIBLE);
                        binding.rvView.setVisibility(View.GONE);
                        CommonUtilities.getInstance().hideProgressBar(progressBar);

                    } else {
                        if (response.isSuccessful()){
                            binding.tvNoDevice.setVisibility(View.GONE);
                            binding.rvView.setVisibility(View.VISIBLE);
                            // Cleared before refilling, so a reload after a delete rebuilds the
                            // list instead of adding duplicate rows.
                            al_arraylist.clear();
                            // Collects one {vehicleNo, id} object per parsed device. This is the
                            // JSON text saved under "device" below.
                            JSONArray devices = new JSONArray();
                            // The dialog is hidden before parsing, so a parse error caught by the
                            // outer catch still leaves it closed.
                            CommonUtilities.getInstance().hideProgressBar(progressBar);
                            // The body is read once into a string, since an OkHttp ResponseBody
                            // can be consumed only once. A body that is not a JSON array throws
                            // here and the outer catch skips building the adapter.
                            JSONArray jsonArray=new JSONArray(response.body().string());
                            // An entry that fails to parse is skipped, so the other devices still load.
                            for (int i=0;i<jsonArray.length();i++) try {
                                BeanDashBoardDetail beanDashBoardDetail = null;
                                JSONObject obj = jsonArray.getJSONObject(i);
                                String year = "", month = "", date = "";
                                String address = "";
                                double lat = 0.0, lon = 0.0;

                                String ownerID = obj.getString("ownerId");
                                String lastUpdate = obj.getString("lastUpdate");
                                // org.json returns the text "null" for a JSON null, so the check
                                // is against that string. The date part before "T" is split on "-"
                                // into year, month and day. Without a "T" the split yields a
                                // single empty element, and reading arraytime[1] throws. The catch
                                // after this entry then skips it.
                                if (!lastUpdate.equals("null")) {
                                    int index = lastUpdate.indexOf("T");
                                    String dateWithoutTime = "";
                                    if (index != -1) {
                                        dateWithoutTime = lastUpdate.substring(0, index);
                                    }

                                    String[] arraytime = dateWithoutTime.split("-");
                                    year = arraytime[0];
                                    month = arraytime[1];
                                    date = arraytime[2];


                                }
                                // lastGps holds either the text "null" or nested GPS data. Without
                                // a fix the location is the text "null" and lat and lon stay 0.0.
                                String lastGps = obj.getString("lastGps");
                                if (lastGps.equals("null")) {
                                    address = "null";

                                } else {

                                    // The value is re-read as text and parsed again, which accepts
                                    // both a nested object and a string that contains JSON. The
                                    // same is done for the inner "lastgps". Android's getString
                                    // also coerces numbers, so the coordinates may be JSON numbers
                                    // or strings.
                                    JSONObject lastGpsJson = new JSONObject(obj.getString("lastGps"));
                                    JSONObject gpsJson = new JSONObject(lastGpsJson.getString("lastgps"));

                                    lon = Double.parseDouble(gpsJson.getString("longitude"));
                                    lat = Double.parseDouble(gpsJson.getString("latitude"));

                                    // May be null when the geocoder fails or finds nothing, and
                                    // that null is stored as the row's location.
                                    address = getAddressFromLatlng(lat, lon);

                                }
                                // Every row starts as offline and parked, with speed "0" and both
                                // moving and idle "false". Only MQTT messages change these. The
                                // "false" flags are what the MQTT branches compare against before
                                // they count a car as moving or idle.
                                beanDashBoardDetail = new BeanDashBoardDetail();
                                beanDashBoardDetail.setFuelType(obj.getString("fuelType"));
                                beanDashBoardDetail.setHasDtc(obj.getString("hasDtc"));
                                beanDashBoardDetail.setVehicleName(obj.getString("carMake"));
                                beanDashBoardDetail.setCarModel(obj.getString("carModel"));
                                beanDashBoardDetail.setId(obj.getString("id"));
                                beanDashBoardDetail.setCarImageUrl(obj.getString("carImageUrl"));
                                beanDashBoardDetail.setVehicleNo(obj.getString("name"));
                                beanDashBoardDetail.setVehicleParked("PARKED");
                                beanDashBoardDetail.setLorem("LOREM IPSUM");
                                beanDashBoardDetail.setSpeed("0");
                                beanDashBoardDetail.setStatus("offline");
                                beanDashBoardDetail.setLocation(address);
                                beanDashBoardDetail.setDate(date);
                                beanDashBoardDetail.setMonth(month);
                                beanDashBoardDetail.setYear(year);
                                beanDashBoardDetail.setLat(lat);
                                beanDashBoardDetail.setLng(lon);
                                beanDashBoardDetail.setMoving("");
                                String status = obj.getString("status");
                                beanDashBoardDetail.setMoving("false");
                                beanDashBoardDetail.setIdel("false");
                                beanDashBoardDetail.setVEHICLE_STATUS("parked");
                                al_arraylist.add(beanDashBoardDetail);
                                // The pair is added only after the row itself was added, so an
                                // entry that throws earlier is missing from both the list and the
                                // saved "device" JSON.
                                devices.put(new JSONObject().put("vehicleNo", obj.getString("name")).put("id", obj.getString("id")));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The vehicle count is the number of devices returned, not the number
                            // currently online.
                            // Saved as "device" for DriverValidationActivity's car list.
                            SharedPreferenceWriter.getInstance(getActivity()).writeStringValue("device", devices.toString());
                            binding.tvVechile.setText(al_arraylist.size()+"");
                            // A new adapter is built on every successful load over the same
                            // al_arraylist, replacing AdapterPolicy or any earlier AdapterMyCar.
                            // Its delete callback asks for confirmation before anything is sent.
                            adapterMyCar = new AdapterMyCar(getActivity(), al_arraylist, new AdapterMyCar.InterFaceDeleteDevice() {
                                @Override
                                public void delete(String deviceID) {
                                    // Parsed before the dialog opens, so the confirm listener
                                    // captures a final long. Non-numeric ids throw here.
                                    final long deviceid = Long.parseLong(deviceID);
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                            .setTitleText("Are you sure?")
                                            .setContentText("Delete this device...")
                                            .setCancelText("No")
                                            .setConfirmText("Yes")
                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    // The dialog is handed over so deleteDevice can
                                                    // close it once the server answers.
                                                    deleteDevice(deviceid,sDialog);
                                                }
                                            })
                                            .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                @Override
                                                public void onClick(SweetAlertDialog sDialog) {
                                                    sDialog.cancel();
                                                }
                                            })
                                            .show();
                                }
                            });
                            // A fresh vertical layout manager is set together with the new
                            // adapter.
                            LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            binding.rvView.setLayoutManager(linearLayoutManager);
                            binding.rvView.setAdapter(adapterMyCar);

                            // Resets the view to all devices. No notify call follows because
                            // setAdapter just above already causes a full bind.
                            adapterMyCar.filterList("all");
                            // The add-car card gets its click only after a successful load, so
                            // before that it does nothing.
                            binding.cardAddCar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getContext(), AddCarActivity.class));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Catches IOException from reading the body and JSON errors in the top-level
                    // array. The screen is then left as it was, apart from the hidden dialog.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The no-device text and list visibility are not changed on a network failure, and
                // no retry is made.
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                Log.e("",String.valueOf(t.getMessage()));


            }
        });

    }
    /**
     * Returns the first address line for the point, or null when the geocoder throws IOException
     * or finds no address. Only that line is returned, and the other fields read below go unused.
     */
    private String getAddressFromLatlng(double lat, double lng) {
        String address = null;
        try {
            // Asks for at most one match. The call blocks until the geocoder answers, and the MQTT
            // handler makes the same call for each position message.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return address;
    }



    /**
     * Sends the delete request for one device. Only a successful response whose "message" is
     * exactly "Device removed" closes the confirm dialog, shows a toast and reloads the list
     * through deviceList. Any other message just hides the progress dialog and leaves the confirm
     * dialog open. A non-2xx status closes it and shows an error dialog, and a network failure
     * only hides the progress dialog.
     */
    private void deleteDevice(long deviceID, SweetAlertDialog sDialog){
        progressBar = CommonUtilities.getInstance().showProressBar(getActivity(),"Loading Please wait");
        RetroInterface apiService = null;
        try {
            apiService = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }
        // The stored user id must parse as a long, as in deviceList.
        String  userId = SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.userId);
        final long userID = Long.parseLong(userId);
        Call<ResponseBody> responseBodyCall = apiService.deleteDevice(SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.accesToken),
                deviceID,userID);
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()){
                        // Hidden before the body is parsed, so a JSON or read error caught below
                        // does not leave the progress dialog showing.
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        String responseStr = response.body().string();
                        Log.e("response",responseStr);
                        JSONObject jsonObject = new JSONObject(responseStr);
                        String message = jsonObject.getString("message");
                        // The comparison is exact and case-sensitive, so any other wording counts
                        // as not removed.
                        if (message.equals("Device removed")){
                            sDialog.dismissWithAnimation();
                            CommonUtilities.getInstance().Toast(getActivity(),"Device removed successfully..");
                            // The reload clears al_arraylist and installs a new adapter, so the
                            // deleted row disappears with the next bind.
                            deviceList();
                        }

                    } else {
                        sDialog.dismissWithAnimation();
                        CommonUtilities.getInstance().hideProgressBar(progressBar);
                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                .setTitleText("Oops...")
                                .setContentText("Something Bad! Try Again..")
                                .show();
                    }
                } catch (IOException e) {
                    // On these errors the confirm dialog stays open and the list is not reloaded.
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                CommonUtilities.getInstance().hideProgressBar(progressBar);
                Log.e("",String.valueOf(t.getMessage()));

            }
        });
    }

    /**
     * Applies the saved language through LocaleHelper and reads the labels from the returned
     * context's resources. It passes them to HomeActivity's title bar and sets the screen's own
     * texts. The three branches differ only in the locale code, and every one passes "ENG" as the
     * second title argument. A language other than en, fr or es changes nothing. Any exception,
     * including a host that is not a HomeActivity, is caught and ignored, so the labels stay as
     * inflated.
     */
    private void changeLanguage() {
        try {
            if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("en")){
                Context context = LocaleHelper.setLocale(getActivity(), "en");
                Resources resources = context.getResources();
                ((HomeActivity)getActivity()). changeTitleLanguage(resources.getString(R.string.titleMyCar),
                        "ENG",
                        resources.getString(R.string.notification),
                        resources.getString(R.string.settings),
                        resources.getString(R.string.help),
                        resources.getString(R.string.calnender),
                        resources.getString(R.string.logout),
                        resources.getString(R.string.changePassword));

                binding.tvAddCar.setText(resources.getString(R.string.titleAddCar));
                binding.tvMoving.setText(resources.getString(R.string.moving));
                binding.tvVehicles.setText(resources.getString(R.string.vehicles));
                binding.tvParked.setText(resources.getString(R.string.parked));
                binding.tvReport.setText(resources.getString(R.string.ideal));
            }else if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("fr")){
                Context context = LocaleHelper.setLocale(getActivity(), "fr");
                Resources resources = context.getResources();
                ((HomeActivity)getActivity()). changeTitleLanguage(resources.getString(R.string.titleMyCar),
                        "ENG",
                        resources.getString(R.string.notification),
                        resources.getString(R.string.settings),
                        resources.getString(R.string.help),
                        resources.getString(R.string.calnender),
                        resources.getString(R.string.logout),
                        resources.getString(R.string.changePassword));
                binding.tvAddCar.setText(resources.getString(R.string.titleAddCar));
                binding.tvMoving.setText(resources.getString(R.string.moving));
                binding.tvVehicles.setText(resources.getString(R.string.vehicles));
                binding.tvParked.setText(resources.getString(R.string.parked));
                binding.tvReport.setText(resources.getString(R.string.ideal));
            }else if (LocaleHelper.getLanguage(getActivity()).equalsIgnoreCase("es")){
                Context context = LocaleHelper.setLocale(getActivity(), "es");
                Resources resources = context.getResources();
                ((HomeActivity)getActivity()). changeTitleLanguage(resources.getString(R.string.titleMyCar),
                        "ENG",
                        resources.getString(R.string.notification),
                        resources.getString(R.string.settings),
                        resources.getString(R.string.help),
                        resources.getString(R.string.calnender),
                        resources.getString(R.string.logout),
                        resources.getString(R.string.changePassword));
                binding.tvAddCar.setText(resources.getString(R.string.titleAddCar));
                binding.tvMoving.setText(resources.getString(R.string.moving));
                binding.tvVehicles.setText(resources.getString(R.string.vehicles));
                binding.tvParked.setText(resources.getString(R.string.parked));
                binding.tvReport.setText(resources.getString(R.string.ideal));
            }

        }catch (Exception e){



        }

    }




    /**
     * Gets the shared client from MqttHelper and sets this fragment's callback on it. A Paho
     * client holds a single callback, so this replaces any earlier one. No connect or subscribe
     * happens here.
     */
    public void   startMqtt() throws MqttException {

        MqttHelper.getInstance().getMqttInstance(getActivity()).setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // Only logs the server URI, also after a reconnect.
                Log.d("", "URI " + serverURI);
            }

            @Override
            public void connectionLost(Throwable cause) {
                try {
                    // Reconnects the same shared client right away. A failure is printed and no
                    // further retry is made from this callback.
                    MqttHelper.getInstance().getMqttInstance(getActivity()).connect();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) throws Exception {

                // Paho calls messageArrived on its own thread. Posting to handler moves the
                // parsing and the edits of al_arraylist onto the handler's thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        String speed, latitudeStr, longitudeStr;
                        String address = "";

                        try {
                            // The payload bytes are decoded with the platform's default charset.
                            String messageString = new String(message.getPayload());
                            JSONObject jsonObject1 = new JSONObject(messageString);
                            String ID = jsonObject1.getString("id");
                            // A message whose id is above 0 is a status message for the topic.
                            // Only a message with id "0" is treated as position data below.
                            if (Integer.parseInt(ID) > 0) {
                                // Each topic keeps its own status, so a position message is
                                // judged by the last status message from its own device.
                                strDeviceStatus = jsonObject1.getString("status");
                                deviceStatus.put(topic, strDeviceStatus);
                                Log.e("strDeviceStatus", strDeviceStatus + " " + topic);
                            }
                            if (ID.equals("0")) {
                                // String.valueOf(null) yields "null", so a topic with no stored
                                // status matches neither "online" nor "offline". Such a message
                                // only refreshes the counter text.
                                strDeviceStatus = String.valueOf(deviceStatus.get(topic));
                                int roundedSpeed = 0;
                                String type = jsonObject1.getString("type");
                                Log.e("type", type);
                                Log.e("mycar", type);
                                // Only these two type codes are handled. Any other type skips the
                                // row updates and the UI refresh.
                                if (type.equals("0x4001") || type.equals("0x4007")) {
                                    speed = jsonObject1.getString("speed");
                                    Log.e(">>>topic", topic);
                                    Log.e(">>>device", SharedPreferenceWriter.getInstance(getActivity()).getString(Constants.deviceID));

                                    Log.e(">>>speed", speed);
                                    // The speed is rounded to a whole number. For example "4.6"
                                    // gives 5 and "0.4" gives 0, which the moving and idle
                                    // branches treat as stopped.
                                    roundedSpeed = (int) Math.round(Double.valueOf(speed));

                                    Log.e(">>>vechpeed", "" + roundedSpeed + "  device" + topic);
                                    latitudeStr = jsonObject1.getString("latitude");
                                    longitudeStr = jsonObject1.getString("longitude");
                                    Log.e("object", String.valueOf(jsonObject1));

                                    // The address is looked up for every handled position message,
                                    // before its status is checked.
                                    address = getAddressFromLatlng(Double.valueOf(latitudeStr), Double.valueOf(longitudeStr));

                                    if (strDeviceStatus.equals("online")) {
                                        double MSPEED = 0, FUEL = 0, DISTANCE = 0, AVGSPEED = 0, MILEAGE = 0;
                                        long TIME = 0;
                                        // An online message must carry attributes with
                                        // trip_odometer, acc_on and current_fuel_consumption, plus
                                        // fixTime. A missing key throws JSONException and the
                                        // message is dropped.
                                        JSONObject jsonObjectAttributes = jsonObject1.getJSONObject("attributes");
                                        Log.e("ATTRIBUTES", String.valueOf(jsonObjectAttributes));
                                        String tripOdometer = jsonObjectAttributes.getString("trip_odometer");
                                        String accOn = jsonObjectAttributes.getString("acc_on");
                                        String fixTime = jsonObject1.getString("fixTime");
                                        Log.e("fixTime", fixTime);

                                        // knots to km/h
                                        MSPEED = roundedSpeed * 1.852;
                                        // Rounding happened first, so 9.6 knots becomes 10 and
                                        // MSPEED 18.52.
                                        Log.e("mspeed", String.valueOf(MSPEED));
                                        long longFixTime = Long.parseLong(fixTime);
                                        Log.e("mfixTime", String.valueOf(longFixTime));

                                        // acc_on is multiplied by 1000, treating it as seconds
                                        // against fixTime in milliseconds. The absolute difference
                                        // is the trip time in ms. Example: acc_on 1000 and fixTime
                                        // 1600000 give |1000000 - 1600000| = 600000 ms.
                                        TIME = Math.abs(Long.parseLong(accOn) * 1000 - longFixTime);
                                        Log.e("Time", String.valueOf(TIME));
                                        String currentFuelCon = jsonObjectAttributes.getString("current_fuel_consumption");
                                        Log.e("consumption", currentFuelCon);
                                        FUEL = Double.parseDouble(currentFuelCon);
                                        Log.e("fuelConsumption", String.valueOf(FUEL));
                                        // Metres to kilometres, keeping the fraction. Example:
                                        // 2500 m gives 2.5.
                                        DISTANCE = Double.parseDouble(tripOdometer) / 1000;
                                        Log.e("Distance", String.valueOf(DISTANCE));

                                        //Average Speed
                                        AVGSPEED = (DISTANCE * 60 * 60 * 1000) / TIME;
                                        // DISTANCE in km times 3,600,000 over TIME in ms gives
                                        // km/h. Example: 2.5 km over 600000 ms gives 15.0. A TIME
                                        // of 0 gives Infinity, or NaN when DISTANCE is also 0,
                                        // instead of an exception, since the division is in
                                        // double.
                                        Log.e("avgSpeed", String.valueOf(AVGSPEED));


                                        //Mileage;
                                        MILEAGE = DISTANCE / FUEL;
                                        // Kilometres per unit of the reported fuel figure.
                                        // Example: DISTANCE 2.5 with FUEL 0.5 gives 5.0. FUEL 0
                                        // gives Infinity or NaN.
                                        Log.e("MILEAGE", String.valueOf(MILEAGE));


                                        // At most one branch fires per message because they are
                                        // tried in order. Moving and idle are separate flags, with
                                        // a counter each, and a car that starts moving leaves idle.
                                        // Example for one car starting from "false"/"false":
                                        // speeds 0, 5, 0, 0. The first 0 sets idle and idel
                                        // becomes 1. The 5 sets moving and clears idle, so
                                        // movingVehicle is 1 and idel 0. The next 0 clears moving
                                        // and movingVehicle drops to 0. Only the second 0 sets
                                        // idle again.
                                        for (int i = 0; i < al_arraylist.size(); i++) {
                                            // Rows are matched by comparing the topic to the
                                            // device id string, so the topic must be exactly the
                                            // id from the list response.
                                            if (topic.equals(al_arraylist.get(i).getId())) {
                                                if (roundedSpeed > 0 && al_arraylist.get(i).getMoving().equals("false")) {
                                                    al_arraylist.get(i).setMoving("true");
                                                    movingVehicle += 1;
                                                    binding.tvMovingVehicle.setText(movingVehicle + "");
                                                    if (al_arraylist.get(i).getIdel().equals("true")) {
                                                        al_arraylist.get(i).setIdel("false");
                                                        idel -= 1;
                                                        binding.tvIdling.setText(idel + "");
                                                    }
                                                    isMovingOrIdel = true;
                                                    al_arraylist.get(i).setVEHICLE_STATUS("moving");

                                                } else if (roundedSpeed < 1 && al_arraylist.get(i).getMoving().equals("true")) {
                                                    al_arraylist.get(i).setMoving("false");
                                                    movingVehicle -= 1;
                                                    binding.tvMovingVehicle.setText(movingVehicle + "");
                                                    al_arraylist.get(i).setVEHICLE_STATUS("idle");
                                                    isMovingOrIdel = true;

                                                } else if (roundedSpeed < 1 && al_arraylist.get(i).getIdel().equals("false")) {
                                                    al_arraylist.get(i).setIdel("true");
                                                    idel += 1;
                                                    binding.tvIdling.setText(idel + "");
                                                    al_arraylist.get(i).setVEHICLE_STATUS("idle");
                                                    isMovingOrIdel = true;

                                                } else if (roundedSpeed > 1 && al_arraylist.get(i).getIdel().equals("true")) {
                                                    al_arraylist.get(i).setIdel("false");
                                                    idel -= 1;
                                                    binding.tvIdling.setText(idel + "");
                                                    al_arraylist.get(i).setVEHICLE_STATUS("moving");
                                                    isMovingOrIdel = true;
                                                }

                                            }
                                            // The flag is true only right after a branch changed
                                            // the matching row, so telemetry is copied only when a
                                            // flag changes. Example: two messages at 30 knots. The
                                            // first sets moving and copies position and speed, and
                                            // the second changes no flag and leaves the row as it
                                            // was.
                                            if (isMovingOrIdel) {
                                                al_arraylist.get(i).setLat(Double.parseDouble(latitudeStr));
                                                al_arraylist.get(i).setLng(Double.parseDouble(longitudeStr));
                                                al_arraylist.get(i).setLocation(address);
                                                al_arraylist.get(i).setSpeed(String.valueOf(roundedSpeed));
                                                al_arraylist.get(i).setStatus(strDeviceStatus);
                                                al_arraylist.get(i).setSPEED(String.valueOf(MSPEED));
                                                al_arraylist.get(i).setDISTANCE(String.valueOf(DISTANCE));
                                                al_arraylist.get(i).setTIME(String.valueOf(TIME));
                                                al_arraylist.get(i).setAVG(String.valueOf(AVGSPEED));
                                                al_arraylist.get(i).setMILEAGE(String.valueOf(MILEAGE));
                                                al_arraylist.get(i).setRPM("");
                                                isMovingOrIdel = false;
                                                // Stops at the first row whose flags changed.
                                                break;
                                            }
                                        }
                                    } else if (strDeviceStatus.equals("offline")) {
                                        for (int a = 0; a < al_arraylist.size(); a++) {
                                            if (topic.equals(al_arraylist.get(a).getId())) {
                                                Log.e("OFFLINE", strDeviceStatus + topic);
                                                al_arraylist.get(a).setSpeed(String.valueOf(roundedSpeed));
                                                al_arraylist.get(a).setStatus("offline");
                                                al_arraylist.get(a).setSPEED("");
                                                al_arraylist.get(a).setVEHICLE_STATUS("parked");
                                                al_arraylist.get(a).setDISTANCE("");
                                                al_arraylist.get(a).setTIME("");
                                                al_arraylist.get(a).setAVG("");
                                                al_arraylist.get(a).setMILEAGE("");
                                                al_arraylist.get(a).setRPM("");

                                            }
                                        }

                                    }

                                    // Parked is derived from the other counts. Example: 5 rows, 1
                                    // idle and 2 moving show 2 parked.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.tvMovingParked.setText(al_arraylist.size() - (idel + movingVehicle) + "");
                                            Log.e(">>>",type);
                                            // The adapter is null until the first successful
                                            // deviceList, and messages can arrive before that.
                                            if (adapterMyCar != null) adapterMyCar.notifyDataSetChanged();


                                        }
                                    });

                                }
                            }
                        } catch (JSONException e) {
                            // Only JSON errors are caught here. Such a message is dropped and the
                            // rows keep their previous values.
                            e.printStackTrace();
                        }


                    }
                });


            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
