package com.prirefen.insure.utils;

import android.content.Context;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Holds the one MQTT client of the app, connected to the broker at Constants.mqttUrl.
 */
public class MqttHelper {

    /**
     * Devices publish on a topic named by their id, a single level, so "+" covers every device.
     */
    private static final String DEVICE_TOPICS = "+";

    private static MqttHelper mqttHelper;

    private DeviceClient client;

    public static synchronized MqttHelper getInstance() {
        if (mqttHelper == null)
            mqttHelper = new MqttHelper();

        return mqttHelper;
    }

    /**
     * The client is created and connected on the first call; later calls return the same client.
     */
    public synchronized MqttAsyncClient getMqttInstance(Context context) throws MqttException {
        if (client == null) {
            client = new DeviceClient(Constants.mqttUrl, MqttAsyncClient.generateClientId());
            client.connect();
        }
        return client;
    }

    /**
     * An MQTT client whose connect() subscribes to every device topic once the connection is up,
     * so a reconnect after connectionLost subscribes again.
     */
    private static class DeviceClient extends MqttAsyncClient {

        DeviceClient(String serverURI, String clientId) throws MqttException {
            super(serverURI, clientId, new MemoryPersistence());
        }

        @Override
        public IMqttToken connect() throws MqttException {
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(true);
            return connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    try {
                        subscribe(DEVICE_TOPICS, 0);
                    } catch (MqttException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e("MqttHelper", "connect to " + getServerURI() + " failed", exception);
                }
            });
        }
    }
}
