// Stand-in for io.realm.RealmFieldType: the types the generated proxies name.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    LIST
}
