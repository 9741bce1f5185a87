// Stand-in for io.realm.RealmQuery: filters the stored objects by field value; or() separates groups of AND-ed conditions.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Predicate<E>>> groups = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> ordering = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return where(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return where(field, v -> !same(v, value));
    }

    public RealmQuery<E> isNotNull(String field) {
        return where(field, Objects::nonNull);
    }

    public RealmQuery<E> contains(String field, String value) {
        return where(field, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> lessThan(String field, long value) {
        return where(field, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String field, Sort sortOrder) {
        Field f = field(field);
        Comparator<E> byField = (a, b) -> compare(Realm.value(a, f), Realm.value(b, f));
        Comparator<E> comparator = sortOrder == Sort.ASCENDING ? byField : byField.reversed();
        ordering.add(list -> {
            list.sort(comparator);
            return list;
        });
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        Field f = field(field);
        ordering.add(list -> {
            Set<Object> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E object : list) {
                if (seen.add(Realm.value(object, f))) {
                    kept.add(object);
                }
            }
            return kept;
        });
        return this;
    }

    /**
     * Returns a snapshot, where Realm's results update live as the data changes.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : realm.store.all(clazz)) {
            if (groups.stream().anyMatch(group -> group.stream().allMatch(condition -> condition.test(object)))) {
                matches.add(object);
            }
        }
        for (UnaryOperator<List<E>> step : ordering) {
            matches = step.apply(matches);
        }
        return new RealmResults<>(matches);
    }

    public E findFirst() {
        List<E> matches = findAll();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public Number max(String field) {
        Field f = field(field);
        Number max = null;
        for (E object : findAll()) {
            Number value = (Number) Realm.value(object, f);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max instanceof Double || max instanceof Float) {
            return max.doubleValue();
        }
        return max == null ? null : max.longValue();
    }

    /**
     * The field's type is not checked against the value, whereas Realm throws
     * IllegalArgumentException on a mismatch.
     */
    private RealmQuery<E> where(String field, Predicate<Object> condition) {
        Field f = field(field);
        groups.get(groups.size() - 1).add(object -> condition.test(Realm.value(object, f)));
        return this;
    }

    private Field field(String name) {
        for (Field f : Realm.fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    private static boolean same(Object value, Number expected) {
        return value == null ? expected == null : expected != null && compare(value, expected) == 0;
    }

    /** Orders nulls first, numbers by value whatever their boxed type, other values naturally. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
