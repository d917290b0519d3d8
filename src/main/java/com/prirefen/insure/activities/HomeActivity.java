/*
 * Runs the signed-in main screen: a drawer menu and a bottom navigation bar that swap fragments in
 * the R.id.frame container and set the toolbar title. On creation it checks the CALL_PHONE
 * permission, and every branch of that check puts the dashboard HomeFrag in place and runs
 * initView, which wires the listeners, fills the drawer header from saved preferences and starts
 * the profile fetch. The profile and token calls run asynchronously through Retrofit and write
 * their results to SharedPreferenceWriter. A 401 on the profile hands off to
 * Constants.refreshToken, and the refreshTokenCallBack method re-runs the profile fetch. The
 * tabOne flag, set by tab choices, decides whether Back returns to the dashboard or leaves the
 * activity.
 */
package com.prirefen.insure.activities;

import android.Manifest;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.prirefen.insure.R;
import com.prirefen.insure.adapter.AdapterAddPreference;
import com.prirefen.insure.authentication.ChangePassActivity;
import com.prirefen.insure.authentication.LoginActivity;
import com.prirefen.insure.databinding.ActivityBottomNavigationBinding;
import com.prirefen.insure.fragments.HomeFrag;
import com.prirefen.insure.fragments.MyPolicy;
import com.prirefen.insure.fragments.MyRewardFrag;
import com.prirefen.insure.fragments.MyTripFrag;
import com.prirefen.insure.model.BeanAddPreference;
import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.BottomNavigationViewHelper;
import com.prirefen.insure.utils.CommonUtilities;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.utils.Data;
import com.prirefen.insure.utils.LocaleHelper;
import com.prirefen.insure.utils.ReplaceFragments;
import com.prirefen.insure.utils.SharedPreferenceWriter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class HomeActivity extends AppCompatActivity

        implements NavigationView.OnNavigationItemSelectedListener, Constants.MyInterface {

    /**
     * Generated from activity_bottom_navigation; every view access in this class goes through it,
     * so it must be set before any method that touches the toolbar, drawer or bottom bar runs.
     */
    ActivityBottomNavigationBinding binding;
    private static Data mData;
    MyPolicy myPolicy;
    HomeFrag homeFrag;
    MyTripFrag myTripFrag;
    MyRewardFrag myRewardFrag;
    /**
     * tabOne is "1" while a screen other than the dashboard is chosen, and onBackPressed only acts
     * on that value; both "0" and "" count as the dashboard.
     */
    String tabOne = "0", tabTwo = "", tabThree = "", tabFour = "";
    AdapterAddPreference adapterAddPreference;
    /**
     * Request code 2, shared by every requestPermissions call here and matched in
     * onRequestPermissionsResult.
     */
    static final Integer CALL = 0x2;
    ArrayList<BeanAddPreference> al_arrayList = new ArrayList<>();
    private String phoneNumber = "";
    private String currentTag = "null";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before askForPermission, because every branch there calls
        // initView and two of them set homeTitle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_navigation);
        askForPermission();
        // VehicleDetailActivity comes back with "from" after saving a car: My cars is shown.
        if (getIntent().hasExtra("from")) {
            tabOne = "1";
            // The back stack is cleared and the fragments the manager already lists are hidden, so
            // that the MyPolicy added next is the one shown in the frame.
            removeFragment();
            myPolicy = new MyPolicy();
            getSupportFragmentManager().beginTransaction().add(R.id.frame, myPolicy, MyPolicy.class.getSimpleName()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Called once from whichever branch askForPermission takes, so each onCreate wires the
     * listeners and starts one profile request.
     */
    private void initView() {
        binding.drawerNavigation.setNavigationItemSelectedListener(this);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        BottomNavigationViewHelper.removeShiftMode(binding.bottomNavigation);

        // Index 0 is the first header layout attached to the drawer, which holds the tvUserName
        // view.
        View headerView = binding.drawerNavigation.getHeaderView(0);
        TextView nav_user = headerView.findViewById(R.id.tvUserName);
        // Shows the name stored under Constants.userName; refreshToken overwrites that value, but
        // the header text is only set here.
        nav_user.setText(SharedPreferenceWriter.getInstance(HomeActivity.this).getString(Constants.userName));
        clicks();
        // The request is asynchronous, so the stored profile fields change only after this method
        // has returned.
        userProfile();
    }

    private void clicks() {
        // The toolbar icon toggles the start-side drawer: it opens the drawer when it is closed
        // and closes it otherwise.
        binding.toolbarImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    binding.drawerLayout.openDrawer(Gravity.START);
                } else {
                    binding.drawerLayout.closeDrawer(Gravity.START);
                }
            }
        });
        binding.ivRefreshTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the frame to hold a MyTripFrag at that moment; any other
                // fragment there makes it throw ClassCastException.
                MyTripFrag f = (MyTripFrag) getSupportFragmentManager().findFragmentById(R.id.frame);
                f.initView();
            }
        });
    }

    /**
     * Wraps the base context before the activity builds its resources, so strings such as
     * R.string.titleDashboard resolve in the locale LocaleHelper supplies.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Sends a refresh_token grant with the stored refresh token. A success stores the new tokens
     * and user fields, an "invalid_grant" error logs the user out, and any other error or a
     * network failure is only logged.
     */
    public void refreshToken() {
        RetroInterface connection = null;
        try {
            connection = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        retrofit2.Call<ResponseBody> refreshCall = connection.refreshToken("refresh_token", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", SharedPreferenceWriter.getInstance(HomeActivity.this).getString(Constants.refreshToken));
        refreshCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        // The response body can be read only once, so its text is kept in respo
                        // and parsed from there.
                        String respo = response.body().string();
                        JSONObject jsonObject = new JSONObject(respo);
                        String accesToken = jsonObject.getString("access_token");
                        String userId = jsonObject.getString("userId");
                        String username = jsonObject.getString("username");
                        // The refresh token from the response replaces the stored one, so the next
                        // refresh call sends that new value.
                        SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.refreshToken, jsonObject.getString("refresh_token"));
                        SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.accesToken, accesToken);
                        SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userId, userId);
                        SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userName, username);
                        HomeFrag f = (HomeFrag) getSupportFragmentManager().findFragmentById(R.id.frame);

                    } else {
                        String respo = response.errorBody().string();
                        JSONObject object = new JSONObject(respo);
                        // getString throws JSONException when the error body has no "error" key;
                        // that is caught below, and the session is then left as it is.
                        if (object.getString("error").equals("invalid_grant")) {
                            SharedPreferenceWriter.getInstance(HomeActivity.this).clearPreferenceValues();
                            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
                            // CLEAR_TOP together with finish() takes this screen off the task, so
                            // Back from the login screen does not come back here.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Log.e("", String.valueOf(t.getMessage()));
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A cancelled request delivers empty arrays.
        if (requestCode == CALL && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * Every one of the three branches makes sure a HomeFrag is in the frame and calls initView.
     * The two branches without the permission also request CALL_PHONE, and only the rationale
     * branch leaves the title unset.
     */
    private void askForPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                // The lookup by tag reuses a HomeFrag that the fragment manager restored after a
                // recreation, instead of adding a second copy of it.
                homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getSimpleName());
                if (homeFrag == null) {
                    homeFrag = new HomeFrag();
                    getSupportFragmentManager().beginTransaction().add(R.id.frame, homeFrag, HomeFrag.class.getSimpleName()).commit();
                } else {
                    // An existing HomeFrag is shown again, or re-added if it is no longer
                    // attached.
                    removeAndHideFragment(homeFrag);
                }
                this.initView();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL);

            } else {
                homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getSimpleName());
                if (homeFrag == null) {
                    homeFrag = new HomeFrag();
                  getSupportFragmentManager().beginTransaction().add(R.id.frame, homeFrag, HomeFrag.class.getSimpleName()).commit();
                } else {
                    removeAndHideFragment(homeFrag);
                }
                binding.homeTitle.setText(R.string.titleDashboard);
                this.initView();
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL);
            }

        } else {
            homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getSimpleName());
            if (homeFrag == null) {
                homeFrag = new HomeFrag();
                getSupportFragmentManager().beginTransaction().add(R.id.frame, homeFrag, HomeFrag.class.getSimpleName()).commit();
            } else {
                removeAndHideFragment(homeFrag);
            }
            binding.homeTitle.setText(R.string.titleDashboard);
            this.initView();

        }
    }

    /**
     * Only the Dashboard argument is used, and it becomes the toolbar title; the other seven
     * parameters are accepted and ignored.
     */
    public void changeTitleLanguage(String Dashboard, String titleLeadHistory, String titleLeaveSummary, String titleAppMission, String titlePayslip, String MoreApps, String Setting, String messageAlert) {
        binding.homeTitle.setText(Dashboard);
    }

    /**
     * Returning true lets the bar mark the tapped item as selected; only the home case does so.
     * The trip and settings cases check their item by hand, and mycar leaves the selection as it
     * was because it opens another activity.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            switch (item.getItemId()) {
                case R.id.home:
                    tabOne = "0";
                    binding.ivRefreshTrip.setVisibility(View.GONE);
                    binding.homeTitle.setText(R.string.titleDashboard);
                    binding.bottomNavigation.getMenu().findItem(R.id.home).setChecked(true);
                    homeFrag = (HomeFrag) getSupportFragmentManager().findFragmentByTag(HomeFrag.class.getSimpleName());
                    if (homeFrag == null) {
                        homeFrag = new HomeFrag();
                        // The back stack is cleared and the current fragments are hidden before
                        // the new HomeFrag is added, so it does not appear on top of another
                        // visible fragment.
                        removeFragment();
                        getSupportFragmentManager().beginTransaction().add(R.id.frame, homeFrag, HomeFrag.class.getSimpleName()).commit();
                    } else {
                        removeAndHideFragment(homeFrag);
                    }
                    return true;
                case R.id.mycar:
                    tabOne = "1";
                    binding.ivRefreshTrip.setVisibility(View.GONE);
                    // Opening VehicleDetailActivity still sets tabOne to "1", so Back after
                    // returning here leads to the dashboard rather than out of the app.
                    Intent intent = new Intent(HomeActivity.this, VehicleDetailActivity.class);
                    startActivity(intent);
                    CommonUtilities.getInstance().Toast(HomeActivity.this, "Mycar");
                    return false;
                // The trip item shows MyRewardFrag, reusing the instance found by its tag when
                // there is one.
                case R.id.trip:
                    tabOne = "1";
                    binding.ivRefreshTrip.setVisibility(View.GONE);
                    binding.homeTitle.setText("My Rewards");
                    binding.bottomNavigation.getMenu().findItem(R.id.trip).setChecked(true);
                    myRewardFrag = (MyRewardFrag) getSupportFragmentManager().findFragmentByTag(MyRewardFrag.class.getSimpleName());
                    if (myRewardFrag == null) {
                        removeFragment();
                        myRewardFrag = new MyRewardFrag();
                        getSupportFragmentManager().beginTransaction().add(R.id.frame, myRewardFrag, MyRewardFrag.class.getSimpleName()).commit();
                    } else {
                        removeAndHideFragment(myRewardFrag);
                    }
                    CommonUtilities.getInstance().Toast(HomeActivity.this, "Trip");
                    return false;
                case R.id.settings:
                    tabOne = "1";
                    binding.ivRefreshTrip.setVisibility(View.GONE);
                    binding.homeTitle.setText("My Trips");
                    binding.bottomNavigation.getMenu().findItem(R.id.settings).setChecked(true);

                    // A new MyTripFrag is created on each tap and placed by ReplaceFragments under
                    // the tag "TripFrag" with an empty bundle, so no earlier trip fragment is
                    // reused.
                    MyTripFrag tripFrag = new MyTripFrag();
                    Bundle bundle = new Bundle();
                    ReplaceFragments.replaceFragDirect(HomeActivity.this, tripFrag, "TripFrag", bundle);
                    CommonUtilities.getInstance().Toast(HomeActivity.this, "Settings");
                    return false;
            }
            return false;
        }
    };


    /**
     * Without the CALL_PHONE permission this only asks for it, and both rationale branches make
     * the same request; the call is placed on a later invocation once the permission has been
     * granted.
     */
    public void callDriver() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL);
            }
        } else {

            // ACTION_CALL dials at once without showing the dialer, which is why the permission
            // check above is needed.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:000000000"));
            ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            startActivity(intent);
        }
    }

    /**
     * Back works in two steps from a non-dashboard screen. From My Trips, with tabOne "1", the
     * first press puts a new HomeFrag in place and sets tabOne to ""; a second press then finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (tabOne.equals("1")) {
            Bundle bundle1 = new Bundle();
            homeFrag = new HomeFrag();
            ReplaceFragments.replaceFragDirect(HomeActivity.this, homeFrag, HomeFrag.class.getSimpleName(), bundle1);
            binding.bottomNavigation.getMenu().findItem(R.id.home).setChecked(true);
            binding.homeTitle.setText(R.string.titleDashboard);
            tabOne = "";
        }
        else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Pops the back stack count+1 times, for example three pops when two entries are stacked; a
     * pop on an empty stack simply returns false. Any exception is printed and the hide step is
     * then skipped.
     */
    private void removeFragment() {
        try {

            FragmentManager fm = getSupportFragmentManager();
            int fragStackCount = fm.getBackStackEntryCount();
            for (int i = 0; i <= fragStackCount; i++) {
                fm.popBackStackImmediate();
            }
            hidefragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides every non-null fragment the manager lists, all in one transaction.
     */
    private void hidefragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment frg : getSupportFragmentManager().getFragments()) {
                if (frg != null) {
                    transaction.hide(frg);
                }
            }
        }
        // commitAllowingStateLoss lets this run after the activity state has been saved without
        // throwing, at the cost of the hide being lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * An added fragment is revealed by hiding everything first and then showing it in a second
     * transaction, so the hide cannot undo the show. A fragment that is not added is put back
     * after the stack is cleared, always under HomeFrag's tag whatever its type.
     */
    private void removeAndHideFragment(Fragment fragment) {
        if (fragment.isAdded()) {
            hidefragment();
            getSupportFragmentManager().beginTransaction()
                    .show(fragment)
                    .commit();
        } else {
            removeFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame, fragment, HomeFrag.class.getSimpleName()).commit();
        }
    }

    /**
     * Every drawer item closes the drawer before it starts its activity. Returning false leaves
     * the tapped item unhighlighted.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.profile) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            startActivity(new Intent(this, ProfileSettingsActivity.class));
        } else if (id == R.id.vehicleDetail) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            startActivity(new Intent(this, VehicleDetailActivity.class));
        } else if (id == R.id.help) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            startActivity(new Intent(this, HelpActivity.class));
        } else if (id == R.id.changePass) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            startActivity(new Intent(this, ChangePassActivity.class));
        } else if (id == R.id.logout) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            // Logging out clears every stored preference, tokens included, before the login screen
            // is opened.
            SharedPreferenceWriter.getInstance(HomeActivity.this).clearPreferenceValues();
            Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        return false;
    }

    /**
     * Fetches the profile for the stored userId and access token and saves the name, email and
     * phone. A 401 status starts a token refresh, and other failures are only logged.
     */
    private void userProfile() {
        RetroInterface connection = null;
        try {
            connection = RetrofitInit.getConnect().createConnection();
        } catch (NetworkErrorException e) {
            e.printStackTrace();
        }

        retrofit2.Call<ResponseBody> profileCall = connection.getuserProfile(SharedPreferenceWriter.getInstance(this).getString(Constants.userId), SharedPreferenceWriter.getInstance(this).getString(Constants.accesToken));
        profileCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful()) {
                        String respo = response.body().string();
                        Log.e("response", respo);
                        JSONObject jsonObject = new JSONObject(respo);
                        String fullName = jsonObject.getString("name");
                        // The "username" field of the response is what gets stored as the user's
                        // email.
                        String email = jsonObject.getString("username");
                        String phone = jsonObject.getString("phoneNo");
                        // Split the full name at the first space into first and last name
                        try {
                            // With "Ana Maria Lopez", space is 3, so the first name is "Ana" and
                            // the last name is "Maria Lopez". A name with no space is stored only
                            // as the first name, and the last name that was stored before is left
                            // in place.
                            int space = fullName.indexOf(" ");
                            if (space == -1) {
                                SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userFName, fullName);
                            } else {
                                String firstName = fullName.substring(0, space);
                                String lastName = fullName.substring(space).trim();
                                SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userFName, firstName);
                                SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userLName, lastName);
                            }
                        } catch (Exception e) {
                        }

                        SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userEmail, email);
                        SharedPreferenceWriter.getInstance(HomeActivity.this).writeStringValue(Constants.userPhone, phone);
                    } else {
                        // The raw HTTP status is compared as text, so only a status of exactly 401
                        // starts a token refresh.
                        String errorCode = String.valueOf(response.raw().code());
                        if (errorCode.equals("401")) {
                            new Constants(HomeActivity.this);
                            Constants.refreshToken(HomeActivity.this);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                Log.e("", String.valueOf(t.getMessage()));
            }
        });

    }

    @Override
    public void refreshTokenCallBack() {
        this.userProfile();
    }
}
