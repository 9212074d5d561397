/*
 * Stand-in for Realm's (unserved) Java runtime: keeps the objects of each configuration in memory,
 * one table per class keyed by its @PrimaryKey, and writes them as JSON to a file named after the
 * configuration in the app's files folder on each commit, so they outlive a restart. @Ignore
 * fields are not stored. Objects found by a query are the stored ones; changing them inside a
 * transaction changes what is stored.
 */
package io.realm;

import android.content.Context;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class Realm {
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Ignore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();
    private static final Map<String, Map<String, LinkedHashMap<Object, Object>>> STORES = new HashMap<>();
    private static Context sContext;
    private static RealmConfiguration sDefaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<String, LinkedHashMap<Object, Object>> tables;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            File file = file(configuration);
            Map<String, LinkedHashMap<Object, Object>> loaded = STORES.get(file.getAbsolutePath());
            if (loaded == null) {
                loaded = load(file);
                STORES.put(file.getAbsolutePath(), loaded);
            }
            this.tables = loaded;
        }
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        sDefaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (sContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (sDefaultConfiguration == null) {
            sDefaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return new Realm(sDefaultConfiguration);
    }

    /**
     * Does nothing here; Realm takes a write lock that holds off other threads' transactions until
     * commit or cancel.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
        save();
    }

    /**
     * There is no transaction check, and the cleared table reaches the file only at the next
     * commit; Realm throws when this is called outside a transaction.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        table(clazz).clear();
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        @SuppressWarnings("unchecked")
        E stored = (E) copy(object);
        Object key = primaryKey(stored);
        table(object.getClass()).put(key == null ? new Object() : key, stored);
        return stored;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        List<E> objects = new ArrayList<>();
        for (Object object : table(clazz).values()) {
            objects.add((E) object);
        }
        return new RealmQuery<>(objects);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add((E) copy(object));
        }
        return copies;
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field not found: " + fieldName);
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(PrimaryKey.class) != null) {
                    return fieldValue(object, field.getName());
                }
            }
        }
        return null;
    }

    private static Object copy(Object object) {
        return GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    private LinkedHashMap<Object, Object> table(Class<?> clazz) {
        LinkedHashMap<Object, Object> table = tables.get(clazz.getName());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz.getName(), table);
        }
        return table;
    }

    private static File file(RealmConfiguration configuration) {
        return new File(sContext.getFilesDir(), configuration.name + ".json");
    }

    private static Map<String, LinkedHashMap<Object, Object>> load(File file) {
        Map<String, LinkedHashMap<Object, Object>> tables = new HashMap<>();
        if (!file.exists()) {
            return tables;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                LinkedHashMap<Object, Object> table = new LinkedHashMap<>();
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    Object object = GSON.fromJson(element, clazz);
                    Object key = primaryKey(object);
                    table.put(key == null ? new Object() : key, object);
                }
                tables.put(entry.getKey(), table);
            }
        } catch (IOException | ClassNotFoundException | RuntimeException e) {
            tables.clear();
        }
        return tables;
    }

    private void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, LinkedHashMap<Object, Object>> entry : tables.entrySet()) {
            JsonArray array = new JsonArray();
            for (Object object : entry.getValue().values()) {
                array.add(GSON.toJsonTree(object));
            }
            root.add(entry.getKey(), array);
        }
        File file = file(configuration);
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
