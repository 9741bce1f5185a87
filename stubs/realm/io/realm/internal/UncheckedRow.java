// Stand-in for io.realm.internal.UncheckedRow: the stand-in has no rows.
package io.realm.internal;

public interface UncheckedRow extends Row {
}
