// Stand-in for io.realm.Realm: an in-memory store of the plain model instances, one per configuration name.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.StandIn;
import io.realm.internal.Table;

public class Realm extends BaseRealm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Executor ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "realm-async");
        thread.setDaemon(true);
        return thread;
    });
    private static final Gson GSON = new Gson();
    private static RealmConfiguration defaultConfiguration;

    final Store store;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.getRealmFileName(), name -> new Store());
        }
    }

    /**
     * Does nothing here, where Realm needs this call before any instance opens.
     */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        return new Realm(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    /**
     * Clears the store and always returns true, where Realm removes the file, returns false if it
     * could not delete it, and throws while an instance is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        new Realm(configuration).deleteAll();
        return true;
    }

    /**
     * Does nothing, so an instance needs no closing, where Realm releases the instance here.
     */
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Writes reach the store at once; there is no rollback and no write lock between threads. */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    /** Runs the transaction on the stand-in's single write thread and posts the callbacks to the caller's Looper. */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Looper looper = Looper.myLooper();
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Callbacks need a thread with a Looper");
        }
        ASYNC.execute(() -> {
            try {
                getInstance(configuration).executeTransaction(transaction);
            } catch (RuntimeException e) {
                if (onError == null) {
                    throw e;
                }
                new Handler(looper).post(() -> onError.onError(e));
                return;
            }
            if (onSuccess != null) {
                new Handler(looper).post(onSuccess::onSuccess);
            }
        });
    }

    /**
     * Returns the stored plain instance rather than a managed proxy. Unlike Realm, it does not
     * demand a primary key value for a class that has one.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return copyToRealm(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a no-argument constructor", e);
        }
    }

    /**
     * Gson maps the JSON here, so Gson's rules and annotations apply, not Realm's own JSON import.
     */
    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, String json) {
        return copyToRealm(GSON.fromJson(json, clazz));
    }

    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            copyToRealm(GSON.fromJson(element, clazz));
        }
    }

    /** Stores the object itself, and every model object it reaches through its fields and lists. */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        if (RealmObject.isManaged(object)) {
            return object;
        }
        // Stores this very instance, whereas Realm stores a managed copy and leaves the argument
        // unmanaged. An equal primary key replaces the stored object instead of throwing, and the
        // flags are ignored.
        store.add(object);
        for (Field field : fields(object.getClass())) {
            Object value = value(object, field);
            if (value instanceof RealmModel) {
                copyToRealm((RealmModel) value);
            } else if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    if (item instanceof RealmModel) {
                        copyToRealm((RealmModel) item);
                    }
                }
            }
        }
        return object;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.clear(clazz);
    }

    public void deleteAll() {
        store.clear(null);
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object value(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        throw StandIn.plainObjects();
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw StandIn.plainObjects();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        throw StandIn.plainObjects();
    }

    static final class Store {
        private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

        synchronized <E extends RealmModel> List<E> all(Class<E> clazz) {
            List<E> copy = new ArrayList<>();
            for (RealmModel object : tables.getOrDefault(clazz, new ArrayList<>())) {
                copy.add(clazz.cast(object));
            }
            return copy;
        }

        synchronized void add(RealmModel object) {
            List<RealmModel> table = tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            for (Field field : fields(object.getClass())) {
                Object key = value(object, field);
                if (key != null && field.isAnnotationPresent(PrimaryKey.class)) {
                    for (RealmModel stored : new ArrayList<>(table)) {
                        if (key.equals(value(stored, field))) {
                            remove(stored);
                        }
                    }
                }
            }
            table.add(object);
            ((RealmObject) object).store = this;
        }

        synchronized void remove(RealmModel object) {
            tables.get(object.getClass()).removeIf(stored -> stored == object);
            ((RealmObject) object).store = null;
            ((RealmObject) object).deleted = true;
        }

        synchronized void clear(Class<?> clazz) {
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel object : new ArrayList<>(table)) {
                    if (clazz == null || object.getClass() == clazz) {
                        remove(object);
                    }
                }
            }
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
