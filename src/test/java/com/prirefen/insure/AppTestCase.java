package com.prirefen.insure;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import android.arch.lifecycle.MutableLiveData;

import com.prirefen.insure.retrofit.RetroInterface;
import com.prirefen.insure.retrofit.RetrofitInit;
import com.prirefen.insure.utils.Constants;
import com.prirefen.insure.viewModel.LoginViewModel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the stub server runs in-process on the port of the insure.api.url
 * setting (pom), back at its seed state before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The stub server's seed user (stubs/server/seed.json): id 17, devices 7301 and 7302. */
    protected static final String SEED_USER = "driver@insure.example";
    protected static final String SEED_PASSWORD = "drive123";

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(URI.create(Constants.baseUrl).getPort());
        server.reset();
        setService(null);
    }

    /**
     * Points the app's shared Retrofit service (RetrofitInit) at a closed port, so that each call
     * fails in transport (onFailure) until the next test.
     */
    protected static void goOffline() throws Exception {
        setService(new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetroInterface.class));
    }

    /** null makes RetrofitInit build the service for the insure.api.url setting again. */
    private static void setService(RetroInterface service) throws Exception {
        Field methods = RetrofitInit.class.getDeclaredField("methods");
        methods.setAccessible(true);
        methods.set(RetrofitInit.getConnect(), service);
    }

    /** Logs the seed user in through the app's LoginViewModel, which stores the session. */
    protected static void signIn() {
        LoginViewModel model = new LoginViewModel();
        model.checkValidation(SEED_USER, SEED_PASSWORD, RuntimeEnvironment.getApplication());
        MutableLiveData<String> name = model.getLoginData(SEED_USER, SEED_PASSWORD);
        await(() -> name.getValue() != null);
    }

    /** Runs the main looper until the condition holds; Retrofit and Volley answer on it. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
