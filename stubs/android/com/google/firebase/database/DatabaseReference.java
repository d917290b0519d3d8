/*
 * Stand-in for firebase-database's DatabaseReference (not served): a location under the database
 * root. setValue writes the value as JSON with a REST PUT to "<location>.json" and completes a
 * play-services Task with the server's answer.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends each setValue as its own REST request through the database's shared OkHttp client, with
 * paths built by plain string joining. Unlike the SDK, there is no local cache, no offline write
 * queue and no live connection, so nothing is seen or kept until the server answers.
 */
public class DatabaseReference {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /** Push-id characters in ASCII order, so ids sort by creation time. */
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final Random random = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandChars = new int[12];

    private final FirebaseDatabase database;
    private final String root;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String root, String path) {
        this.database = database;
        this.root = root;
        this.path = path;
    }

    /**
     * Empty segments are skipped and no character is checked. The SDK's child throws
     * DatabaseException for paths holding characters such as '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (childPath.length() > 0) {
                childPath.append('/');
            }
            childPath.append(segment);
        }
        return new DatabaseReference(database, root, childPath.toString());
    }

    /** A child with a fresh key: 8 characters of time, then 12 random ones. */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    public Task<Void> setValue(Object value) {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Request request = new Request.Builder()
                .url(root + path + ".json")
                .put(RequestBody.create(JSON, toJson(value).toString()))
                .build();
        database.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                source.setException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String answer = response.body().string();
                if (response.isSuccessful()) {
                    source.setResult(null);
                } else {
                    source.setException(new Exception("HTTP " + response.code() + ": " + answer));
                }
            }
        });
        return source.getTask();
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        } else {
            // Same millisecond: count up the random part so ids stay ordered.
            int i = 11;
            while (lastRandChars[i] == 63) {
                lastRandChars[i] = 0;
                i--;
            }
            lastRandChars[i]++;
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandChars[i]);
        }
        return new String(id);
    }

    /**
     * Maps a value the way Firebase's bean mapper does: Strings, numbers, booleans, enums, Lists,
     * Maps with String keys, and beans by their public getters (getX/isX) and public fields.
     * Null properties are left out, as the database stores no nulls.
     */
    private static JsonElement toJson(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        // Any Number passes here. The SDK's mapper takes only int, long, float and double, and
        // throws for others such as BigDecimal.
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Enum) {
            return new JsonPrimitive(((Enum<?>) value).name());
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(toJson(item));
            }
            return array;
        }
        Map<String, Object> properties = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                properties.put((String) entry.getKey(), entry.getValue());
            }
        } else {
            try {
                // Annotations such as @Exclude and @PropertyName are not read, though the SDK's
                // mapper honours them.
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                        properties.put(field.getName(), field.get(value));
                    }
                }
                for (Method method : value.getClass().getMethods()) {
                    String name = propertyName(method);
                    if (name != null) {
                        properties.put(name, method.invoke(value));
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            if (property.getValue() != null) {
                object.add(property.getKey(), toJson(property.getValue()));
            }
        }
        return object;
    }

    /** "getFooBar" and "isFooBar" give "fooBar" (leading capitals lowered); null if not a getter. */
    private static String propertyName(Method method) {
        String name = method.getName();
        if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0
                || method.getReturnType() == void.class || method.isBridge()
                || method.getDeclaringClass() == Object.class) {
            return null;
        }
        String rest;
        if (name.startsWith("get")) {
            rest = name.substring(3);
        } else if (name.startsWith("is")) {
            rest = name.substring(2);
        } else {
            return null;
        }
        char[] chars = rest.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
